/*
 * Loads the outage messages from the notification repository once, when the view model is created,
 * and exposes them as LiveData that the fragment observes. The query runs on the IO scheduler, and
 * its result is delivered on the main thread, where it becomes the LiveData value. The
 * subscription is added to disposables, which are shared with the base class.
 */
package com.elvilio.mobile.module.messages.outage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elvilio.mobile.locate.extensions.disposeBy
import com.elvilio.mobile.module.core.AppScheduler
import com.elvilio.mobile.module.core.BaseViewModel
import com.elvilio.mobile.module.data.entity.OutageMessageEntity
import com.elvilio.mobile.module.data.repository.NotificationRepository
import javax.inject.Inject

class MessagesOutageViewModel(val notificationRepository: NotificationRepository) : BaseViewModel() {

    var listItems: MutableLiveData<MutableList<OutageMessageEntity>> = MutableLiveData()

    init {
         notificationRepository.getOutageMessages()
             .subscribeOn(AppScheduler.io())
             .observeOn(AppScheduler.mainThead())
             .subscribe(this::onLoadComplete, this::onError)
             .disposeBy(disposables)
    }

    private fun onLoadComplete(items: MutableList<OutageMessageEntity>) {
        listItems.value = items
    }

    /**
     * Builds the view model with an injected repository, and create returns that type whatever
     * modelClass is asked for.
     */
    class Factory @Inject constructor(
        var notificationRepository: NotificationRepository
    ) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return MessagesOutageViewModel(notificationRepository) as T
        }
    }
}
