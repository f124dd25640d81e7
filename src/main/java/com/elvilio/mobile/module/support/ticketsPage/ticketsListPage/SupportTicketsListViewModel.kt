/*
 * Builds a paged list of support tickets for one ticket state and feeds loading state, errors and
 * single ticket updates back to the screen. The data source factory gets this view model as its
 * DataSourceContract, so loads report back through onLoadingStateChanged and onLoadingError. Pages
 * are fetched on one dedicated thread. The list reloads by invalidating the current data source,
 * either when the repository's synchronize stream emits or when update is called. Marking a ticket
 * read goes through the repository on the io scheduler, then emits the changed entity once through
 * liveEventTicketUpdated.
 */
package com.elvilio.mobile.module.support.ticketsPage.ticketsListPage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.elvilio.mobile.module.core.BaseViewModel
import com.elvilio.mobile.module.core.SingleLiveEvent
import com.elvilio.mobile.module.data.entity.supportTicket.SupportTicketEntity
import com.elvilio.mobile.module.data.repository.SupportTicketsRepository
import com.elvilio.mobile.module.support.etc.DataSourceContract
import com.elvilio.mobile.module.support.ticketsPage.adapter.TicketsDataSource

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.Executor
import java.util.concurrent.Executors

import javax.inject.Inject

import timber.log.Timber

class SupportTicketsListViewModel constructor(
    private val supportTicketsRepository: SupportTicketsRepository, val ticketState: SupportTicketEntity.TicketState
) : BaseViewModel(), DataSourceContract<SupportTicketEntity> {
    val liveDataLoading = MutableLiveData(DataSourceContract.LoadingState.NONE)
    val liveEventTicketUpdated = SingleLiveEvent<SupportTicketEntity>()

    /**
     * state must be set before the provider asks for a view model, or create throws
     * IllegalStateException; since it is a mutable field on an injected factory, whatever value
     * was set last is used.
     */
    class Factory @Inject constructor(
        val supportTicketsRepository: SupportTicketsRepository
    ) : ViewModelProvider.NewInstanceFactory() {

        var state:SupportTicketEntity.TicketState?=null

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return SupportTicketsListViewModel(
                supportTicketsRepository,state?:throw  IllegalStateException("The ticket state is not initialized")
            ) as T
        }
    }

    private val dataSourceFactory =
        TicketsDataSource.DataSourceFactory(supportTicketsRepository, ticketState, this)

    val itemsLiveData: LiveData<PagedList<SupportTicketEntity>>

    /**
     * A single thread means page loads run one at a time; onCleared shuts it down.
     */
    private val fetchExecutor = Executors.newSingleThreadExecutor()

    init {
        val executor: Executor = fetchExecutor
        // With no placeholders, the first load asks for about 30 items, later pages hold 30, and
        // the next page is requested once scrolling comes within 10 items of the loaded end.
        val pagedListConfig = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(30)
            .setPrefetchDistance(10)
            .setPageSize(30).build()


        itemsLiveData = LivePagedListBuilder(dataSourceFactory, pagedListConfig)
            .setFetchExecutor(executor)
            .build()

        // Reload the list whenever the tickets get synchronized
        disposables.add(
                supportTicketsRepository.observableSynchronizeTickets.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // Invalidating makes LivePagedListBuilder ask the factory for a fresh data
                        // source and emit a new PagedList; if no list has been emitted yet, the
                        // safe calls do nothing.
                        itemsLiveData.value?.dataSource?.invalidate()
                    }
            )
    }


    fun markTicketAsRead(supportTicketEntity: SupportTicketEntity) {
        Timber.d("markTicketAsRead")
        disposables.add(
            supportTicketsRepository.makeTicketCommentsRead(supportTicketEntity.id).ignoreElement()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The entity passed in is changed in place, so any list item holding the same
                    // object shows zero new answers once the event is observed.
                    supportTicketEntity.new_answer = 0
                    liveEventTicketUpdated.value = supportTicketEntity
                }, {
                    onLoadingError(it)
                })
        )
    }

    override fun onItemsLoaded(items: List<SupportTicketEntity>, isInitial: Boolean) {
    }

    override fun onLoadingStateChanged(loadingState: DataSourceContract.LoadingState) {
        // postValue can be called from any thread, which suits callbacks that may come from the
        // fetch executor.
        liveDataLoading.postValue(loadingState)
    }

    override fun onLoadingError(error: Throwable) {
        // Wrapping onError in a Completable subscribed on the main thread runs it there, whichever
        // thread reported the error.
        disposables.add(Completable.fromAction { onError(error) }.subscribeOn(AndroidSchedulers.mainThread()).subscribe())
    }

    fun update(){
        itemsLiveData.value?.dataSource?.invalidate()
    }

    override fun onCleared() {
        super.onCleared()
        // After shutdown the executor takes no new fetch tasks.
        fetchExecutor.shutdown()
    }
}
