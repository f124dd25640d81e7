/*
 * Shows one landmark on a GoogleMap as a labelled marker with a radius circle and moves the camera
 * to fit it. setMarker builds the icon, removes any earlier marker and circle, adds the new pair
 * and zooms to the circle's bounds. Map and context are held as nullables. clear() drops both,
 * after which setMarker returns without drawing.
 */
package com.elvilio.mobile.module.landmark.edit

import android.content.Context
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.elvilio.mobile.module.helpers.HelperLandmark
import com.elvilio.mobile.module.map.HelperMap
import com.elvilio.mobile.module.map.cluster.MapMarkerIconBuilder

class MapCoordinator constructor(var map: GoogleMap?, var context: Context?) {

    /**
     * checkNotNull throws IllegalStateException if the context was cleared while the map is still
     * set.
     */
    private fun requireContext(): Context = checkNotNull(context)

    /**
     * Padding in pixels kept between the circle's bounds and the map edge when the camera moves.
     */
    var mapPadding: Int = 50

    var marker: Marker? = null
    var circle: Circle? = null

    private fun getIcon(title: String, color: String): BitmapDescriptor {
        val iconBuilder = HelperLandmark.getIconBuilder(requireContext(), color).build()
        return BitmapDescriptorFactory.fromBitmap(
            MapMarkerIconBuilder(iconBuilder, title)
                .setShowLabel(true)
                .setLabelStyle(MapMarkerIconBuilder.LabelStyle.LANDMARK)
                .setIconXAnchor(MapMarkerIconBuilder.XAnchor.LANDMARK)
                .build(requireContext())
        )
    }

    fun setMarker(lat: Double, lng: Double, label: String, color: String, radius: Double) {
        val gm = map ?: return

        val markerOptions = MarkerOptions()
            .icon(getIcon(label, color))
            .anchor(0.5f, 0.5f)
            .position(LatLng(lat, lng))
        val circleOptions = HelperMap.buildLandmarkCircle(lat, lng, radius)

        // The earlier marker and circle are removed before the new ones are added, so only one
        // pair is on the map.
        removeMarker()
        circle = gm.addCircle(circleOptions)
        marker = gm.addMarker(markerOptions)

        zoom(markerOptions.position, radius)
    }

    private fun zoom(position: LatLng, radius: Double) {
        val gm = map ?: return
        // The bounds come from the position and radius, so the whole circle fits inside the view
        // with mapPadding around it.
        val cam = CameraUpdateFactory.newLatLngBounds(
            HelperMap.toBounds(position, radius),
            mapPadding
        )
        gm.moveCamera(cam)
    }

    private fun removeMarker() {
        marker?.remove()
        circle?.remove()

        marker = null
        circle = null
    }

    fun clear() {
        removeMarker()

        map = null
        context = null
    }
}
