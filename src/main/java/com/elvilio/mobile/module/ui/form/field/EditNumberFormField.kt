/*
 * Keeps a whole-number form field as editable text in a TestState, so the bound view edits a
 * string while the form reads and writes Int? values. setFormValue turns the number into text,
 * getFormValue parses non-empty text back, and validate checks that the text parses before calling
 * the base validation.
 */
package com.elvilio.mobile.module.ui.form.field

import androidx.lifecycle.MutableLiveData
import com.elvilio.mobile.module.ui.R

class EditNumberFormField(
        validator: AbstractFormField.FormFieldValidator<Int?>? = null,
        val maxLength: Int = 10,
        val inputType: EditTextFormField.InputType = EditTextFormField.InputType.NUMBER,
        val suffix: String? = null) : AbstractFormField<Int?>(validator) {
    private val _value: TestState<String?> = TestState(null)
    val value: MutableLiveData<String?>
        get() = _value

    override val hasChanged: Boolean
        get() = _value.changed

    override fun setChanged(isChanged: Boolean) {
        _value.changed = isChanged
    }

    override fun setFormValue(item: Int?) {
        _value.value = item?.toString()
    }

    /**
     * Null or empty text gives null and "42" gives 42, but text such as "4a" throws
     * NumberFormatException here.
     */
    override fun getFormValue(): Int? = _value.value?.takeIf { it.isNotEmpty() }?.let { stringValue -> Integer.parseInt(stringValue) }

    override fun validate(): Boolean {
        try {
            _value.value?.takeIf { it.isNotEmpty() }?.let { stringValue -> Integer.parseInt(stringValue) }
        } catch (ex: NumberFormatException) {
            setError(getString(R.string.invalid_number))
            return false
        }

        // The validator only runs once the text parses; null or empty text skips the parse check.
        return super<AbstractFormField>.validate()
    }
}
