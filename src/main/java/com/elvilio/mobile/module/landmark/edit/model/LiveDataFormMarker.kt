/*
 * Turns the edit form into a live marker preview. It merges the name, lat, lng, color and radius
 * field streams and rebuilds a MarkerModel whenever any of them changes, taking the radius through
 * radiusInMeters.
 */
package com.elvilio.mobile.module.landmark.edit.model

import androidx.lifecycle.MediatorLiveData

import com.elvilio.mobile.module.landmark.edit.marker.DEFAULT_LANDMARK_COLOR

class LiveDataFormMarker(
        private val form: LandmarkEditForm
): MediatorLiveData<MarkerModel>() {

    init {
        addSource(form.name.value) { updateMarker() }
        addSource(form.lat.value) { updateMarker() }
        addSource(form.lng.value) { updateMarker() }
        addSource(form.color.value) { updateMarker() }
        addSource(form.radius.value) { updateMarker() }
        updateMarker()
    }

    private fun updateMarker() {
        val latitude = form.lat.getFormValue()
        val longitude = form.lng.getFormValue()
        // Until both coordinates parse, no marker is built and the last value stays.
        if (latitude != null && longitude != null) {
            val markerModel = MarkerModel(
                    lat = latitude,
                    lng = longitude,
                    radius = form.radiusInMeters,
                    labelText = form.name.getFormValue() ?: "",
                    color = form.color.getFormValue() ?: DEFAULT_LANDMARK_COLOR
            )
            // Data-class equality skips emitting an unchanged marker.
            if (markerModel != value) {
                value = markerModel
            }
        }
    }
}
