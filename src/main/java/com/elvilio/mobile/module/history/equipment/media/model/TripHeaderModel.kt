/*
 * Holds observable trip header state, hidden at first, with every text field null until set.
 */
package com.elvilio.mobile.module.history.equipment.media.model

import androidx.lifecycle.MutableLiveData

class TripHeaderModel {
    var isVisible = MutableLiveData(false)
    var title = MutableLiveData<String?>(null)
    var distance = MutableLiveData<String?>(null)
    var tripTime = MutableLiveData<String?>(null)
    var stopDuration = MutableLiveData<String?>(null)
    var driver = MutableLiveData<String?>(null)
}
