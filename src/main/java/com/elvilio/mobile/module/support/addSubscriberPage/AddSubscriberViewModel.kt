/*
 * Holds the paged, searchable list of subscriber emails for the add-subscriber screen. Each new
 * trimmed search text put into filterText rebuilds the paged list through switchMap. The data
 * source behind that list reports loading state and errors back to this view model through
 * DataSourceContract. Subscribers created through the repository arrive on the main thread and are
 * sent out as a one-shot selection event. The Factory must have its repository injected before the
 * provider calls create.
 */
package com.elvilio.mobile.module.support.addSubscriberPage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.elvilio.mobile.locate.extensions.disposeBy
import com.elvilio.mobile.module.core.BaseViewModel
import com.elvilio.mobile.module.core.SingleLiveEvent
import com.elvilio.mobile.module.data.entity.supportTicket.SubscriptionEmail
import com.elvilio.mobile.module.data.repository.SubscriptionRepository
import com.elvilio.mobile.module.support.addSubscriberPage.adapter.SubscribersDataSource
import com.elvilio.mobile.module.support.etc.DataSourceContract

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class AddSubscriberViewModel(private val subscriptionRepository: SubscriptionRepository) : BaseViewModel(), DataSourceContract<SubscriptionEmail> {

    val sharedLiveDataResult = SingleLiveEvent<SubscriptionEmail>()
    val liveInSearchMode = MutableLiveData(false)
    val liveDataLoading = MutableLiveData(DataSourceContract.LoadingState.NONE)
    val liveEventSelectedSubscription = SingleLiveEvent<SubscriptionEmail>()
    val itemsLiveData: LiveData<PagedList<SubscriptionEmail>>
    var filterText: MutableLiveData<String> = MutableLiveData("")

    init {

        // Loads 30 items at first and per page, and fetches the next page within 10 items of the
        // end, without null placeholders.
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(30)
            .setPrefetchDistance(10)
            .setPageSize(30)
            .build()

        // Every new filter value builds a fresh factory and paged LiveData; e.g. going from "" to
        // "ann" drops the old list, and observers get a new one starting with 30 items.
        itemsLiveData = filterText.switchMap {
            val dataSourceFactory = SubscribersDataSource.DataSourceFactory(subscriptionRepository, this, it)
            return@switchMap LivePagedListBuilder(
                dataSourceFactory,
                config
            ).build()
        }

        // A newly created subscriber becomes the selected subscription; errors go to onError, and
        // the stream ends when the disposables are cleared.
        subscriptionRepository.getObservableSubscriberCreated()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onComplete, ::onError)
            .disposeBy(disposables)
    }

    private fun onComplete(email: SubscriptionEmail) {
        liveEventSelectedSubscription.value = email
    }

    /**
     * Invalidating makes the builder create a new data source with the same filter; it does
     * nothing while no list has been emitted yet.
     */
    fun update() {
        itemsLiveData.value?.dataSource?.invalidate()
    }

    override fun onLoadingStateChanged(loadingState: DataSourceContract.LoadingState) {
        // postValue lets the data source report from any thread.
        liveDataLoading.postValue(loadingState)
    }

    /**
     * Runs onError on the main thread, as the data source may report from a background thread, and
     * ties the work to disposables.
     */
    override fun onLoadingError(error: Throwable) {
        disposables.add(
            Completable.fromAction { onError(error) }
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe()
        )
    }

    override fun onItemsLoaded(items: List<SubscriptionEmail>, isInitial: Boolean) {
        // not need
    }

    fun updateSearchRequest(search: String) {
        val searchText = search.trim()

        // Equal text is skipped so switchMap does not rebuild the list; e.g. "ann " after "ann"
        // trims to the same value and is ignored.
        if (filterText.value == searchText) return

        filterText.value = searchText
    }

    /**
     * Because repository is lateinit, create throws if it runs before injection fills it.
     */
    class Factory : ViewModelProvider.NewInstanceFactory() {

        @Inject
        lateinit var repository: SubscriptionRepository

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>) = AddSubscriberViewModel(repository) as T
    }
}
