/*
 * Places one map marker per event point and keeps every marker it added so they can be removed
 * together. setPoints first removes the previous markers, then adds new ones, tagging each with
 * its source point so a marker-click handler can read the point back. dispose removes the markers
 * and disposes an internal composite.
 */
package com.elvilio.mobile.module.history.equipment.map

import android.content.Context

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.elvilio.mobile.module.data.api.ApiPoint
import com.elvilio.mobile.module.helpers.HelperHistoryEvent

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class EventMarkersCollectionImpl(private var googleMap: GoogleMap, private var context: Context) : Disposable {

    private val disposables: CompositeDisposable = CompositeDisposable()
    private val markers: MutableList<Marker> = mutableListOf()

    fun createEventMarkerOptions(point: ApiPoint): MarkerOptions {
        // Each point needs at least one event, since index 0 of an empty list throws; only the
        // first event sets the icon and title.
        val event = point.events[0]
        val options = MarkerOptions()
        options.icon(HelperHistoryEvent.getBitmapIcon(context, event.type.id))
        options.position(LatLng(point.gps.latitude, point.gps.longitude))
        options.title(event.type.name)
        return options
    }

    fun setPoints(points: List<ApiPoint>) {
        removeMarkers()
        for (point in points) {
            val marker = googleMap.addMarker(createEventMarkerOptions(point))
            // A null result from addMarker is skipped, so that point is neither tagged nor tracked
            // for later removal.
            if (marker !== null) {
                marker.tag = point
                markers.add(marker)
            }
        }
    }

    fun removeMarkers() {
        if (markers.size > 0) {
            for (marker in markers) marker.remove()
            markers.clear()
        }
    }

    override fun dispose() {
        removeMarkers()
        disposables.dispose()
    }

    /**
     * Reports the internal composite's state, which dispose sets only after the markers are
     * removed.
     */
    override fun isDisposed(): Boolean {
        return disposables.isDisposed()
    }
}
