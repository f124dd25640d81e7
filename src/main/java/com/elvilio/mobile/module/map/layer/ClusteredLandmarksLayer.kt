/*
 * Manages landmark markers the same way, with a ClusterManager plus an id-keyed map. setItems
 * replaces all the markers in one batch and records bounds, while addItem adds a single marker.
 * dispose removes the markers before dropping the manager and map.
 */
package com.elvilio.mobile.module.map.layer

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.clustering.ClusterManager
import com.elvilio.mobile.module.data.entity.LandmarkEntity
import com.elvilio.mobile.module.map.AbstractMarker
import com.elvilio.mobile.module.map.cluster.LandmarkMarker

class ClusteredLandmarksLayer(clusterManager: ClusterManager<AbstractMarker>?, googleMap: GoogleMap?) {

    private var isShowMarkerLabels = false

    var markers = HashMap<Int, LandmarkMarker>()
    var allBounds: LatLngBounds? = null

    var mClusterManager: ClusterManager<AbstractMarker>? = clusterManager
    var googleMap: GoogleMap? = googleMap

    fun requireClusterManager(): ClusterManager<AbstractMarker> {
        return checkNotNull(mClusterManager)
    }

    fun requireMap(): GoogleMap {
        return checkNotNull(googleMap)
    }

    /**
     * Does not call cluster() or extend allBounds, so the marker may not show until something
     * reclusters.
     */
    fun addItem(item: LandmarkEntity) {
        val clusterManager = this.mClusterManager ?: return

        val marker = LandmarkMarker(item)
        marker.setShowMarkerLabel(isShowMarkerLabels)
        markers[marker.getId()] = marker
        clusterManager.addItem(marker)
    }

    fun setItems(list: List<LandmarkEntity>) {
        val clusterManager = this.mClusterManager ?: return
        removeAll()

        val bounds = LatLngBounds.Builder()

        val markerList = list.map {
            LandmarkMarker(it)
                .apply {
                    setShowMarkerLabel(isShowMarkerLabels)
                    // Every landmark's position goes into the bounds, with no null check like the
                    // one in the equipment layer.
                    bounds.include(position)
                    markers[getId()] = this
                }
        }

        // Adding the markers in one batch and clustering once avoids reclustering for each
        // landmark.
        clusterManager.addItems(markerList)
        clusterManager.cluster()

        // Zero or one marker leaves allBounds at its previous value.
        if (markers.size > 1) {
            this.allBounds = bounds.build()
        }
    }

    fun setShowMarkerLabels(isShow: Boolean) {
        if (isShow == isShowMarkerLabels) return

        isShowMarkerLabels = isShow
    }

    fun removeAll() {
        val clusterManager = this.mClusterManager ?: return
        markers.values.forEach {
            clusterManager.removeItem(it)
        }
        markers.clear()
    }

    fun dispose() {
        removeAll()
        googleMap = null
        mClusterManager = null
    }
}
