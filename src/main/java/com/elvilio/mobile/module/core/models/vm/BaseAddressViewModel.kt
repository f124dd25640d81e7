/*
 * Resolves the stored coordinates to an address through the injected provider and publishes the
 * address, the loading state and a moved flag as LiveData. Callers set coordinates with
 * setPosition and then call fetchAddress; errors go through setError with a not-found message.
 */
package com.elvilio.mobile.module.core.models.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.elvilio.mobile.locate.extensions.disposeBy
import com.elvilio.mobile.module.core.AppScheduler
import com.elvilio.mobile.module.core.BaseViewModel
import com.elvilio.mobile.module.core.R
import com.elvilio.mobile.module.core.exceptions.ApiHttpException
import com.elvilio.mobile.module.core.logger.CrashlyticsLogger

import io.reactivex.disposables.Disposable

import kotlin.math.abs

open class BaseAddressViewModel(val geocodingRepository: AddressProvider)
	: BaseViewModel(), Disposable {

	private var handler: Disposable? = null

	companion object {
		const val TAG = "BaseAddressViewModel"
		var ADDRESS_COORDINATES_PRECISION = 0.0001
	}

	var latitude: Double = 0.0
		protected set
	var longitude: Double = 0.0
		protected set

	// Renamed on the JVM so they don't clash with the LiveData getters below.
	@get:JvmName("getLoading_2")
	protected var loading = MutableLiveData<Boolean>()
	@get:JvmName("getPositionChanged_2")
	protected var positionChanged = MutableLiveData<Boolean>()
	@get:JvmName("getAddress_2")
	protected var address = MutableLiveData<String>()

	/**
	 * Example: stored latitude 10.0 and new 10.00005 differ by 0.00005, which is under 0.0001, so
	 * the result is false unless longitude moved by 0.0001 or more.
	 */
	private fun isPositionChanged(latitude: Double, longitude: Double): Boolean {
		@Suppress("ComplexCondition")
		return abs(latitude - this.latitude) >= ADDRESS_COORDINATES_PRECISION ||
			abs(longitude - this.longitude) >= ADDRESS_COORDINATES_PRECISION
	}

	fun setPosition(latitude: Double, longitude: Double) {
		// Evaluated before the fields are overwritten, so it compares against the previous point.
		positionChanged.value = isPositionChanged(latitude, longitude)

		this.latitude = latitude
		this.longitude = longitude
	}

	fun fetchAddress() {
		// Cancels an earlier lookup so its late result can't overwrite this one.
		handler?.dispose()

		// Local copies let onComplete compare against the point actually looked up.
		val lat = latitude
		val lng = longitude

		// Both fields start at 0.0, so this pair is answered as not found without a request.
		if (lat == 0.0 && lng == 0.0) {
			setError(getString(R.string.address_not_found))
			return
		}

		setLoading(true)

		val source = geocodingRepository.getAddressString(lat, lng)
			.subscribeOn(AppScheduler.io())
			.observeOn(AppScheduler.mainThead())
			.doFinally {
				setLoading(false)
			}
			.subscribe({
				onComplete(it, lat, lng)
			}, {
				onError(it)
			})

		source.disposeBy(disposables)
		handler = source
	}

	private fun onComplete(address: String, lat: Double, lng: Double) {
		setError(null)
		setAddress(address)

		// True only if setPosition moved the point by the threshold while the lookup ran.
		positionChanged.value = isPositionChanged(lat, lng)
	}

	override fun onError(e: Throwable) {
		// Not-found API errors skip logging, but every failure still shows the not-found message.
		if (e !is ApiHttpException || !e.isNotFound) {
			CrashlyticsLogger.log(TAG, e)
		}
		setError(getString(R.string.address_not_found))
	}

	private fun setLoading(value: Boolean) {
		loading.value = value
	}

	private fun setAddress(value: String?) {
		address.value = value
	}

	fun getShareSting(): String? {
		return address.value
	}

	fun getLoading(): LiveData<Boolean> = loading

	fun getAddress(): LiveData<String> = address

	fun getPositionChanged(): LiveData<Boolean> = positionChanged

	override fun dispose() {
		disposables.dispose()
	}

	override fun isDisposed(): Boolean {
		return disposables.isDisposed
	}
}
