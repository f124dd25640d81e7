/*
 * Loads support tickets of one state for the Paging library, page by page from the repository,
 * starting at page 1 and moving only forward. Each load reports its loading state, the loaded
 * items and any error to the DataSourceContract, then hands the items to Paging with the next page
 * key. A page shorter than requested sets isAllLoaded, so later loadAfter calls answer without
 * calling the repository. DataSourceFactory builds a fresh source with the same repository, state
 * and contract each time Paging asks for one.
 */
package com.elvilio.mobile.module.support.ticketsPage.adapter

import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import com.elvilio.mobile.module.data.entity.supportTicket.SupportTicketEntity
import com.elvilio.mobile.module.data.repository.SupportTicketsRepository
import com.elvilio.mobile.module.support.etc.DataSourceContract
import com.elvilio.mobile.module.support.etc.DataSourceContract.LoadingState
import timber.log.Timber

class TicketsDataSource(
    val supportTicketsRepository: SupportTicketsRepository,
    val ticketState: SupportTicketEntity.TicketState,
    val dataSourceContract: DataSourceContract<SupportTicketEntity>
                        ) : PageKeyedDataSource<Int, SupportTicketEntity>() {

    /**
     * Becomes true once a page returns fewer items than requested. It is set in doOnSuccess and
     * read by loadAfter.
     */
    private var isAllLoaded = false

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, SupportTicketEntity>
    ) {

        dataSourceContract.onLoadingStateChanged(LoadingState.INITIAL_LOADING)
        // The first load always asks for page 1. Here requestedLoadSize is Paging's initial load
        // size.
        supportTicketsRepository.getSupportTickets(1, params.requestedLoadSize , ticketState)
            .doOnSuccess {items ->
                Timber.d("loadInitial %d items", items.size)
                // For example, a request for 30 items that returns 12 means there are no further
                // pages.
                isAllLoaded = items.size < params.requestedLoadSize
            }
            .subscribe({items ->
                dataSourceContract.onItemsLoaded(items, true)
                dataSourceContract.onLoadingStateChanged(LoadingState.NONE)
                // Pages start at 1, so the next page key is 2
                callback.onResult(items, null, 2)
            }, { error ->
                dataSourceContract.onLoadingError(error)
                dataSourceContract.onLoadingStateChanged(LoadingState.NONE)
            })

    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, SupportTicketEntity>
    ) {
        // Only forward paging is supported
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, SupportTicketEntity>
    ) {

        if (isAllLoaded) {
            // Once the end has been seen, Paging gets an empty page and the repository is not
            // called.
            callback.onResult(ArrayList(), params.key + 1)
            return
        }

        dataSourceContract.onLoadingStateChanged(LoadingState.LOADING)
        supportTicketsRepository.getSupportTickets(params.key , params.requestedLoadSize , ticketState)
            .doOnSuccess {items ->
                Timber.d("loadInitial %d items", items.size)
                isAllLoaded = items.size < params.requestedLoadSize
            }
            .subscribe({ items ->
                dataSourceContract.onItemsLoaded(items, false)
                dataSourceContract.onLoadingStateChanged(LoadingState.NONE)
                // The next key is the current key plus one. For example, loading page 3 hands
                // Paging key 4.
                callback.onResult(items, params.key + 1)
            }, { error ->
                dataSourceContract.onLoadingError(error)
                dataSourceContract.onLoadingStateChanged(LoadingState.NONE)
            })

    }

    override fun invalidate() {
        super.invalidate()
        // Clears the end flag together with invalidation.
        isAllLoaded = false
    }

    class DataSourceFactory(
        val storage: SupportTicketsRepository,
        val ticketState: SupportTicketEntity.TicketState,
        private val dataSourceContract: DataSourceContract<SupportTicketEntity>
    ) : DataSource.Factory<Int, SupportTicketEntity>() {

        /**
         * Paging calls this again after each invalidation, so every list gets a new source with
         * its own isAllLoaded.
         */
        override fun create(): TicketsDataSource {
            return TicketsDataSource(storage,  ticketState, dataSourceContract)
        }

    }

}
