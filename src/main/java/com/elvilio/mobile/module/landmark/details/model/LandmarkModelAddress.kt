/*
 * Copies a landmark's coordinates and address into the shared address model. A missing address
 * becomes an error message. positionChanged is reset so the loaded position counts as unchanged.
 */
package com.elvilio.mobile.module.landmark.details.model

import android.text.TextUtils

import com.elvilio.mobile.module.core.models.vm.BaseAddressViewModel
import com.elvilio.mobile.module.data.entity.LandmarkEntity
import com.elvilio.mobile.module.data.repository.GeocodingRepository
import com.elvilio.mobile.module.landmark.R

class LandmarkModelAddress(geocodingRepository: GeocodingRepository)
    : BaseAddressViewModel(geocodingRepository) {

    fun updateFromLandmark(landmark: LandmarkEntity) {

        latitude = landmark.latitude
        longitude = landmark.longitude

        // TextUtils.isEmpty is true for both null and "", so either case shows the not-found
        // error.
        if (TextUtils.isEmpty(landmark.address)) {
            setError(getString(R.string.address_not_found))
        } else {
            address.value = landmark.address
        }
        positionChanged.value = false
    }
}
