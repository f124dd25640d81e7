/*
 * Keeps one integer list of hidden events in a ViewModel, and get scopes it to the given activity,
 * so fragments of that activity share one instance and observe the list that any of them sets.
 */
package com.elvilio.mobile.module.core.models.shared

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders

class SelectEventsSharedModel : ViewModel() {

    companion object {
        fun get(activity: FragmentActivity): SelectEventsSharedModel {
            return ViewModelProviders.of(activity).get(SelectEventsSharedModel::class.java)
        }
    }

    private val liveDataHiddenEvents = MutableLiveData<List<Int>>()

    val hiddenEvents: LiveData<List<Int>>
        get() = liveDataHiddenEvents

    fun setHiddenEvents(items: List<Int>) {
        liveDataHiddenEvents.value = items
    }
}
