package com.elvilio.mobile.module.ui.form.field

import androidx.lifecycle.MutableLiveData

class TestState<T>(value: T): MutableLiveData<T>(value) {
    // True when the last set or posted value differed from the previous one
    var changed = false

    override fun postValue(value: T) {
        val previousValue = this.value
        super.postValue(value)
        // Compared with the value at call time, since postValue delivers later; repeating a value
        // resets changed to false.
        changed = value != previousValue
    }

    override fun setValue(value: T) {
        val previousValue = this.value
        // A repeated value is not dispatched again, so two-way bindings settle.
        if (value != previousValue) super.setValue(value)
        changed = value != previousValue
    }
}
