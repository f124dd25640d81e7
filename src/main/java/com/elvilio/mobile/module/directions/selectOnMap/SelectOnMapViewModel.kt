/*
 * Holds the map location the user picks for one direction slot and publishes it through
 * liveSelectedItem. Every select call builds a PointItem stamped with directionIndex and passes it
 * to setSelectedItem. That method publishes the item at once and, if the item has no address,
 * starts a background geocoding lookup. The Factory's fields must be set before create runs,
 * because they supply the slot index and the optional starting point.
 */
package com.elvilio.mobile.module.directions.selectOnMap

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.maps.model.LatLng
import com.elvilio.mobile.locate.extensions.disposeBy
import com.elvilio.mobile.module.core.AppScheduler
import com.elvilio.mobile.module.core.BaseViewModel
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.data.entity.GeofenceEntity
import com.elvilio.mobile.module.data.entity.LandmarkEntity
import com.elvilio.mobile.module.data.repository.GeocodingRepository
import com.elvilio.mobile.module.mapselection.R
import com.elvilio.mobile.module.mapselection.selectOnMap.search.model.AddressItem
import com.elvilio.mobile.module.mapselection.selectOnMap.search.model.PointItem
import com.elvilio.mobile.module.mapselection.selectOnMap.search.model.SearchViewModelItem

import io.reactivex.disposables.Disposable

import javax.inject.Inject

class SelectOnMapViewModel(
    val index: Int,
    val initPoint: PointItem?,
    val geocoderRepository: GeocodingRepository
) : BaseViewModel() {

    /**
     * Starts with the factory's initial point, or null when no coordinates were given.
     */
    var liveSelectedItem: MutableLiveData<PointItem?> = MutableLiveData(initPoint)
    var directionIndex = index

    private var addressRequest: Disposable? = null

    /**
     * The item is published before its lookup finishes, and the LiveData is not set again
     * afterwards. A later address is written into the same object that observers already hold.
     */
    private fun setSelectedItem(item: PointItem) {
        if (!item.hasAddress()) {
            fetchAddress(item) { address, error ->
                if (error == null) {
                    // On error the item keeps no address and nothing else is reported.
                    item.setAddress(address)
                }
            }
        }
        liveSelectedItem.value = item
    }

    private fun fetchAddress(item: SearchViewModelItem, callback: (String?, Throwable?) -> Unit) {
        // Disposing the previous request means only the most recent selection's lookup can call
        // back.
        addressRequest?.dispose()
        // The lookup runs on the io scheduler, and its callback runs on the main thread. The
        // request is also added to disposables.
        addressRequest = geocoderRepository
            .getAddress(item.location.latitude, item.location.longitude)
            .map { address -> address.address }
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .subscribe({ address -> callback(address, null) }, { error -> callback(null, error) })
            .disposeBy(disposables)
    }

    fun selectMyLocation(point: LatLng) {
        setSelectedItem(PointItem(point, directionIndex, getString(R.string.my_location)))
    }

    fun selectPoint(point: LatLng) {
        setSelectedItem(PointItem(point, directionIndex, getString(R.string.location)))
    }

    fun selectGeofence(geofence: GeofenceEntity, position: LatLng) {
        setSelectedItem(PointItem(position, directionIndex, geofence.name))
    }

    fun selectLandmark(landmark: LandmarkEntity, position: LatLng) {
        setSelectedItem(PointItem(position, directionIndex, landmark.name))
    }

    fun selectEquipment(equipment: EquipmentEntity, position: LatLng) {
        setSelectedItem(PointItem(position, directionIndex, equipment.name))
    }

    /**
     * An AddressItem carries its current address string, so the geocoding lookup may be skipped.
     * Other item types are labelled with their own name instead.
     */
    fun selectItemFromSearch(item: SearchViewModelItem) {
        when (item) {
            is AddressItem -> {
                val selectedItem = PointItem(
                    item.location,
                    directionIndex,
                    getString(R.string.location),
                    item.liveAddressString.value
                )
                setSelectedItem(selectedItem)
            }
            else -> {
                setSelectedItem(PointItem(item.location, directionIndex, item.name))
            }
        }
    }

    class Factory @Inject constructor(
        private val geocoderRepository: GeocodingRepository
    ) : ViewModelProvider.NewInstanceFactory() {

        /**
         * These values must be assigned before create is called.
         */
        var index: Int = 0
        var lat: Double? = null
        var lng: Double? = null
        var title: String? = null

        private fun getInitialPoint(): PointItem? {
            // Both coordinates are needed for a point. For example, lat=1.0 with lng=null gives a
            // null point, and a null title becomes an empty string.
            return if (lat != null && lng != null) {
                PointItem(LatLng(lat!!, lng!!), index, title.orEmpty())
            } else {
                null
            }
        }

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val initPoint = getInitialPoint()
            // This is an unchecked cast, so it is correct only when modelClass is
            // SelectOnMapViewModel.
            return SelectOnMapViewModel(index, initPoint, geocoderRepository) as T
        }
    }

}
