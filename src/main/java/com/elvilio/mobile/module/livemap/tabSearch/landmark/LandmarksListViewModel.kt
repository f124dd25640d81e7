/*
 * Keeps the landmark search results and a loading flag as LiveData. Search text from AppRepository
 * is throttled and turned into repository queries. Their results reach onSetItems on the main
 * thread. Delete and update events re-run the query with the current text, and refresh does the
 * same after a sync. Every subscription is added to the disposables held by BaseViewModel.
 */
package com.elvilio.mobile.module.livemap.tabSearch.landmark

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.elvilio.mobile.locate.extensions.disposeBy
import com.elvilio.mobile.locate.extensions.postIfDistinct
import com.elvilio.mobile.module.core.AppScheduler
import com.elvilio.mobile.module.core.BaseViewModel
import com.elvilio.mobile.module.data.entity.LandmarkEntity
import com.elvilio.mobile.module.data.repository.AppRepository
import com.elvilio.mobile.module.data.repository.LandmarksRepository

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class LandmarksListViewModel(
    private val appRepository: AppRepository,
    private val landmarksRepository: LandmarksRepository
) : BaseViewModel() {

    private val landmarksList: MutableLiveData<List<LandmarkEntity>> = MutableLiveData()

    val listItems: LiveData<List<LandmarkEntity>> get() = landmarksList

    private val searchText: String get() = appRepository.searchText.value ?: ""

    /**
     * Throws IllegalStateException when appRepository.acl is null, so read it only once acl is
     * set.
     */
    val canCreateNewLandmark: Boolean get() = checkNotNull(appRepository.acl).canCreate("Landmarks")

    /**
     * Starts true, so the UI shows loading until the first search result or error clears it.
     */
    var loading = MutableLiveData<Boolean>().apply { value = true }

    val loadingState: LiveData<Boolean> get() = loading

    init {
        // throttleLast emits at most the latest text per 500 ms window, and switchMap drops a
        // pending query once newer text arrives, so an older result cannot replace a newer one.
        appRepository.searchText
            .distinctUntilChanged()
            .throttleLast(500, TimeUnit.MILLISECONDS)
            .doOnNext { }
            .switchMap {
                // A failed query is reported and skipped, so later search text still filters.
                landmarksRepository.filterByText(it).toObservable()
                    .doOnError { error ->
                        loading.postIfDistinct(false)
                        AppScheduler.mainThead().scheduleDirect { onError(error) }
                    }
                    .onErrorResumeNext(Observable.empty())
            }
            .doAfterNext {
                // Runs upstream of observeOn, off the main thread, so it posts rather than setting
                // value.
                loading.postIfDistinct(false)
            }
            .doOnError {
                loading.postIfDistinct(false)
            }
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .subscribe(::onSetItems, ::onError)
            .disposeBy(this.disposables)

        // Deletes and updates re-run the current search; errors here are only logged and end that
        // stream.
        landmarksRepository.deleteStream()
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .subscribe({
                reloadItems()
            }, ::logError)
            .disposeBy(this.disposables)

        landmarksRepository.updateStream()
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .subscribe({
                reloadItems()
            }, ::logError)
            .disposeBy(this.disposables)
    }

    private fun onSetItems(result: List<LandmarkEntity>) {
        loading.value = false

        landmarksList.value = result
    }

    private fun reloadItems() {
        landmarksRepository.filterByText(searchText)
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .subscribe({
                onSetItems(it)
            }, {
                onError(it)
            })
            .disposeBy(this.disposables)
    }

    fun refresh() {
        // Set directly, so refresh must be called on the main thread; doFinally below may run on
        // an io thread and so posts instead.
        loading.value = true

        landmarksRepository.sync()
            .doFinally {
                loading.postValue(false)
            }
            .flatMap { landmarksRepository.filterByText(searchText) }
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .subscribe(::onSetItems, ::onError)
            .disposeBy(this.disposables)
    }

    class Factory @Inject constructor(
        private var appRepository: AppRepository,
        private var landmarksRepository: LandmarksRepository
    ) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is not checked; every request returns a new LandmarksListViewModel cast
            // to T.
            return (LandmarksListViewModel(appRepository, landmarksRepository) as T)
        }
    }

}
