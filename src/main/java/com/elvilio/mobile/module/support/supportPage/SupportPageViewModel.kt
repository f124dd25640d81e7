/*
 * Turns two repository streams into LiveData for the support home: each adjustment from
 * AppRepository becomes a SupportPropertiesModel of its acl, and each unread count passes through
 * as is. Both subscriptions start in init, deliver on the main thread and are held by the
 * inherited disposables, with errors going to onError.
 */
package com.elvilio.mobile.module.support.supportPage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elvilio.mobile.locate.extensions.disposeBy
import com.elvilio.mobile.module.core.AppScheduler
import com.elvilio.mobile.module.core.BaseViewModel
import com.elvilio.mobile.module.data.entity.AdjustmentEntity
import com.elvilio.mobile.module.data.repository.AppRepository
import com.elvilio.mobile.module.data.repository.SupportTicketsRepository
import com.elvilio.mobile.module.support.SupportPropertiesModel
import javax.inject.Inject

/**
 * Support home: the ticket permissions from the account's ACL and the count of unread ticket
 * comments.
 */
class SupportPageViewModel(
    appRepository: AppRepository,
    supportTicketsRepository: SupportTicketsRepository
) : BaseViewModel() {
    val liveDataAclTickets = MutableLiveData<SupportPropertiesModel>()
    val liveDataUnreadComments = MutableLiveData<Int>()

    init {
        appRepository.adjustment
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .subscribe(::onAdjustment, ::onError)
            .disposeBy(disposables)
        // No subscribeOn here, so work runs on whatever thread the repository emits on until
        // observeOn moves it to the main thread, where LiveData values must be set.
        supportTicketsRepository.getObservableUnreadCount()
            .observeOn(AppScheduler.mainThead())
            .subscribe({ liveDataUnreadComments.value = it }, ::onError)
            .disposeBy(disposables)
    }

    private fun onAdjustment(adjustmentEntity: AdjustmentEntity) {
        liveDataAclTickets.value = SupportPropertiesModel(adjustmentEntity.acl)
    }

    class Factory @Inject constructor(
        val appRepository: AppRepository,
        val supportTicketsRepository: SupportTicketsRepository
    ) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored: every call returns a new SupportPageViewModel, and the
            // unchecked cast lets it satisfy T.
            return SupportPageViewModel(appRepository, supportTicketsRepository) as T
        }
    }
}
