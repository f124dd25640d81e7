/*
 * Holds the state of a support-ticket form and submits it. On construction it loads the default
 * subscriber emails into the form's watcher list. The screen then edits the form through this view
 * model, which changes one TicketFormModel in place and reassigns it to liveTicketModel so
 * observers are told. createTicket validates the form, publishes a loading state, sends the
 * trimmed text and the id lists to the repository off the main thread, and publishes success or
 * failure in liveRequestStateCreating.
 */
package com.elvilio.mobile.module.support.createTicketPage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elvilio.mobile.locate.extensions.disposeBy
import com.elvilio.mobile.module.core.BaseViewModel
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.data.entity.supportTicket.SubscriptionEmail
import com.elvilio.mobile.module.data.entity.supportTicket.SupportTicketEntity
import com.elvilio.mobile.module.data.repository.SupportTicketsRepository
import com.elvilio.mobile.module.support.createTicketPage.model.TicketFormModel
import com.elvilio.mobile.module.support.etc.RequestState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class CreateTicketViewModel(
    private val supportTicketsRepository: SupportTicketsRepository
) : BaseViewModel() {

    val liveTicketModel = MutableLiveData<TicketFormModel>(TicketFormModel())

    val liveRequestStateCreating = MutableLiveData<RequestState<*>>()

    /**
     * Assumes liveTicketModel never holds null. It starts with a fresh TicketFormModel, and every
     * write in this class reassigns that same instance.
     */
    private val model: TicketFormModel
        get() = liveTicketModel.value!!

    /**
     * The load starts as soon as the view model is built. Failures go to BaseViewModel's onError.
     */
    init {
        supportTicketsRepository
            .defaultSubscribers
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onComplete, this::onError)
            .disposeBy(disposables)
    }

    /**
     * Appends to the list, so watchers added before the load finishes are kept. Unlike addWatcher,
     * this makes no id check.
     */
    internal fun onComplete(subscriptionEmails: List<SubscriptionEmail>) {
        model.watchersList.addAll(subscriptionEmails)
        // Changing the list alone does not notify observers, so the same instance is set again.
        liveTicketModel.value = model
    }

    fun addEquipment(equipmentEntity: EquipmentEntity) {
        Timber.d("addEquipment")

        // Entries are unique by id. Adding an id that is already present does nothing and emits no
        // update.
        if (model.equipmentList.firstOrNull { it.id == equipmentEntity.id } == null) {
            model.equipmentList.add(equipmentEntity)
            liveTicketModel.value = model
        }
    }

    fun addWatcher(subscriptionEmail: SubscriptionEmail) {
        Timber.d("addWatcher")

        if (model.watchersList.firstOrNull { it.id == subscriptionEmail.id } == null) {
            model.watchersList.add(subscriptionEmail)
            liveTicketModel.value = model
        }
    }

    fun removeEquipment(id: Int) {
        Timber.d("removeEquipment %d", id)

        // An unknown id is ignored.
        model.equipmentList.firstOrNull { it.id == id }?.let {
            model.equipmentList.remove(it)
            liveTicketModel.value = model
        }
    }

    fun removeWatcher(id: Long) {
        Timber.d("removeWatcher %d", id)

        model.watchersList.firstOrNull { it.id == id }?.let {
            model.watchersList.remove(it)
            liveTicketModel.value = model
        }
    }

    /**
     * Does not republish liveTicketModel, so observers are not told. The value is only read in
     * createTicket.
     */
    fun updateSummary(text: String) {
        model.summary = text
    }

    fun createTicket() {
        // An invalid form sends nothing. A message is shown only if errorMessage is set and
        // getString resolves it.
        if (!model.isValid()) {
            model.errorMessage?.let {
                setError(getString(it) ?: return)
            }
            return
        }

        // In-flight state: first flag set, with no error and no result.
        liveRequestStateCreating.value = RequestState(true, false, null, null)

        // Strip leading and trailing control characters and spaces
        val summary = model.summary.trim { it <= ' ' }
        // Removes characters up to space from both ends, so "\t fan broken \n" becomes "fan
        // broken".
        val description = model.description.trim { it <= ' ' }
        val equipmentIdList = model.equipmentList.map { it.id }
        // Watcher ids are Long and are narrowed to Int for the request.
        val watchersIdList = model.watchersList.map { it.id.toInt() }

        supportTicketsRepository
            .createTicket(summary, description, equipmentIdList, watchersIdList)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onTicketCreated, this::onTicketCreateError)
            .disposeBy(disposables)
    }

    internal fun onTicketCreated(supportTicketEntity: SupportTicketEntity) {
        Timber.d("ticket created")
        liveRequestStateCreating.value = RequestState(false, true, null, supportTicketEntity)
    }

    /**
     * Publishing the error state lets the screen leave the loading state.
     */
    internal fun onTicketCreateError(error: Throwable) {
        onError(error)
        liveRequestStateCreating.value = RequestState(false, false, error, null)
    }

    fun updateDescription(text: String) {
        model.description = text
    }

    /**
     * Builds this view model with the injected repository whatever class is requested. The
     * unchecked cast assumes the caller asked for CreateTicketViewModel.
     */
    class Factory @Inject constructor(
        var supportTicketsRepository: SupportTicketsRepository
    ) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return CreateTicketViewModel(supportTicketsRepository) as T
        }
    }
}
