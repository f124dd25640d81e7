/*
 * Holds map-selection screen state as LiveData and drives two fetchers. At init, FetchIterator
 * gets a reference to this view model and SearchModelFetchIterator gets the shared searchModel.
 * Both are disposed through the view model's disposables. Map fetches run only when fetchMapItems
 * is called, using whatever filter was set before. A search fetch starts each time the trimmed
 * search text differs from the current one.
 */
package com.elvilio.mobile.module.mapselection.selectOnMap.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.elvilio.mobile.locate.extensions.disposeBy
import com.elvilio.mobile.module.core.BaseViewModel
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.data.entity.GeofenceEntity
import com.elvilio.mobile.module.data.entity.LandmarkEntity
import com.elvilio.mobile.module.data.entity.MapSettingsEntity
import com.elvilio.mobile.module.mapselection.selectOnMap.FetchIterator
import com.elvilio.mobile.module.mapselection.selectOnMap.SearchCoordinatorViewModel
import com.elvilio.mobile.module.mapselection.selectOnMap.map.MapCoordinatorDataSource
import com.elvilio.mobile.module.mapselection.selectOnMap.search.SearchModelFetchIterator
import com.elvilio.mobile.module.mapselection.selectOnMap.search.model.PointItem
import com.elvilio.mobile.module.mapselection.selectOnMap.search.model.SearchViewModel
import com.elvilio.mobile.module.mapselection.selectOnMap.useCase.FetchIteratorFilter

import javax.inject.Inject

class MapSelectViewModel(
    private val fetchIterator: FetchIterator,
    private val searchModelFetchIterator: SearchModelFetchIterator
): BaseViewModel(), SearchCoordinatorViewModel, MapCoordinatorDataSource {

    /**
     * Lets ViewModelProvider construct MapSelectViewModel with the two injected fetch iterators.
     */
    class SelectOnMapViewModelFactory @Inject constructor(
        private val fetchIterator: FetchIterator,
        private val searchModelFetchIterator: SearchModelFetchIterator
    ): ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return MapSelectViewModel(fetchIterator, searchModelFetchIterator) as T
        }
    }

    /**
     * Each of these starts with a null value until something sets it.
     */
    override var liveMapSettings: MutableLiveData<MapSettingsEntity> = MutableLiveData()
    override var liveEquipment: MutableLiveData<List<EquipmentEntity>> = MutableLiveData()
    override var liveLandmarks: MutableLiveData<List<LandmarkEntity>> = MutableLiveData()
    override var liveGeofences: MutableLiveData<List<GeofenceEntity>> = MutableLiveData()
    override var liveSelectedItem: MutableLiveData<PointItem> = MutableLiveData()

    /**
     * Starts as false, so a first setSearchFieldFocus(false) changes nothing and notifies no
     * observer.
     */
    override var isSearchFocused: MutableLiveData<Boolean> = MutableLiveData(false)
    override var searchModel: SearchViewModel = SearchViewModel()

    init {
        fetchIterator.apply {
            // Gives the iterator a back reference to this view model.
            this.vm = this@MapSelectViewModel
            this.disposeBy(disposables)
        }

        searchModelFetchIterator.apply {
            this.setViewModel(this@MapSelectViewModel.searchModel)
            this.disposeBy(disposables)
        }
    }

    /**
     * The new filter is used only by the next fetchMapItems call; it does not start a fetch.
     */
    fun setFilter(filter: FetchIteratorFilter) {
        fetchIterator.filter = filter
    }

    fun fetchMapItems() {
        fetchIterator.fetch()
    }

    override fun setSearchText(searchText: String) {
        // The predicate strips every leading and trailing character with a code of 0x20 or below,
        // control characters included. For example, "  cafe\n" becomes "cafe", and if the stored
        // text is already "cafe" the method returns without fetching.
        if (searchText.trim { it <= ' ' } == searchModel.searchText.value)
            return

        this.searchModel.searchText.value = searchText.trim { it <= ' ' }
        this.searchModelFetchIterator.fetch(searchText.trim { it <= ' ' })
    }

    override fun setSearchFieldFocus(isFocused: Boolean) {
        // Skipping an unchanged value keeps observers from firing twice for the same focus state.
        if (isSearchFocused.value == isFocused)
            return

        this.isSearchFocused.value = isFocused
    }

    /**
     * Setting value directly requires the main thread, as LiveData does.
     */
    fun setSelectedItem(item: PointItem) {
        liveSelectedItem.value = item
    }

    /**
     * Lets outside callers send errors into BaseViewModel's onError handling.
     */
    fun setError(e: Throwable) {
        this.onError(e)
    }
}
