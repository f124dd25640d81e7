/*
 * Numeric field that keeps its value as text for editing and parses it when read. Validation first
 * checks that the text parses, then runs the optional validator.
 */
package com.elvilio.mobile.module.ui.form.field

import androidx.lifecycle.MutableLiveData
import com.elvilio.mobile.module.core.extentions.toDoubleCorrect
import com.elvilio.mobile.module.ui.R
import java.text.DecimalFormat

class EditDoubleFormField(
    validator: FormFieldValidator<Double?>? = null,
    val maxLength: Int = 10,
    val inputType: EditTextFormField.InputType = EditTextFormField.InputType.DECIMAL,
    val suffix: String? = null,
    format: String = "#.##"
) : AbstractFormField<Double?>(validator) {

    private val formatter = DecimalFormat(format)

    private val _value = TestState<String?>(null)

    val value = _value as MutableLiveData<String?>

    override val hasChanged: Boolean
        get() = _value.changed

    override fun setChanged(isChanged: Boolean) {
        _value.changed = isChanged
    }

    /**
     * Parse failure shows the invalid-number message and skips the validator. Null text passes
     * this check.
     */
    override fun validate(): Boolean {
        try {
            _value.value?.toDoubleCorrect()
        } catch (e: NumberFormatException) {
            setError(getString(R.string.invalid_number))
            return false
        }

        return super.validate()
    }

    override fun setFormValue(item: Double?) {
        // With the default "#.##" format, 3.14159 shows as "3.14" and 2.0 as "2".
        _value.value = item?.let { formatter.format(it) }
    }

    override fun getFormValue(): Double? =
        _value.value?.toDoubleCorrect()

}
