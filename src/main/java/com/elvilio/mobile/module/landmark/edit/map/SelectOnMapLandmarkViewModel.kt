/*
 * Holds the landmark being edited as a single LiveData snapshot and replaces it with a modified
 * copy on every change. setPosition clears the address and starts a reverse-geocoding request.
 * That request's result, or null on error, is written back through setAddress onto whatever
 * snapshot is current at that moment. Each new request disposes the previous one, so an older
 * lookup cannot overwrite the address of a newer position. Factory receives the screen arguments
 * through mutable fields that must be set before create() is called.
 */
package com.elvilio.mobile.module.landmark.edit.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.model.LatLng
import com.elvilio.mobile.locate.extensions.disposeBy
import com.elvilio.mobile.module.core.AppScheduler
import com.elvilio.mobile.module.core.BaseViewModel
import com.elvilio.mobile.module.data.repository.GeocodingRepository
import com.elvilio.mobile.module.landmark.edit.map.model.LandmarkViewModel
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class SelectOnMapLandmarkViewModel constructor(
    val landmarkId: Int?,
    radius: Double,
    lat: Double?,
    lng: Double?,
    title: String?,
    address: String?,
    private val geocodingRepository: GeocodingRepository
) : BaseViewModel() {

    /**
     * Set to a non-null model in init and only ever replaced by copies, so the setters' early
     * returns do not trigger through the shown code.
     */
    private val _panelModel = MutableLiveData<LandmarkViewModel?>()

    val panelModel: LiveData<LandmarkViewModel?> = _panelModel

    private var addressFetchDisposable: Disposable? = null

    init {
        _panelModel.value = LandmarkViewModel(title, radius, lat, lng, address)
    }

    class Factory @Inject constructor(
        val geocodingRepository: GeocodingRepository
    ) : ViewModelProvider.NewInstanceFactory() {

        var landmarkId: Int? = null
        var radius: Double = 100.0
        var lat: Double? = null
        var lng: Double? = null
        var title: String? = null
        var address: String? = null

        /**
         * Ignores modelClass and always builds this view model from the factory's current field
         * values.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return SelectOnMapLandmarkViewModel(
                landmarkId,
                radius,
                lat,
                lng,
                title,
                address,
                geocodingRepository
            ) as T
        }
    }

    fun setPosition(latLng: LatLng) {
        val oldValue = this._panelModel.value ?: return
        // Clearing the address makes the panel show the raw coordinates until geocoding finishes.
        val newModel = oldValue.copy(lat = latLng.latitude, lng = latLng.longitude, address = null)
        // The request starts before the new model is published; its result is applied later by
        // copying the then-current value, so a radius changed in between is kept.
        fetchAddress(newModel)
        _panelModel.value = newModel
    }

    fun setRadius(radius: Double) {
        val oldValue = this._panelModel.value ?: return
        // Only the radius changes; position and address carry over.
        val newModel = oldValue.copy(radius = radius)
        _panelModel.value = newModel
    }

    internal fun setAddress(address: String?) {
        val oldValue = this._panelModel.value ?: return
        val newModel = oldValue.copy(address = address)
        _panelModel.value = newModel
    }

    private fun fetchAddress(model: LandmarkViewModel) {
        // The previous request is disposed even when the new position lacks a coordinate, so an
        // old address cannot land on the new model.
        this.addressFetchDisposable?.dispose()
        if (model.lat == null || model.lng == null) return

        this.addressFetchDisposable = geocodingRepository.getAddress(model.lat, model.lng)
            .map { it.address }
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .subscribe(this::setAddress) {
                // On failure the address becomes null, and the panel falls back to showing the
                // coordinates.
                setAddress(null)
            }
            .disposeBy(disposables)

    }
}
