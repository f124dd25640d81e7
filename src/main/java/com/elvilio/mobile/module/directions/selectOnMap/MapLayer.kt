/*
 * Keeps one marker for a chosen point on a Google map. The marker is created on the first position
 * and moved on later ones, and its icon is built lazily from the direction index. clear removes
 * the marker, wipes the map and drops the context.
 */
package com.elvilio.mobile.module.directions.selectOnMap

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.elvilio.mobile.module.ui.HelperRoutes

class MapLayer(
    var directionIndex: Int,
    var context: Context?,
    var map: GoogleMap? = null
) {

    private fun requireContext() = checkNotNull(context)

    /**
     * Needs the context when the first marker is built; if it has already been cleared, this
     * throws.
     */
    val icon by lazy { BitmapDescriptorFactory.fromBitmap(
        HelperRoutes.destinationBitmap(
            requireContext(), directionIndex)
    )}


    private var marker: Marker? = null

    private fun createMarkerOptions(position: LatLng): MarkerOptions {
        return MarkerOptions()
            .icon(icon)
            .zIndex(10f)
            .position(position)
    }

    fun updateMarker(position: LatLng){
        // If the map is still null, no marker is made, so the next call tries to add one again.
        if(marker == null)
            marker = map?.addMarker(createMarkerOptions(position))
        else
            marker?.position = position
    }

    fun clear(){
        marker?.remove()
        marker = null
        // Clears every overlay on the map, not just this layer's marker.
        map?.clear()
        context = null
    }
}
