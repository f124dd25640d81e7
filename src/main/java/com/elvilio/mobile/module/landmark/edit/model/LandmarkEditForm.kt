/*
 * Builds the landmark edit form from typed fields, each optionally tied to a validator that
 * returns an error string or null. Radius is held in the user's unit and converted to and from
 * meters through distanceFormatter, which also sets the minimum radius.
 */
package com.elvilio.mobile.module.landmark.edit.model

import com.elvilio.mobile.module.core.helper.DistanceFormatter
import com.elvilio.mobile.module.core.helper.HelperFormat
import com.elvilio.mobile.module.data.api.ApiGroup
import com.elvilio.mobile.module.landmark.R
import com.elvilio.mobile.module.ui.form.field.AbstractFormField.FormFieldValidator
import com.elvilio.mobile.module.ui.form.field.DropDownFormField
import com.elvilio.mobile.module.ui.form.field.EditCheckboxFormField
import com.elvilio.mobile.module.ui.form.field.EditDoubleFormField
import com.elvilio.mobile.module.ui.form.field.EditTextFormField
import com.elvilio.mobile.module.ui.form.model.AbstractForm
import com.elvilio.mobile.module.ui.form.model.FormField

/**
 * distanceFormatter is read during construction by radius, minRadiusText and minRadius, so another
 * formatter has to be passed to the constructor to take effect.
 */
class LandmarkEditForm(
        val distanceFormatter: DistanceFormatter = HelperFormat.distance()
) : AbstractForm() {

    val name = EditTextFormField(
            FormFieldValidator { validateName(it) },
            50
    )
    /**
     * Groups are shown by name, and a null group renders as empty text. The empty item is labeled
     * with the ungrouped string.
     */
    val group = DropDownFormField<ApiGroup>(
            converter = { it?.name ?: "" },
            emptyItemText = getString(R.string.ungrouped)
    )
    val radius = EditDoubleFormField(
            FormFieldValidator { validateRadius(it) },
            50,
            EditTextFormField.InputType.DECIMAL,
            distanceFormatter.measurement(),
            "#.##"
    )
    /**
     * Coordinates accept a sign and show up to nine decimal places. The validators reject
     * latitudes outside ±90 and longitudes outside ±180.
     */
    val lat = EditDoubleFormField(
            FormFieldValidator { validateLatitude(it) },
            50,
            EditTextFormField.InputType.DECIMAL_AND_SIGNED,
            format = "#.#########"
    )
    val lng = EditDoubleFormField(
            FormFieldValidator { validateLongitude(it) },
            50,
            EditTextFormField.InputType.DECIMAL_AND_SIGNED,
            format = "#.#########"
    )
    val showOnMap = EditCheckboxFormField()
    val address = EditTextFormField()
    val notes = EditTextFormField()
    val color = EditTextFormField()

    val minRadiusText = distanceFormatter.format(10.0, true)
    /**
     * Both come from 10.0 in server units. minRadiusText is the formatted label for the error
     * message, and minRadius is the same bound in the field's local unit, so validateRadius
     * compares like with like.
     */
    val minRadius = distanceFormatter.toLocalValue(10.0)

    override fun getFormFields(): List<FormField> = listOf(
            name,
            group,
            radius,
            lat,
            lng,
            showOnMap,
            address,
            notes
    )

    // The radius field holds the user's distance unit; the server works in meters.
    var radiusInMeters: Double
        get() {
            // An empty field reads as 0.0 before conversion, so this never returns null.
            return distanceFormatter.toServerValue(radius.getFormValue() ?: 0.0)
        }
        set(value) {
            radius.setFormValue(distanceFormatter.toLocalValue(value))
        }

    private fun validateName(value: String?): String? {
        if (value.isNullOrEmpty()) return getString(R.string.this_field_is_required)
        return null
    }

    private fun validateRadius(value: Double?): String? {
        return if (value == null) {
            getString(R.string.this_field_is_required)
        } else if (value < minRadius) {
            // Checks run in order, missing first and then below minRadius. A value equal to
            // minRadius passes.
            getString(R.string.min_value, minRadiusText)
        } else {
            null
        }
    }

    /**
     * Bounds are inclusive: 90 passes, while 90.0001 gets the max_value message with 90.
     */
    private fun validateLatitude(value: Double?): String? {
        return if (value == null) {
            getString(R.string.this_field_is_required)
        } else if (value < -90) {
            getString(R.string.min_value, -90)
        } else if (value > 90) {
            getString(R.string.max_value, 90)
        } else {
            null
        }
    }

    private fun validateLongitude(value: Double?): String? {
        return if (value == null) {
            getString(R.string.this_field_is_required)
        } else if (value < -180) {
            getString(R.string.min_value, -180)
        } else if (value > 180) {
            getString(R.string.max_value, 180)
        } else {
            null
        }
    }
}
