/*
 * Holds the list of landmark colors and the chosen one, which starts from the given color or
 * DEFAULT_LANDMARK_COLOR; the Factory passes in whatever color was set on it before create is
 * called.
 */
package com.elvilio.mobile.module.landmark.edit.marker

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.elvilio.mobile.module.core.BaseViewModel

import javax.inject.Inject

class MarkerColorDialogViewModel(defaultColor: String?) : BaseViewModel() {

    var colors = MutableLiveData(LANDMARK_COLORS)
    var color = MutableLiveData(defaultColor ?: DEFAULT_LANDMARK_COLOR)

    fun selectColor(value: String) {
        // Equal values are skipped so observers aren't notified again.
        if (color.value != value) color.value = value
    }

    class Factory @Inject constructor() : ViewModelProvider.NewInstanceFactory() {

        var color: String? = null

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return MarkerColorDialogViewModel(color) as T
        }
    }
}
