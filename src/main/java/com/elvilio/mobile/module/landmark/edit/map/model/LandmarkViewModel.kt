/*
 * Holds a landmark's editable fields; toLatLng gives a map point only when both coordinates are
 * set.
 */
package com.elvilio.mobile.module.landmark.edit.map.model

import com.google.android.gms.maps.model.LatLng

data class LandmarkViewModel(
    val title: String?,
    val radius: Double = 100.0,
    val lat: Double?,
    val lng: Double?,
    val address: String?
) {
    fun toLatLng() = if (lat != null && lng != null) LatLng(lat, lng) else null
}
