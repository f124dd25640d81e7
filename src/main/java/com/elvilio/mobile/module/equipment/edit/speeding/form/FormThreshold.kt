/*
 * Form for an absolute speeding threshold entered in the converter's speed unit, which is shown as
 * the field suffix. Its only field is checked against fixed inclusive bounds, chosen by whether
 * that unit matches the mph string resource.
 */
package com.elvilio.mobile.module.equipment.edit.speeding.form

import com.elvilio.mobile.module.core.helper.UnitConverter
import com.elvilio.mobile.module.equipment.R
import com.elvilio.mobile.module.ui.form.field.AbstractFormField
import com.elvilio.mobile.module.ui.form.field.EditDoubleFormField
import com.elvilio.mobile.module.ui.form.field.EditTextFormField
import com.elvilio.mobile.module.ui.form.model.AbstractForm
import com.elvilio.mobile.module.ui.form.model.FormField

class FormThreshold(private val converter: UnitConverter<Double>) : AbstractForm() {

    val threshold = EditDoubleFormField(
        validator = object : AbstractFormField.FormFieldValidator<Double?> {
            override fun validate(value: Double?): String? {
                return validateThreshold(value)
            }
        },
        inputType = EditTextFormField.InputType.DECIMAL_AND_SIGNED,
        suffix = converter.measurement()
    )

    private val _fields = listOf(threshold)

    val isImperial = converter.measurement() == getString(R.string.mph)

    /**
     * Set by UseCaseFetchForm.selectForm, and extract reads this form only when it is true.
     */
    var selected = false

    override fun getFormFields(): List<FormField> {
        return _fields
    }

    fun validateThreshold(value: Double?): String? {

        if (value == null) return null

        // For non-imperial units 200.0 passes and 200.5 fails, and negative values always fail;
        // empty input has already returned null above.
        if (
                if (isImperial) value !in (7.0..124.0)
                else value !in (10.0..200.0)
        ) {
            return getString(R.string.speeding_threshold_can_not_be_less_than)
        }
        return null
    }
}
