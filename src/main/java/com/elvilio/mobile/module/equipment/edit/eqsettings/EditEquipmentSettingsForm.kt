/*
 * Defines the equipment settings edit form: five decimal inputs and a power-saving checkbox. The
 * FormSuffixProvider is read once, while the fields are built, to set each input's unit label.
 * getFormFields returns the fields in a fixed order. Only the minimum voltage field carries a
 * validator, which rejects negative numbers.
 */
package com.elvilio.mobile.module.equipment.edit.eqsettings

import com.elvilio.mobile.module.equipment.R
import com.elvilio.mobile.module.ui.form.field.AbstractFormField
import com.elvilio.mobile.module.ui.form.field.EditCheckboxFormField
import com.elvilio.mobile.module.ui.form.field.EditDoubleFormField
import com.elvilio.mobile.module.ui.form.field.EditTextFormField
import com.elvilio.mobile.module.ui.form.model.AbstractForm
import com.elvilio.mobile.module.ui.form.model.FormField

/**
 * The suffix provider is used only in field initializers, so a later change of unit is not
 * reflected until a new form is built.
 */
class EditEquipmentSettingsForm(private val suffixProvider: FormSuffixProvider) : AbstractForm() {

    val avgFuelConsumption = EditDoubleFormField(
        inputType = EditTextFormField.InputType.DECIMAL_AND_SIGNED,
        suffix = suffixProvider.avgFuelConsumptionSuffix()
    )

    val idlingFuelConsumption = EditDoubleFormField(
        inputType = EditTextFormField.InputType.DECIMAL_AND_SIGNED,
        suffix = suffixProvider.idlingFuelConsumptionSuffix()
    )

    val minExternalVoltage = EditDoubleFormField(
        validator = ::validateVoltage,
        inputType = EditTextFormField.InputType.DECIMAL_AND_SIGNED,
        suffix = suffixProvider.minExternalVoltageSuffix()
    )

    val odometer = EditDoubleFormField(
        inputType = EditTextFormField.InputType.DECIMAL_AND_SIGNED,
        suffix = suffixProvider.odometerSuffix()
    )

    val engineHours = EditDoubleFormField(
        inputType = EditTextFormField.InputType.DECIMAL_AND_SIGNED,
        suffix = suffixProvider.engineHoursSuffix()
    )

    val powerSavingMode = EditCheckboxFormField()

    /**
     * The order of this list is the order getFormFields reports, and a field outside it is not
     * part of the form's field list.
     */
    private val _fields : List<AbstractFormField<*>> = listOf<AbstractFormField<*>>(
        avgFuelConsumption,
        idlingFuelConsumption,
        minExternalVoltage,
        odometer,
        engineHours,
        powerSavingMode
    )

    override fun getFormFields(): List<FormField> {
        return _fields
    }

    private fun validateVoltage(value: Double?): String? {
        // Null means the field is empty and passes. For example, -0.5 fails while 0 passes,
        // because the bound is inclusive.
        if (value != null && value < 0) {
            return getString(R.string.min_value, "0")
        }
        return null
    }
}
