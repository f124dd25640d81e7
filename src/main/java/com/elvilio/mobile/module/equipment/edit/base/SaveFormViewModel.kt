/*
 * Contract that SaveFormFragment relies on: one-shot actions, message and error streams, a loading
 * flag, save and validity checks, and a dirty flag that gates back navigation.
 */
package com.elvilio.mobile.module.equipment.edit.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.elvilio.mobile.module.core.SingleLiveEvent

interface SaveFormViewModel {

    val action: SingleLiveEvent<Action>
    val okMessage: LiveData<String>
    val error: LiveData<String>
    val loading: MutableLiveData<Boolean>

    fun save()

    fun onError(e: Throwable)

    var isDirty: Boolean

    fun isValid(): Boolean
}
