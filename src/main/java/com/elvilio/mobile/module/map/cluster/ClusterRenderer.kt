/*
 * Decides how items from the cluster manager are drawn on the map. Groups of three or more
 * collapse into one count icon, but only while the zoom is below 16; single items style themselves
 * through their own AbstractMarker hooks. The zoom is read from the camera once, at construction.
 * After that the caller must push changes through updateZoomLevel, or clustering follows a stale
 * zoom.
 */
package com.elvilio.mobile.module.map.cluster

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.elvilio.mobile.module.map.AbstractMarker
import com.elvilio.mobile.module.map.HelperCluster

class ClusterRenderer(val context: Context, val map: GoogleMap, clusterManager: ClusterManager<AbstractMarker>) :
    DefaultClusterRenderer<AbstractMarker>(context, map, clusterManager) {

    private var currentZoomLevel: Float
    private val maxZoomToCluster = 16f

    init {
        minClusterSize = 3
        currentZoomLevel = map.cameraPosition.zoom
    }

    fun updateZoomLevel(currentZoomLevel: Float) {
        this.currentZoomLevel = currentZoomLevel
    }

    override fun shouldRenderAsCluster(cluster: Cluster<AbstractMarker>): Boolean {
        // Example: five items at zoom 15 render as a cluster. The same five at zoom 16 render one
        // by one, as do two items at any zoom.
        val shouldRender = cluster.size >= minClusterSize && currentZoomLevel < maxZoomToCluster
        return shouldRender
    }

    override fun onBeforeClusterItemRendered(item: AbstractMarker, markerOptions: MarkerOptions) {
        item.onBeforeClusterItemRendered(markerOptions)
    }

    override fun onBeforeClusterRendered(cluster: Cluster<AbstractMarker>, markerOptions: MarkerOptions) {
        markerOptions.icon(HelperCluster.getIcon(context, cluster.size))
    }

    override fun onClusterRendered(cluster: Cluster<AbstractMarker>, marker: Marker) {
        super.onClusterRendered(cluster, marker)
        // Tagging the marker with its cluster lets code that holds only the marker get the cluster
        // back.
        marker.tag = cluster
    }

    override fun onClusterItemRendered(clusterItem: AbstractMarker, marker: Marker) {
        super.onClusterItemRendered(clusterItem, marker)
        clusterItem.onClusterItemRendered(marker)
    }
}
