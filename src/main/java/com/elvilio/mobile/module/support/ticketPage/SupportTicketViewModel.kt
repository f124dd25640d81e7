/*
 * Loads one support ticket and the app's adjustment data into a single SupportTicketState exposed
 * through stateLiveData, and lets the screen post comments and change the ticket's watcher emails.
 * The init block starts two background loads whose results come back on the main thread through
 * overloaded onComplete methods. sendComment and updateWatchers both write the server's copy of
 * the ticket into liveSupportTicket when a request answers, so the view shows the latest data.
 * Every subscription is handed to disposables, and Factory builds the view model with whatever
 * ticketId it holds when create is called.
 */
package com.elvilio.mobile.module.support.ticketPage

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.elvilio.mobile.locate.extensions.disposeBy
import com.elvilio.mobile.module.core.AppScheduler
import com.elvilio.mobile.module.core.BaseViewModel
import com.elvilio.mobile.module.data.entity.AdjustmentEntity
import com.elvilio.mobile.module.data.entity.supportTicket.SubscriptionEmail
import com.elvilio.mobile.module.data.entity.supportTicket.SupportTicketEntity
import com.elvilio.mobile.module.data.repository.AppRepository
import com.elvilio.mobile.module.data.repository.SubscriptionRepository
import com.elvilio.mobile.module.data.repository.SupportTicketsRepository
import com.elvilio.mobile.module.support.R
import com.elvilio.mobile.module.support.SupportPropertiesModel
import com.elvilio.mobile.module.support.etc.RequestState

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class SupportTicketViewModel constructor(
    private val supportTicketsRepository: SupportTicketsRepository,
    val appRepository: AppRepository,
    val subscriptionRepository: SubscriptionRepository,
    val ticketId: Long
) : BaseViewModel() {
    /**
     * Created once, and stateLiveData always holds this same instance, so updates go through its
     * inner fields rather than by posting a new state.
     */
    private val supportTicketState = SupportTicketState(ticketId)
    val stateLiveData = MutableLiveData<SupportTicketState>()

    init {
        stateLiveData.value = supportTicketState
        // The two loads run independently, so one failing reaches onError without stopping the
        // other. Each method reference picks the onComplete overload that matches the emitted
        // type.
        supportTicketsRepository
            .getSupportTicket(ticketId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onComplete, this::onError)
            .disposeBy(disposables)
        appRepository
            .adjustment
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .subscribe(this::onComplete, this::onError)
            .disposeBy(disposables)
    }

    private fun onComplete(supportsTicket: SupportTicketEntity) {
        supportTicketState.liveSupportTicket.value = supportsTicket
    }

    /**
     * Only the acl of the adjustment is kept, wrapped in a SupportPropertiesModel.
     */
    private fun onComplete(adjustmentEntity: AdjustmentEntity) {
        val model =
            SupportPropertiesModel(
                adjustmentEntity.acl
            )
        supportTicketState.supportPropertiesModel.set(model)
    }

    fun sendComment(message: String) {
        // The trim drops every character up to and including a space, so input such as "  \n"
        // counts as empty and shows an error without sending a request.
        if (TextUtils.isEmpty(message.trim { it <= ' ' })) {
            setError(getString(R.string.empty_input))
            return
        }
        // Marks sending as started. The success branch replaces it with the returned ticket as the
        // fourth argument, and the error branch with the throwable as the third.
        supportTicketState.requestStateSending.set(RequestState(true, false, null, null))
        disposables.add(
            supportTicketsRepository
                .sendTicketMessage(ticketId, message)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The ticket returned by the server replaces the displayed one, so the new
                        // comment appears from server data.
                        supportTicketState.liveSupportTicket.value = it
                        supportTicketState.requestStateSending.set(RequestState(false, true, null, it))

                    },
                    {
                        onError(it)
                        supportTicketState.requestStateSending.set(RequestState(false, false, it, null))
                    }
                )
        )
    }

    fun updateWatchers(newWatchersList: List<SubscriptionEmail>) {
        val value = supportTicketState.liveSupportTicket.value
        // With no loaded ticket or no subscription id there is nothing to call, so the method
        // returns quietly.
        if (value == null || value.subscription_id == null) return
        val removingWatchersOperations = getRemovingWatchersOperations(newWatchersList, value)
        val addingWatchersOperations = getAddingWatchersOperations(newWatchersList, value)
        // For example, old ids [1, 2] and new ids [2, 3] give one removal (1) and one addition
        // (3). The same ids on both sides give no operations and an early return.
        if (removingWatchersOperations.isEmpty() && addingWatchersOperations.isEmpty()) {
            return
        }
        // The local list is changed before any request, so the screen updates at once. The ticket
        // fetched afterwards then replaces it.
        value.subscriptionEmails.clear()
        value.subscriptionEmails.addAll(newWatchersList)
        supportTicketState.liveSupportTicket.value = value
        val requests = ArrayList<Completable>()
        requests.addAll(addingWatchersOperations)
        requests.addAll(removingWatchersOperations)
        // Additions run before removals, one at a time. If one fails, concat skips the rest, but
        // onErrorComplete still lets the ticket reload, so the screen ends up with what the server
        // holds.
        val subscribe = Completable
            .concat(requests)
            .onErrorComplete()
            .andThen(supportTicketsRepository.getSupportTicket(value.id))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                supportTicketState.liveSupportTicket.value = it
            }, {
                onError(it)
            })
        disposables.add(subscribe)
    }

    /**
     * Collects the ids that are in the current list but absent from the new one. Each becomes one
     * removeSubscriber call whose result value is dropped.
     */
    private fun getRemovingWatchersOperations(
        newWatchersList: List<SubscriptionEmail>,
        entity: SupportTicketEntity
    ): MutableList<Completable> {
        val requests = ArrayList<Completable>()
        val toRemove = mutableListOf<Long>()
        entity.subscriptionEmails.forEach { oldWatcher ->
            if (newWatchersList.none { oldWatcher.id == it.id }) {
                toRemove.add(oldWatcher.id)
            }
        }
        if (toRemove.isNotEmpty()) {
            toRemove.forEach {
                val subscriptionId = entity.subscription_id
                if (subscriptionId != null) {
                    requests.add(
                        subscriptionRepository
                            .removeSubscriber(subscriptionId, it, "SubscriberEmail")
                            .ignoreElement()
                    )
                }
            }
        }
        return requests
    }

    /**
     * Mirrors the removal side: ids in the new list but not in the current one each become one
     * addSubscriber call.
     */
    private fun getAddingWatchersOperations(
        newWatchersList: List<SubscriptionEmail>,
        entity: SupportTicketEntity
    ): MutableList<Completable> {
        val requests = ArrayList<Completable>()
        val toAdd = mutableListOf<Long>()
        newWatchersList.forEach { newWatcher ->
            if (entity.subscriptionEmails.none { oldWatcher ->
                    oldWatcher.id == newWatcher.id
                }) {
                toAdd.add(newWatcher.id)
            }
        }
        if (toAdd.isNotEmpty()) {
            toAdd.forEach {
                val subscriptionId = entity.subscription_id
                if (subscriptionId != null) {
                    requests.add(
                        subscriptionRepository
                            .addSubscriber(subscriptionId, it, "SubscriberEmail")
                            .ignoreElement()
                    )
                }
            }
        }
        return requests
    }

    class Factory @Inject constructor(
        var supportTicketsRepository: SupportTicketsRepository,
        var subscriptionRepository: SubscriptionRepository,
        var appRepository: AppRepository
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Must be assigned before the provider calls create, otherwise the view model loads ticket
         * 0.
         */
        var ticketId: Long = 0L
        /**
         * modelClass is ignored, and the result is always a SupportTicketViewModel cast to T.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            //noinspection unchecked
            return (SupportTicketViewModel(
                supportTicketsRepository,
                appRepository,
                subscriptionRepository,
                ticketId
            ) as T);
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Logs at debug level after the base class's own clearing.
        timber.log.Timber.d("destroy")
    }
}
