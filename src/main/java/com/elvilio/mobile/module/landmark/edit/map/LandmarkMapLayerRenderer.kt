/*
 * Draws the edited landmark on a GoogleMap as a centre marker, a radius circle and a draggable
 * handle on the circle's edge, and turns drags of that handle into new radii. The first
 * updateMarker call creates the three map objects and registers this renderer as the map's drag
 * listener; later calls only move them. Each drag callback recomputes the radius as the distance
 * from the centre marker to the handle, but only drag end reports it through onRadiusChanged.
 * clear() removes the objects, detaches the listener and drops the map and context references.
 */
package com.elvilio.mobile.module.landmark.edit.map

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.SphericalUtil
import com.elvilio.mobile.module.map.HelperMap
import com.elvilio.mobile.module.mapselection.R

class LandmarkMapLayerRenderer(
    var onRadiusChanged: (radius: Double) -> Unit,
    var context: Context?,
    var map: GoogleMap?
) : GoogleMap.OnMarkerDragListener {

    private var marker: Marker? = null
    private var circle: Circle? = null

    /**
     * Both icons are loaded on first use and need a context; first use after clear() throws
     * through requireContext.
     */
    private val icon by lazy {
        HelperMap.icon(
            requireContext(),
            R.drawable.ic_default_map_marker
        )
    }
    private val dragIcon by lazy {
        HelperMap.icon(
            requireContext(),
            R.drawable.ic_drag_landmark_radius
        )
    }

    // heading from the landmark position at which the drag icon is placed
    private var heading =
        90.0
    /**
     * The only marker created as draggable, so it is the source of the drag events this listener
     * receives.
     */
    private var dragMarker: Marker? =
        null

    /**
     * Throws IllegalStateException when the context is null, for example after clear().
     */
    private fun requireContext(): Context {
        return this.context ?: error("Required value was null.")
    }

    private fun createMarker(position: LatLng, radius: Double) {
        // Without a map nothing is created, so marker stays null and the next updateMarker call
        // tries to create the objects again.
        val map = this.map ?: return
        this.marker = map.addMarker(
            MarkerOptions()
                .icon(icon)
                .zIndex(10f)
                .position(position)
        )
        this.circle = map.addCircle(HelperMap.buildLandmarkCircle(position, radius))

        // computeOffset takes the heading in degrees clockwise from north; with the initial
        // heading of 90 and a radius of 100, the handle starts 100 m due east of the centre.
        val initialDragMarkerPosition = SphericalUtil.computeOffset(position, radius, heading)
        this.dragMarker = map.addMarker(
            MarkerOptions()
                .icon(this.dragIcon)
                .draggable(true)
                .anchor(0.5f, 0.5f)
                .zIndex(11f)
                .position(initialDragMarkerPosition)
        )
        map.setOnMarkerDragListener(this)
    }

    fun updateMarker(position: LatLng, radius: Double) {
        val marker = this.marker
        val circle = this.circle
        // Creation runs when either the marker or the circle is missing; otherwise the existing
        // objects are moved.
        if (marker == null || circle == null) {
            createMarker(position, radius); return
        }

        marker.position = position
        circle.apply {
            center = position
            setRadius(radius)
        }
        // Reusing the heading from the last drag keeps the handle at the angle where the user
        // released it while it follows the new centre and radius.
        dragMarker?.position = SphericalUtil.computeOffset(position, radius, heading)
    }

    /**
     * Restores the solid, thin circle outline and reports the final radius once per gesture.
     */
    override fun onMarkerDragEnd(draggedMarker: Marker) {
        circle?.strokePattern = null
        circle?.strokeWidth = 1f
        val radius = this.moveCircle(draggedMarker)
        this.onRadiusChanged(radius)
    }

    /**
     * A dashed, wider outline marks the circle as being resized while the drag lasts.
     */
    override fun onMarkerDragStart(draggedMarker: Marker) {
        circle?.strokePattern = listOf(
            Dash(20f), Gap(20f)
        )
        circle?.strokeWidth = 4f
        this.moveCircle(draggedMarker)
    }

    override fun onMarkerDrag(draggedMarker: Marker) {
        this.moveCircle(draggedMarker)
    }

    /**
     * Example: a handle dropped 250 m due north of the centre gives radius 250 and heading 0. With
     * no centre marker, the method returns 0.0 and leaves the heading and circle unchanged, so a
     * drag end would report 0.0.
     */
    private fun moveCircle(draggedMarker: Marker): Double {
        val originPosition = marker?.position ?: return 0.0
        val newRadius = SphericalUtil.computeDistanceBetween(draggedMarker.position, originPosition)
        heading =
            SphericalUtil.computeHeading(originPosition, draggedMarker.position)
        circle?.radius = newRadius

        return newRadius
    }

    /**
     * Objects are removed before map.clear() and the references are nulled, so a later
     * updateMarker would only try to recreate them, and with a null map it does nothing.
     */
    fun clear() {
        marker?.remove()
        circle?.remove()
        dragMarker?.remove()
        map?.setOnMarkerDragListener(null)
        map?.clear()
        this.marker = null
        this.circle = null
        this.dragMarker = null
        this.map = null
        this.context = null
    }
}
