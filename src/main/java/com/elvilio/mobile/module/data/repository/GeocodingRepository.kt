/*
 * Turns coordinates into address text by checking the local address store first and, on error,
 * reverse geocoding on the server and storing that result under the current language code.
 * Place-name searches go to the API service and are not stored. getAddressString serves the
 * AddressProvider contract by reducing the stored or fetched entity to its address string.
 */
package com.elvilio.mobile.module.data.repository

import android.content.Context

import com.elvilio.mobile.module.core.models.vm.AddressProvider
import com.elvilio.mobile.module.data.api.ApiForwardGeocoding
import com.elvilio.mobile.module.data.entity.AddressEntity
import com.elvilio.mobile.module.data.server.ApiService

import io.reactivex.Single

import java.util.Locale

class GeocodingRepository(
    val context: Context,
    val remoteRepository: RemoteRepository,
    val localRepository: LocalRepository,
    val apiService: ApiService
) : AddressProvider {

    /**
     * Read again on each access, so a change of the default locale changes which stored addresses
     * match and which language new entries are saved under.
     */
    val locale: Locale get() = Locale.getDefault()

    private fun getAddressFromServer(latutude: Double, longitude: Double): Single<AddressEntity> {

        return remoteRepository.reverseGeocode(latutude, longitude)
            .map {
                AddressEntity(
                    latitude = latutude,
                    longitude = longitude,
                    locale = locale.language,
                    address = it
                )
            }
            .flatMap {
                // The value passed on is whatever the save call emits.
                save(it)
            }
    }

    private fun save(model: AddressEntity): Single<AddressEntity?> = localRepository.saveAddress(model)

    private fun getAddressFromDb(latutude: Double, longitude: Double): Single<AddressEntity> =
        localRepository.getAddressByLatLng(latutude, longitude, locale.language)

    /**
     * Any error from the local lookup starts the server request; if that request also fails, its
     * error reaches the subscriber.
     */
    fun getAddress(latutude: Double, longitude: Double): Single<AddressEntity> =
        getAddressFromDb(latutude, longitude).onErrorResumeNext { getAddressFromServer(latutude, longitude) }

    /**
     * The second argument is always null here, and only the geocoding list is taken from the
     * response.
     */
    fun getFromLocationName(locationName: String): Single<List<ApiForwardGeocoding>> = apiService
            .forwardGeocoding(locationName, null)
            .map { it.geocoding }

    override fun getAddressString(latitude: Double, longitude: Double): Single<String> = getAddress(latitude, longitude).map { it.address }
}
