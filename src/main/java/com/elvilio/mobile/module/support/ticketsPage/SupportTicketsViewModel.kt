/*
 * Loads the repository's adjustment data once, when the view model is built, and publishes its acl
 * as a SupportPropertiesModel through LiveData for the tickets screen. Factory passes the injected
 * repository into the constructor.
 */
package com.elvilio.mobile.module.support.ticketsPage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elvilio.mobile.locate.extensions.disposeBy
import com.elvilio.mobile.module.core.AppScheduler
import com.elvilio.mobile.module.core.BaseViewModel
import com.elvilio.mobile.module.data.entity.AdjustmentEntity
import com.elvilio.mobile.module.data.repository.AppRepository
import com.elvilio.mobile.module.support.SupportPropertiesModel
import javax.inject.Inject

class SupportTicketsViewModel(private val appRepository: AppRepository) : BaseViewModel() {
    val liveDataAclTickets = MutableLiveData<SupportPropertiesModel>()
    init {
        // The load runs on the io scheduler and its result is delivered on the main thread, which
        // setting LiveData.value requires. The subscription is added to disposables.
        appRepository.adjustment
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .subscribe(::onComplete, ::onError)
            .disposeBy(disposables)
    }

    class Factory @Inject constructor(val appRepository: AppRepository) :
        ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Unchecked cast: this always returns a SupportTicketsViewModel, whatever modelClass
            // is requested.
            return SupportTicketsViewModel(appRepository) as T
        }
    }

    private fun onComplete(adjustmentEntity: AdjustmentEntity) {
        liveDataAclTickets.value = SupportPropertiesModel(adjustmentEntity.acl)
    }
}
