/*
 * View model that holds the latest push message for one equipment item. fetchForEquipment loads
 * the message on the io scheduler and posts it to the LiveData on the main thread. hidePushMessage
 * removes the current message, clears the LiveData and fetches again for the same equipment. Every
 * subscription is added to the inherited disposables.
 */
package com.elvilio.mobile.module.livemap.tabMap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elvilio.mobile.locate.extensions.disposeBy
import com.elvilio.mobile.module.core.AppScheduler
import com.elvilio.mobile.module.core.BaseViewModel
import com.elvilio.mobile.module.data.entity.PushMessageEntity
import com.elvilio.mobile.module.data.repository.NotificationRepository

class PushNotificationImpl (private val notificationRepository: NotificationRepository): BaseViewModel() {

    var pushMessage: MutableLiveData<PushMessageEntity> = MutableLiveData()
    /**
     * The equipment item whose message is current. Each fetch changes it, and results for any
     * other id are dropped.
     */
    var equipmentId = 0

    val pushMessageLiveData: LiveData<PushMessageEntity>
        get() = pushMessage

    fun fetchForEquipment(equipmentId: Int) {
        this.equipmentId = equipmentId
        notificationRepository.getLastPushMessage(equipmentId)
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .subscribe({
                // Example: fetch 5, then fetch 7. When the result for 5 comes in, 5 is not 7, so
                // it is ignored.
                if (equipmentId == this.equipmentId) onFetchComplete(it)
            }, {
                // A failed fetch for the current equipment clears the message. The error is passed
                // on in every case.
                if (equipmentId == this.equipmentId) pushMessage.value = null
                onError(it)
            }).disposeBy(disposables)
    }

    private fun onFetchComplete(entity: PushMessageEntity) {
        pushMessage.value = entity
    }

    /**
     * Does nothing when no message is shown.
     */
    fun hidePushMessage() {
        pushMessage.value?.let  {
            hidePushMessage(it)
        }
    }

    private fun hidePushMessage(entity: PushMessageEntity) {
        notificationRepository.removePushMessage(entity)
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .subscribe({
                onHideComplete(it)
            }, {
                onError(it)
            }).disposeBy(disposables)
    }

    /**
     * The boolean result is not checked. Any successful removal clears the message and fetches
     * again.
     */
    private fun onHideComplete(complete: Boolean) {
        pushMessage.value = null
        fetchForEquipment(equipmentId)
    }

    /**
     * Errors are only printed, and nothing is shown to the user.
     */
    override fun onError(e: Throwable) {
        e.printStackTrace()
    }

}
