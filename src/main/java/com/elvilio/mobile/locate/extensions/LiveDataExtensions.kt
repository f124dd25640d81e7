/*
 * LiveData helpers that skip equal updates or demand an existing value.
 */
package com.elvilio.mobile.locate.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

fun <T : Any> MutableLiveData<T>.postIfDistinct(onNext: T) {
    // Compares against the current value, ignoring any post still pending.
    if (onNext != this.value) {
        this.postValue(onNext)
    }
}

fun <T : Any> MutableLiveData<T>.setIfDistinct(onNext: T) {
    if (onNext != this.value) {
        this.value = onNext
    }
}

fun <T> LiveData<T>.requireData(): T {
    return value ?: throw IllegalStateException("Data isn't available yet")
}
