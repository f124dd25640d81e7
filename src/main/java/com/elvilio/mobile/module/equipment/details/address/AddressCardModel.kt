/*
 * Turns an equipment's GPS position into a readable address for a details card, keeping the last
 * geocoded coordinates apart from the newest reported ones. Position updates only store pending
 * coordinates and raise livePositionChanged when they drift far enough. Nothing is geocoded until
 * start or fetchAddress runs. fetchAddress commits the pending coordinates, queries the geocoding
 * repository on the io scheduler and posts the address, loading flag and errors through LiveData
 * on the main thread. update raises the change flag only after start has been called.
 */
package com.elvilio.mobile.module.equipment.details.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.elvilio.mobile.locate.extensions.disposeBy
import com.elvilio.mobile.locate.extensions.setIfDistinct
import com.elvilio.mobile.module.core.AppScheduler
import com.elvilio.mobile.module.core.BaseViewModel
import com.elvilio.mobile.module.core.exceptions.ApiHttpException
import com.elvilio.mobile.module.core.logger.CrashlyticsLogger
import com.elvilio.mobile.module.data.entity.AddressEntity
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.data.repository.GeocodingRepository
import com.elvilio.mobile.module.equipment.R
import com.elvilio.mobile.module.equipment.details.etc.CardModel
import com.elvilio.mobile.module.equipment.details.etc.CardModelEquipmentListener

import io.reactivex.disposables.Disposable

import kotlin.math.abs

class AddressCardModel(
    equipment: EquipmentEntity,
    val geocodingRepository: GeocodingRepository
) : BaseViewModel(), CardModel, Disposable, CardModelEquipmentListener {
    companion object {
        const val TAG = "AddressCardModel"
        /**
         * Minimum per-axis coordinate difference that counts as a move; it is a var, so changing
         * it affects every instance.
         */
        var ADDRESS_COORDINATES_PRECISION = 0.0001
    }

    private val loading = MutableLiveData(false)
    private val positionChanged = MutableLiveData(false)
    private val address = MutableLiveData<String>()

    val liveAddress: LiveData<String> = address
    val liveLoading: LiveData<Boolean> = loading
    val livePositionChanged: LiveData<Boolean> = positionChanged

    val equipmentName: String = equipment.name
    /**
     * Coordinates last sent for geocoding, 0.0 when the equipment has no GPS position; only
     * fetchAddress reassigns them.
     */
    var latitude: Double = equipment.stateCache?.gps?.position?.latitude ?: 0.0
        private set
    var longitude: Double = equipment.stateCache?.gps?.position?.longitude ?: 0.0
        private set

    private var handler: Disposable? = null

    /**
     * Newest reported coordinates, waiting to be committed by the next fetchAddress.
     */
    private var nLatitude: Double = latitude
    private var nLongitude: Double = longitude

    private var isStarted: Boolean = false

    val shareSting: String?
        get() = liveAddress.value

    /**
     * Compares against the committed coordinates: with precision 0.0001 and committed latitude
     * 50.0, a new latitude of 50.00005 gives false and 50.0002 gives true.
     */
    private fun isPositionChanged(latitude: Double, longitude: Double): Boolean {
        return (abs(latitude - this.latitude)) >= ADDRESS_COORDINATES_PRECISION ||
                (abs(longitude - this.longitude)) >= ADDRESS_COORDINATES_PRECISION
    }

    fun updateFromEquipment(equipment: EquipmentEntity) {
        equipment.stateCache?.gps?.let { setPosition(it.position.latitude, it.position.longitude) }
    }

    fun setPosition(latitude: Double, longitude: Double) {
        this.nLatitude = latitude
        this.nLongitude = longitude
        positionChanged.setIfDistinct(isPositionChanged(latitude, longitude))
    }

    fun fetchAddress() {
        handler?.dispose()
        // (0.0, 0.0) is also the fallback when there is no GPS, so it is reported as not found
        // without making a request.
        if (nLatitude == 0.0 && nLongitude == 0.0) {
            positionChanged.setIfDistinct(false)
            setError(getString(R.string.address_not_found))
            return
        }
        setLoading(true)
        // Committed before the request, so later setPosition calls compare against the point being
        // geocoded.
        latitude = nLatitude
        longitude = nLongitude
        handler = geocodingRepository.getAddress(latitude, longitude)
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .doFinally { setLoading(false) }
            .subscribe({ onComplete(it) }, { onError(it) })
            .disposeBy(disposables)
    }

    private fun onComplete(model: AddressEntity) {
        setError(null)
        setAddress(model.address)
        // Compares the coordinates returned with the result to the committed ones, so the flag
        // stays raised if the result lies at least the precision away.
        positionChanged.setIfDistinct(isPositionChanged(model.latitude, model.longitude))
    }

    override fun onError(e: Throwable) {
        positionChanged.setIfDistinct(false)
        // Not-found HTTP responses are not logged; every other failure is.
        if (e !is ApiHttpException || !e.isNotFound) {
            CrashlyticsLogger.log(TAG, e)
        }
        setError(getString(R.string.address_not_found))
    }

    private fun setLoading(value: Boolean) {
        loading.setIfDistinct(value)
    }

    private fun setAddress(value: String) {
        address.value = value
    }

    override fun dispose() {
        disposables.dispose()
    }

    override fun isDisposed(): Boolean {
        return disposables.isDisposed
    }

    override fun update(equipment: EquipmentEntity) {
        val position = equipment.stateCache?.gps?.position ?: return
        val latitude = position.latitude
        val longitude = position.longitude
        nLatitude = latitude
        nLongitude = longitude
        // Before start, positions are only stored, so the first fetch uses the latest one without
        // raising the change flag.
        if (!isStarted) return
        setPosition(latitude, longitude)
    }

    fun start() {
        if (isStarted) return
        isStarted = true
        fetchAddress()
    }
}
