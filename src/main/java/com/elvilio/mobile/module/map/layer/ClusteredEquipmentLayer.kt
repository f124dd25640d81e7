/*
 * Keeps equipment markers in a Google Maps utility ClusterManager, with a copy of each marker in
 * an id-keyed map that drives lookup and removal. setEquipmentList replaces every marker and
 * records the bounds that zoomToAll later moves the camera to. updateEquipmentMarker swaps a
 * single marker by id and then reclusters. After dispose drops the manager and map, the public
 * methods either return early or, through the require calls, throw IllegalStateException.
 */
package com.elvilio.mobile.module.map.layer

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.clustering.ClusterManager
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.map.AbstractMarker
import com.elvilio.mobile.module.map.HelperMap
import com.elvilio.mobile.module.map.cluster.ClusterRenderer
import com.elvilio.mobile.module.map.cluster.EquipmentMarker

class ClusteredEquipmentLayer(clusterManager: ClusterManager<AbstractMarker>?, googleMap: GoogleMap?) {

    /**
     * The label flag is read only when a marker is created, so changing it leaves markers already
     * on the map as they are.
     */
    private var isShowMarkerLabels = false
    /**
     * Keyed by marker id; getMarker, updateEquipmentMarker and removeAll rely on it to find
     * markers that are already in the cluster manager.
     */
    var markers = HashMap<Int, EquipmentMarker>()

    var allBounds: LatLngBounds? = null

    val bounds: LatLngBounds?
        get() = allBounds

    var mClusterManager: ClusterManager<AbstractMarker>? = clusterManager

    var googleMap: GoogleMap? = googleMap

    fun requireClusterManager(): ClusterManager<AbstractMarker> {
        return checkNotNull(mClusterManager)
    }

    fun requireMap(): GoogleMap {
        return checkNotNull(googleMap)
    }

    fun setItems(list: List<EquipmentEntity>) {
        setEquipmentList(list)
    }

    fun setShowMarkerLabels(isShow: Boolean) {
        if (isShow == isShowMarkerLabels) return

        isShowMarkerLabels = isShow
    }

    fun setEquipmentList(list: List<EquipmentEntity>) {
        val clusterManager = this.mClusterManager ?: return

        removeAll()

        val bounds = LatLngBounds.Builder()

        list.forEach {
            val mapMarker = EquipmentMarker(it)
            // Entities without a position are skipped, so they are neither in markers nor counted
            // in the bounds.
            val position = mapMarker.position ?: return@forEach

            mapMarker.setShowMarkerLabel(isShowMarkerLabels)
            addMarker(mapMarker)
            bounds.include(position)
        }

        // Reclustering once after the whole batch makes the removals and additions show on the map
        // together.
        clusterManager.cluster()

        // Two or more markers give bounds that span them all, and exactly one gives a box built by
        // HelperMap.toBounds around it with 2000.0. With none, allBounds keeps its previous value.
        if (markers.size > 1) {
            this.allBounds = bounds.build()
        } else if (markers.size == 1) {
            val position = markers.values.firstOrNull()?.position ?: return
            this.allBounds = HelperMap.toBounds(position, 2000.0)
        }
    }

    /**
     * Matches on the identity of the tag, so a different but equal entity instance finds nothing.
     */
    fun findMapMarker(equipment: EquipmentEntity): Marker? {
        val clusterManager = this.mClusterManager ?: return null
        return clusterManager.markerCollection.markers.firstOrNull {
            it.tag === equipment
        }
    }

    fun updateEquipmentMarker(item: EquipmentEntity) {
        val clusterManager = this.mClusterManager ?: return
        // Items with no cached marker, such as those skipped for lacking a position, are ignored
        // here.
        val prevMarker = getMarker(item.id) ?: return

        // The renderer is expected to be the app's own cluster renderer
        clusterManager.renderer as ClusterRenderer

        clusterManager.removeItem(prevMarker)

        val nextMarker = EquipmentMarker(item)
        nextMarker.setShowMarkerLabel(isShowMarkerLabels)

        // If the new marker is not re-added, the item vanishes from the cluster, but its old
        // marker stays in markers.
        if (nextMarker.position != null && item.isShowOnMap) {
            addMarker(nextMarker)
        }

        clusterManager.cluster()
    }

    fun zoomToAll() {
        val bounds = this.allBounds ?: return

        // 15 is padding in pixels, and the camera jumps without animation.
        requireMap().moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 15))
    }

    /**
     * Add new marker for selected equipment to the map without clear already markers.
     *
     * Marker will be automatically added to the cluster manager.
     *
     * Current implementations also add marker to the cache `markers` map.
     */
    fun addMarker(marker: EquipmentMarker): EquipmentMarker {
        // Throws IllegalStateException after dispose.
        requireClusterManager().addItem(marker)
        markers[marker.id] = marker
        return marker
    }

    fun getMarker(id: Int): EquipmentMarker? {
        return markers[id]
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
        // removeAll needs the manager, so it has to run before the reference is cleared.
        mClusterManager = null
        googleMap = null
    }
}
