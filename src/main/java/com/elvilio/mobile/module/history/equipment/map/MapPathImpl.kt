/*
 * Keeps at most one polyline on a map, together with bounds that the caller assigns rather than
 * bounds computed from the line. Each setOptions call removes the current line before drawing a
 * new one, and null options leave no line at all. dispose removes the line and sets the flag that
 * isDisposed reports.
 */
package com.elvilio.mobile.module.history.equipment.map

import android.content.Context

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions

import io.reactivex.disposables.Disposable

class MapPathImpl(var googleMap: GoogleMap, var context: Context) : Disposable {

    var polyline: Polyline? = null
    var bounds: LatLngBounds? = null

    private var mIsDisposed: Boolean = false

    fun setOptions(options: PolylineOptions?) {
        remove()

        if (options !== null) {
            polyline = googleMap.addPolyline(options)
        }
    }

    fun remove() {
        polyline?.remove()
    }

    override fun dispose() {
        remove()
        mIsDisposed = true
    }

    override fun isDisposed(): Boolean {
        return mIsDisposed
    }

}
