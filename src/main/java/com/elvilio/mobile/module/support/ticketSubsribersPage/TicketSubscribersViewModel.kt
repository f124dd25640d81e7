/*
 * Holds the ticket's editable subscriber list in liveDataItems, plus sharedLiveDataResult, a
 * single-delivery event the fragment fills with each new list. removeWatcher and addWatcher read
 * the current list, change it as a mutable list and assign it back so observers get it. Factory
 * builds the model with the injected repository.
 */
package com.elvilio.mobile.module.support.ticketSubsribersPage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elvilio.mobile.module.core.BaseViewModel
import com.elvilio.mobile.module.core.SingleLiveEvent
import com.elvilio.mobile.module.data.entity.supportTicket.SubscriptionEmail
import com.elvilio.mobile.module.data.repository.SupportTicketsRepository
import javax.inject.Inject
import timber.log.Timber

class TicketSubscribersViewModel(val supportTicketsRepository: SupportTicketsRepository) :
    BaseViewModel() {

    val sharedLiveDataResult = SingleLiveEvent<List<SubscriptionEmail>>()
    val liveDataItems = MutableLiveData<List<SubscriptionEmail>>()

    fun removeWatcher(watcher: SubscriptionEmail){
        var list = liveDataItems.value
        // With no list yet, an empty one is used, so removing still posts an empty list.
        if (list == null) list = ArrayList()
        else list = list as MutableList
        // Matches by equals and drops only the first equal entry, unlike addWatcher, which
        // compares ids.
        list.remove(watcher)
        liveDataItems.value = list
    }

    fun addWatcher(watcher: SubscriptionEmail){
        var list = liveDataItems.value
        if (list == null) list = ArrayList()
        else list = list as MutableList
        // If id 5 is already present, adding another entry with id 5 returns without posting.
        val existWatcher = list.find { it.id == watcher.id  }
        if (existWatcher != null) return
        list.add(watcher)
        liveDataItems.value = list
    }

    class Factory @Inject constructor(val supportTicketsRepository: SupportTicketsRepository)
        : ViewModelProvider.NewInstanceFactory() {

        override fun <T: ViewModel> create(modelClass: Class<T>): T {
            // Ignores modelClass and always returns this view model type through an unchecked
            // cast.
            return TicketSubscribersViewModel(supportTicketsRepository) as T
        }
    }

    override fun onCleared() {
        super.onCleared()
        Timber.d("onCleared")
    }
}
