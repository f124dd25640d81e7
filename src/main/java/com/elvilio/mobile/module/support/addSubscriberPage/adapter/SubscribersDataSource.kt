/*
 * Pages subscriber emails that match a search string from a SubscriptionRepository into the Paging
 * library, using page numbers starting at 1 as keys. The nested factory builds each source with
 * the same repository, contract and search. loadInitial fetches page 1 and hands out 2 as the next
 * key, while loadAfter fetches params.key and passes key + 1. Each load reports loading state and
 * results to the DataSourceContract, and a short page sets isAllLoaded so later loadAfter calls
 * return empty without querying. Errors are logged, forwarded to the contract, then replaced by an
 * empty list.
 */
package com.elvilio.mobile.module.support.addSubscriberPage.adapter

import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import com.elvilio.mobile.module.data.entity.supportTicket.SubscriptionEmail
import com.elvilio.mobile.module.data.repository.SubscriptionRepository
import com.elvilio.mobile.module.support.etc.DataSourceContract
import com.elvilio.mobile.module.support.etc.DataSourceContract.LoadingState.INITIAL_LOADING
import com.elvilio.mobile.module.support.etc.DataSourceContract.LoadingState.LOADING
import com.elvilio.mobile.module.support.etc.DataSourceContract.LoadingState.NONE
import timber.log.Timber

class SubscribersDataSource(
    val repository: SubscriptionRepository,
    val dataSourceContract: DataSourceContract<SubscriptionEmail>,
    val search: String
) : PageKeyedDataSource<Int, SubscriptionEmail>() {

    // Set once a page comes back shorter than the requested size
    private var isAllLoaded = false

    /**
     * Every source this factory creates shares one contract, so that contract receives callbacks
     * from each of them.
     */
    class DataSourceFactory(
        val storage: SubscriptionRepository,
        val dataSourceContract: DataSourceContract<SubscriptionEmail>,
        val search: String
    ) : DataSource.Factory<Int, SubscriptionEmail>() {

        override fun create(): SubscribersDataSource {
            return SubscribersDataSource(
                storage,
                dataSourceContract,
                search
            )
        }
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, SubscriptionEmail>
    ) {
        dataSourceContract.onLoadingStateChanged(INITIAL_LOADING)
        repository.getSubscribers(1, params.requestedLoadSize, search)
            .doOnError {
                Timber.d("loadInitial error %s", it.message)
                dataSourceContract.onLoadingError(it)
            }
            .onErrorReturn { mutableListOf() }
            .subscribe { result ->
                Timber.d("result loadInitial %d; %s", result.size, search)
                // With a requested size of 30, 12 results mark the end. An empty list returned
                // after an error also sets the flag.
                isAllLoaded = result.size < params.requestedLoadSize
                dataSourceContract.onItemsLoaded(result, true)
                dataSourceContract.onLoadingStateChanged(NONE)
                // A null previous key tells Paging there is no earlier page, so loadBefore has
                // nothing to do.
                callback.onResult(result, null, 2)
            }
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, SubscriptionEmail>
    ) {

    }

    override fun invalidate() {
        // The end flag is cleared together with invalidation.
        isAllLoaded = false
        super.invalidate()
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, SubscriptionEmail>
    ) {
        if (isAllLoaded) {
            // Delivers an empty page with no repository call once a short page has been seen.
            callback.onResult(mutableListOf(), params.key + 1)
            return
        }
        dataSourceContract.onLoadingStateChanged(LOADING)
        repository.getSubscribers(params.key, params.requestedLoadSize, search)
            .doOnError {
                Timber.d("loadInitial error %s", it.message)
                dataSourceContract.onLoadingError(it)
            }
            .onErrorReturn { mutableListOf() }
            .doOnSuccess { result ->
                Timber.d("loadInitial %d items", result.size)
                // This runs before the subscriber below, so the flag is set before Paging can ask
                // for the next page.
                isAllLoaded = result.size < params.requestedLoadSize
            }
            .subscribe { result ->
                Timber.d("result after %d", result.size)
                // false marks an appended page, while loadInitial passes true.
                dataSourceContract.onItemsLoaded(result, false)
                dataSourceContract.onLoadingStateChanged(NONE)
                callback.onResult(result, params.key + 1)
            }
    }
}
