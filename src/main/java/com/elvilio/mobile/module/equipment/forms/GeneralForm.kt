/*
 * Holds the equipment form's name, group, device and media-device fields, checks each one, and
 * turns all of them on or off together. The four fields sit in one list; getFormFields returns it,
 * and disable and enable walk it while also setting the form's own enabled flag. Picking a device
 * drives the media-device field: a media device is copied into it by uniqueId, and a non-media
 * device frees it up again. Name and device are required, group accepts any value, and the media
 * slot rejects non-media devices.
 */
package com.elvilio.mobile.module.equipment.forms

import androidx.lifecycle.MutableLiveData
import com.elvilio.mobile.module.data.api.ApiEquipment
import com.elvilio.mobile.module.data.api.ApiGroup
import com.elvilio.mobile.module.equipment.R
import com.elvilio.mobile.module.ui.form.field.AbstractFormField
import com.elvilio.mobile.module.ui.form.field.DropDownFormField
import com.elvilio.mobile.module.ui.form.field.EditTextFormField
import com.elvilio.mobile.module.ui.form.model.AbstractForm
import java.io.Serializable

open class GeneralForm : AbstractForm() {
    val animationEnabled = MutableLiveData(false)
    /**
     * The converter force-unwraps both the group and its name, so a null group or a group with a
     * null name throws.
     */
    val group = DropDownFormField<ApiGroup>(
        validator = this::validateGroup,
        converter = { it!!.name!! },
        emptyItemText = getString(R.string.ungrouped)
    )

    /**
     * Devices are keyed by uniqueId, the same text that selectDevice passes to
     * mediaDevice.selectByText.
     */
    val device = DropDownFormField<ApiEquipment.ApiDevice>(
        validator = this::validateDevice,
        converter = { it!!.uniqueId }
    )

    val mediaDevice = DropDownFormField<ApiEquipment.ApiDevice>(
        validator = this::validateMediaDevice,
        converter = { it!!.uniqueId }
    )

    val name = EditTextFormField(
        validator = this::validateName
    )

    /**
     * getFormFields returns the fields in this order.
     */
    private val fields = listOf<AbstractFormField<out Serializable?>>(
        name,
        group,
        device,
        mediaDevice
    )

    fun setEnabledAnimation(isEnabled: Boolean) {
        animationEnabled.value = isEnabled
    }

    fun disable() {
        fields.forEach {
            it.setEnabled(false)
        }
        enabled = false
    }

    fun enable() {
        fields.forEach {
            it.setEnabled(true)
        }
        enabled = true
    }

    /**
     * Only disable and enable change this flag, through the private setter.
     */
    var enabled: Boolean = true
        private set

    override fun getFormFields(): List<AbstractFormField<out Serializable?>> {
        return fields
    }

    private fun validateName(value: String?): String? =
        if (value.isNullOrBlank()) getString(R.string.this_field_is_required)
        else null

    private fun validateGroup(value: ApiGroup?): String? = null

    private fun validateDevice(value: ApiEquipment.ApiDevice?): String? =
        if (value == null) getString(R.string.this_field_is_required)
        else null

    private fun validateMediaDevice(value: ApiEquipment.ApiDevice?): String? = when {
        value == null -> null
        !value.isMediaDevice -> "Non-media devices cannot be used as a media device"
        else -> null
    }

    fun selectGroup(index: Int) {
        group.selectByIndex(index)
    }

    fun selectDevice(index: Int) {
        // The previous device is read before the change, so the non-media branch can tell whether
        // the media slot still holds the device being replaced.
        val oldValue = device.getFormValue()
        device.selectByIndex(index)
        // If the new index gives no value, the media field is left untouched.
        val newValue = device.getFormValue() ?: return

        if (newValue.isMediaDevice) {
            mediaDevice.selectByText(newValue.uniqueId)

            // The media field is locked only when it has items; with an empty list its enabled
            // state stays as it was.
            if (mediaDevice.getItems().isNotEmpty()) {
                mediaDevice.setEnabled(false)
            }
        } else {
            // Example: if media device id 7 was selected and copied here, switching to a non-media
            // device finds 7 == 7 and moves the media selection to index -1, while a different
            // media choice is kept.
            if (oldValue != null && oldValue.id == mediaDevice.getFormValue()?.id) {
                mediaDevice.selectByIndex(-1)
            }
            mediaDevice.setEnabled(mediaDevice.getItems().isNotEmpty())
        }
    }

    fun selectMediaDevice(index: Int) {
        mediaDevice.selectByIndex(index)
    }

}
