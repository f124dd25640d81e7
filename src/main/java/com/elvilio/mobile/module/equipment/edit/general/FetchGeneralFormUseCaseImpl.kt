/*
 * Fills a GeneralForm from fetched lists and an optional equipment, then locks the device fields.
 * It also copies the form's values back into that same equipment.
 */
package com.elvilio.mobile.module.equipment.edit.general

import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.equipment.create.mapper.DeviceModelMapper
import com.elvilio.mobile.module.equipment.create.usecase.FetchUseCase
import com.elvilio.mobile.module.equipment.forms.GeneralForm

class FetchGeneralFormUseCaseImpl : FetchGeneralFormUseCase {
    override fun setFormData(data: FetchUseCase.Result, form: GeneralForm, equipment: EquipmentEntity?) {
        val mapper = DeviceModelMapper()
        form.group.setItems(data.groups)
        // Device choices combine regular and media devices, while the media-device field offers
        // only media devices.
        form.device.setItems(data.devices + data.mediaDevices)
        form.mediaDevice.setItems(data.mediaDevices)

        // With a null equipment only the item lists are set, and the field values are left
        // untouched.
        equipment?.apply {
            form.name.setFormValue(name)
            form.group.setFormValue(mapper.convertGroup(this))
            form.device.setFormValue(device)
            form.mediaDevice.setFormValue(mediaDevice)
        }

        // Devices cannot be changed while editing
        form.device.setEnabled(false)
        form.mediaDevice.setEnabled(false)
        // Reset after all values are set, so the form starts clean even if setting values marked
        // it dirty.
        form.isDirty = false
    }

    override fun extractFormDataToEquipment(form: GeneralForm, equipment: EquipmentEntity): EquipmentEntity {
        // A null name throws IllegalStateException. The other fields accept null, so an empty
        // group sets both groupId and groupName to null.
        equipment.name = form.name.getFormValue() ?: error("Name is null")
        equipment.device = form.device.getFormValue()
        equipment.mediaDevice = form.mediaDevice.getFormValue()
        equipment.groupId = form.group.getFormValue()?.id
        equipment.groupName = form.group.getFormValue()?.name
        // The same instance that was changed is returned, so the caller's equipment already holds
        // the edits.
        return equipment
    }

}
