/*
 * Draws one destination on a Google map as two stacked markers: a centred point icon, and above it
 * a bitmap built from the destination's index. Both markers are created in field initialisers as
 * soon as the object is constructed, and clear removes both from the map.
 */
package com.elvilio.mobile.module.directions.routes.map

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.elvilio.mobile.module.directions.R
import com.elvilio.mobile.module.map.HelperMap
import com.elvilio.mobile.module.ui.HelperRoutes

class GoogleMapDestinationMarker(ctx: Context, destination: LatLng, index: Int, map: GoogleMap) : MapObject {
    var point: Marker = createPointMarker(ctx, map, destination, index)
    var marker: Marker = createDestinationMarker(ctx, map, destination, index)

    /**
     * Anchor 0.5/0.5 centres the icon on the coordinate. A null result from addMarker is turned
     * into an IllegalStateException.
     */
    private fun createPointMarker(ctx: Context, map: GoogleMap, position: LatLng, index: Int): Marker {
        return  map.addMarker(
                MarkerOptions()
                        .zIndex(14f)
                        .position(position)
                        .icon(HelperMap.icon(ctx, R.drawable.direction_destination_point))
                        .anchor(0.5f, 0.5f)) ?: throw IllegalStateException("Required value was null.")
    }

    /**
     * zIndex 15 keeps this bitmap over the point marker at 14, and anchor 0.9 places the
     * coordinate near the bitmap's bottom edge.
     */
    private fun createDestinationMarker(ctx: Context, map: GoogleMap, position: LatLng, index: Int): Marker {
        val bitmap = HelperRoutes.destinationBitmap(ctx, index)
        return map.addMarker(
                MarkerOptions()
                        .position(position)
                        .zIndex(15f)
                        .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                        .anchor(0.5f, 0.9f))
                ?: throw IllegalStateException("Required value was null.")
    }

    override fun clear() {
        point.remove()
        marker.remove()
    }

}
