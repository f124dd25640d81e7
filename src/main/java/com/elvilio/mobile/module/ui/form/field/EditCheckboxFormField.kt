/*
 * Checkbox field whose value and changed flag both live in a TestState; value exposes it as
 * MutableLiveData for two-way binding.
 */
package com.elvilio.mobile.module.ui.form.field

import androidx.lifecycle.MutableLiveData

class EditCheckboxFormField(
        validator: FormFieldValidator<Boolean?>? = null
) :  AbstractFormField<Boolean?>(validator) {

    private val _value =TestState<Boolean>(false)
    val value = _value as MutableLiveData<Boolean>

    override val hasChanged: Boolean
        get() = _value.changed

    override fun setChanged(isChanged: Boolean) {
        _value.changed = isChanged
    }

    override fun setFormValue(item: Boolean?) {
        // A null value is stored as false.
        _value.value = item ?: false
    }

    override fun getFormValue(): Boolean? = _value.value

}
