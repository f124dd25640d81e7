/*
 * Shows one map marker for the current playback point. It creates the marker on the first non-null
 * point, moves and relabels it on later points, and removes it when the point becomes null or on
 * dispose. The marker field is the only state that setPoint, removeMarker and dispose share.
 * setPoint builds the marker through createMarkerOptions or changes it through updateMarker, then
 * pans the camera only when the marker lies outside the visible area.
 */
package com.elvilio.mobile.module.history.equipment.map

import android.content.Context
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.elvilio.mobile.module.core.helper.HelperFormat
import com.elvilio.mobile.module.data.api.ApiPoint
import com.elvilio.mobile.module.helpers.HelperHistoryEvent
import com.elvilio.mobile.module.history.R
import io.reactivex.disposables.Disposable

class PlayerMarkerImpl(var googleMap: GoogleMap, var context: Context) : Disposable {

    var marker: Marker? = null
    var mIsDisposed: Boolean = false

    /**
     * The title is the formatted speed, or an empty string when the point has no speed.
     */
    fun getTitle(point: ApiPoint) = point.speed?.let { HelperFormat.speed(it) } ?: ""

    fun getSnippet(point: ApiPoint): String? {

        return if (point.hasEvent()) {
            // Only the first event's name is shown; this relies on hasEvent meaning that events is
            // non-null and has at least one entry.
            String.format("%s", HelperHistoryEvent.getName(point.events!![0]))
        } else null

    }

    fun createMarkerOptions(point: ApiPoint): MarkerOptions {

        return MarkerOptions().apply {
            position(LatLng(point.gps.latitude, point.gps.longitude))
            // A centre anchor puts the middle of the icon, not its bottom edge, on the coordinate.
            anchor(0.5f, 0.5f)
            icon(HelperHistoryEvent.getBitmapDescriptor(context, R.drawable.ic_marker_position))
            snippet(getSnippet(point))
            title(getTitle(point))
        }

    }

    fun updateMarker(m: Marker, point: ApiPoint) {
        m.position = LatLng(point.gps.latitude, point.gps.longitude)
        m.snippet = getSnippet(point)
        m.title = getTitle(point)
    }

    fun updateCameraPosition(m: Marker) {
        // The camera moves only when the marker leaves the visible bounds, so the view does not
        // jump on every new point.
        if (googleMap.projection.visibleRegion.latLngBounds.contains(m.position))
            return
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(m.position))
    }

    fun setPoint(point: ApiPoint?) {

        if (point == null) {
            removeMarker()
            return
        }

        // If there is no marker yet, a new one is added and stored; otherwise the existing marker
        // is changed in place.
        marker.also {
            if (it == null) {
                marker = googleMap.addMarker(createMarkerOptions(point))
            } else {
                updateMarker(it, point)
            }
        }

        // re-read the marker, it may have just been added
        marker?.apply {
            updateCameraPosition(this)
            showInfoWindow()
        }

    }

    fun removeMarker() {
        if (marker != null) {
            marker!!.remove();
            marker = null
        }
    }

    override fun dispose() {
        removeMarker()
        // The flag is only read by isDisposed; setPoint does not check it.
        mIsDisposed = true;
    }

    override fun isDisposed(): Boolean {
        return mIsDisposed
    }

}
