/*
 * Holds the messages screen's group list as LiveData. On construction it loads the outage message
 * count off the main thread, wraps it in a "System" group and publishes the sorted list. The
 * chosen group is kept in its own LiveData, and Factory builds the model from injected
 * repositories.
 */
package com.elvilio.mobile.module.messages.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elvilio.mobile.locate.extensions.disposeBy
import com.elvilio.mobile.module.core.AppScheduler
import com.elvilio.mobile.module.core.BaseViewModel
import com.elvilio.mobile.module.data.repository.AppVersionRepository
import com.elvilio.mobile.module.data.repository.NotificationRepository
import com.elvilio.mobile.module.messages.main.model.MessagesGroupModel
import javax.inject.Inject

class MessagesViewModel(
    val notificationRepository: NotificationRepository,
    val appVersionRepository: AppVersionRepository
) : BaseViewModel() {

    var listItems = MutableLiveData<MutableList<MessagesGroupModel>>(ArrayList())
    var selected= MutableLiveData<MessagesGroupModel>()
    var loading = MutableLiveData<Boolean>()

    init {


        // The count is loaded on the io scheduler but delivered on the main thread, because
        // onLoadOutageCount sets LiveData values directly; errors go to onError.
        notificationRepository.getOutageMessagesCount()
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .subscribe(::onLoadOutageCount, ::onError)
            .disposeBy(disposables)

    }

    fun onLoadOutageCount(count: Int){
        // For example, a count of 3 gives the group (0, "System", "S", 3), and every call appends
        // another group.
        val model = MessagesGroupModel(0, "System", "S", count)
        listItems.value?.apply {
            add(model)
            sort()
            // Assigning the same list back is what notifies observers, because changing its
            // contents alone does not.
            listItems.value = this
        }

    }

    fun selectListItem(model: MessagesGroupModel?){
        selected.value = model
    }



    class Factory @Inject constructor(
        var notificationRepository: NotificationRepository,
        var appVersionRepository: AppVersionRepository
    ) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return MessagesViewModel(notificationRepository, appVersionRepository) as T
        }
    }

}
