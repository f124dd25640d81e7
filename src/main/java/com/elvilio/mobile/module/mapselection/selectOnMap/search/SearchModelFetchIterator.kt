/*
 * Joins four repository searches into one list and drives the loading, items, isEmpty and error
 * values of a SearchViewModel. setViewModel must be called before the first fetch, since viewModel
 * is lateinit. Each fetch cancels the one in flight, runs the searches on the io scheduler, and
 * delivers the merged result or the error on the main thread.
 */
package com.elvilio.mobile.module.mapselection.selectOnMap.search

import com.elvilio.mobile.module.core.AppScheduler
import com.elvilio.mobile.module.data.repository.GeocodingRepository
import com.elvilio.mobile.module.data.repository.GeofencesRepository
import com.elvilio.mobile.module.data.repository.LandmarksRepository
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository
import com.elvilio.mobile.module.mapselection.selectOnMap.search.model.AddressItem
import com.elvilio.mobile.module.mapselection.selectOnMap.search.model.EquipmentItem
import com.elvilio.mobile.module.mapselection.selectOnMap.search.model.GeofenceItem
import com.elvilio.mobile.module.mapselection.selectOnMap.search.model.LandmarkItem
import com.elvilio.mobile.module.mapselection.selectOnMap.search.model.SearchViewModel
import com.elvilio.mobile.module.mapselection.selectOnMap.search.model.SearchViewModelItem
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function4

/**
 * Searches equipment, landmarks, geofences and addresses (forward geocoding) by the text and
 * publishes the items, in that order, to the search view model. A new fetch cancels the last one.
 */
class SearchModelFetchIterator(
    private val geocoderRepository: GeocodingRepository,
    private val equipmentRepository: EquipmentRepository,
    private val landmarksRepository: LandmarksRepository,
    private val geofencesRepository: GeofencesRepository
) : Disposable {

    private lateinit var viewModel: SearchViewModel
    private var fetchDisposable: Disposable? = null
    private var disposed = false

    fun setViewModel(viewModel: SearchViewModel) {
        this.viewModel = viewModel
    }

    fun fetch(text: String) {
        // The previous fetch is cancelled first, so its callbacks cannot overwrite the view model
        // once a newer search has started.
        fetchDisposable?.dispose()
        // Returns before touching viewModel, so a disposed iterator never needs a view model.
        if (disposed) return
        viewModel.loading.value = true
        viewModel.error.value = null

        // zip emits only after all four sources succeed, and an error in any one fails the whole
        // search and goes to onFetchError. first(emptyList()) takes each stream's first list, or
        // an empty list if the stream completes without one. Empty text skips the geocoder and
        // contributes no addresses.
        fetchDisposable = Single.zip(
            equipmentRepository.filterByText(text).first(emptyList()).map { EquipmentItem.listOf(it) },
            landmarksRepository.filterByText(text).map { LandmarkItem.listOf(it) },
            geofencesRepository.filterByText(text).first(emptyList()).map { GeofenceItem.listOf(it) },
            if (text.isEmpty()) Single.just(emptyList())
            else geocoderRepository.getFromLocationName(text).map { AddressItem.listOf(it) },
            Function4<List<SearchViewModelItem>, List<SearchViewModelItem>, List<SearchViewModelItem>,
                    List<SearchViewModelItem>, List<SearchViewModelItem>> { equipment, landmarks, geofences, addresses ->
                equipment + landmarks + geofences + addresses
            })
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .subscribe(this::onFetchComplete, this::onFetchError)
    }

    private fun onFetchComplete(items: List<SearchViewModelItem>) {
        viewModel.loading.value = false
        viewModel.items.value = items
        // An empty result shows both as an empty item list and as the empty state.
        viewModel.isEmpty.value = items.isEmpty()
    }

    private fun onFetchError(e: Throwable) {
        viewModel.loading.value = false
        viewModel.items.value = emptyList()
        // e.message can be null, and in that case the exception's toString is shown instead.
        viewModel.error.value = e.message ?: e.toString()
    }

    override fun dispose() {
        // Any running fetch is cancelled, so neither callback runs after dispose.
        disposed = true
        fetchDisposable?.dispose()
    }

    override fun isDisposed(): Boolean = disposed
}
