/*
 * Marker snapshot whose equality lets LiveDataFormMarker skip duplicate emissions.
 */
package com.elvilio.mobile.module.landmark.edit.model

data class MarkerModel(
        val lat: Double,
        val lng: Double,
        val radius: Double,
        val labelText: String,
        val color: String
)
