/*
 * Keeps a plain text form field in a TestState that a view binds to through value, and passes form
 * values through unchanged. maxLength, maxLines and inputType are stored as given and not used by
 * this class.
 */
package com.elvilio.mobile.module.ui.form.field

import androidx.lifecycle.MutableLiveData

class EditTextFormField(
    validator: AbstractFormField.FormFieldValidator<String?>? = null,
    val maxLength: Int = 50,
    val maxLines: Int = 1,
    val inputType: InputType = InputType.TEXT) : AbstractFormField<String?>(validator) {

    enum class InputType { TEXT, TEXT_UPPERCASE, NUMBER, DECIMAL_AND_SIGNED, DECIMAL }

    private val _value: TestState<String?> = TestState(null)
    val value: MutableLiveData<String?>
        get() = _value

    override val hasChanged: Boolean
        get() = _value.changed

    override fun setChanged(isChanged: Boolean) {
        _value.changed = isChanged
    }

    override fun setFormValue(item: String?) {
        _value.value = item
    }

    override fun getFormValue(): String? = _value.value

}
