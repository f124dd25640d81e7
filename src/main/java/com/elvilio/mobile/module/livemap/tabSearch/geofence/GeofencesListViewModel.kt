/*
 * Keeps a geofence list in step with the shared search text. Each distinct text change, and each
 * finished sync from refresh, runs a repository text filter on the io scheduler. The result is
 * posted to geofencesList on the main thread. The loading flag is raised before each filter or
 * sync and lowered when results or an error arrive. Starting a filter disposes the one before, so
 * a slow older search cannot overwrite newer results.
 */
package com.elvilio.mobile.module.livemap.tabSearch.geofence

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elvilio.mobile.locate.extensions.disposeBy
import com.elvilio.mobile.locate.extensions.setIfDistinct
import com.elvilio.mobile.module.core.AppScheduler
import com.elvilio.mobile.module.core.BaseViewModel
import com.elvilio.mobile.module.data.entity.GeofenceEntity
import com.elvilio.mobile.module.data.repository.AppRepository
import com.elvilio.mobile.module.data.repository.GeofencesRepository
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class GeofencesListViewModel(
    private val geofencesRepository: GeofencesRepository,
    private val appRepository: AppRepository
) : BaseViewModel() {

    private var loading: MutableLiveData<Boolean> = MutableLiveData()
    private var geofencesList: MutableLiveData<List<GeofenceEntity>> = MutableLiveData()

    private val currentSearchText: String?
        get() = appRepository.searchText.value

    init {
        // Re-run the filter whenever the search text changes
        val disposable = appRepository.searchText
            .distinctUntilChanged()
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .subscribe(::filterChange, ::onError)

        disposable.disposeBy(disposables)
    }

    private fun filterChange(text: String) {
        loading.setIfDistinct(true)

        // Cancels the earlier filter, so typing "ab" after "a" only ever shows the results for
        // "ab".
        lastSearch?.dispose()

        val disposable = Observable.just(text)
            .flatMap { geofencesRepository.filterByText(it) }
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .subscribe(::onSetItems, ::onError)

        lastSearch = disposable.disposeBy(disposables)
    }

    private var lastSearch: Disposable? = null

    /**
     * Clears loading before handing the error on, so a failed filter or sync does not leave the
     * flag stuck at true.
     */
    override fun onError(e: Throwable) {
        loading.value = false
        super.onError(e)
    }

    private fun onSetItems(items: List<GeofenceEntity>) {
        loading.value = false
        geofencesList.value = items
    }

    class Factory @Inject constructor(
        private var geofencesRepository: GeofencesRepository,
        private var appRepository: AppRepository
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Returns this view model whatever modelClass is requested, through an unchecked cast.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return GeofencesListViewModel(geofencesRepository, appRepository) as T
        }
    }

    fun getLoading(): LiveData<Boolean> {
        return loading
    }

    fun getGeofencesList(): LiveData<List<GeofenceEntity>> {
        return geofencesList
    }

    fun refresh() {
        loading.value = true

        val disposable = geofencesRepository.sync()
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .doOnDispose { loading.value = false }
            .subscribe({
                // After a successful sync, reapplies the current search text, or an empty string
                // when there is none, so the list shows the synced data.
                filterChange(currentSearchText ?: "")
            }, ::onError)

        disposable.disposeBy(disposables)
    }
}
