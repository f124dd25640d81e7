/*
 * Wraps a GoogleMap for the live-map tab. The init block builds one ClusterManager with a custom
 * renderer and a view-sized algorithm, hands it to the equipment and landmark layers, adds a
 * geofence layer, and routes camera-idle, polygon, marker and map clicks to MapListener. The
 * setters pass entity lists on to those layers, and the getZoomCameraUpdate overloads turn
 * entities into CameraUpdate objects for the caller to apply. dispose clears the map and nulls
 * gMap, after which every method that goes through getMap throws.
 */
package com.elvilio.mobile.module.livemap.tabMap

import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.algo.NonHierarchicalViewBasedAlgorithm
import com.elvilio.mobile.module.core.logger.CrashlyticsLogger
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.data.entity.GeofenceEntity
import com.elvilio.mobile.module.data.entity.LandmarkEntity
import com.elvilio.mobile.module.livemap.R
import com.elvilio.mobile.module.map.AbstractMarker
import com.elvilio.mobile.module.map.CustomSupportMapFragment
import com.elvilio.mobile.module.map.HelperMap
import com.elvilio.mobile.module.map.PermissionUtils
import com.elvilio.mobile.module.map.cluster.ClusterRenderer
import com.elvilio.mobile.module.map.layer.ClusteredEquipmentLayer
import com.elvilio.mobile.module.map.layer.ClusteredLandmarksLayer
import com.elvilio.mobile.module.map.layer.GeofenceLayer
import kotlin.math.max

class TabMapImpl(
    googleMap: GoogleMap?,
    context: Context?,
    private val listener: MapListener,
    mapFragment: CustomSupportMapFragment
) : GoogleMap.OnCameraIdleListener {

    private var gMap                    : GoogleMap?                    = null
    private var context                 : Context?                      = null
    private var customLocationMarker    : Marker?                       = null
    private var markerCircle            : Circle?                       = null
    private var mClusterManager         : ClusterManager<AbstractMarker>?   = null
    private var renderer                : ClusterRenderer?              = null
    private var geofenceLayer           : GeofenceLayer?                = null
    private var clusteredEquipmentLayer : ClusteredEquipmentLayer?      = null
    private var clusteredLandmarksLayer : ClusteredLandmarksLayer?      = null

    fun getGoogleMap(): GoogleMap? {
        return gMap
    }

    fun setGoogleMap(googleMap: GoogleMap?) {
        this.gMap = googleMap
    }

    fun getContext(): Context? {
        return context
    }

    fun setContext(context: Context?) {
        this.context = context
    }

    /**
     * Throws IllegalStateException once dispose has nulled gMap, and in init when the class is
     * built with a null map.
     */
    fun getMap(): GoogleMap = checkNotNull(gMap)

    fun getClusteredLandmarksLayer(): ClusteredLandmarksLayer? {
        return clusteredLandmarksLayer
    }

    fun setClusteredLandmarksLayer(clusteredLandmarksLayer: ClusteredLandmarksLayer?) {
        this.clusteredLandmarksLayer = clusteredLandmarksLayer
    }

    fun getMarkerCircle(): Circle? {
        return markerCircle
    }

    fun setMarkerCircle(markerCircle: Circle?) {
        this.markerCircle = markerCircle
    }

    fun getZoom(): Float {
        // This value is used only when there is no map or camera position, for example after
        // dispose.
        val r = 18f
        return gMap?.cameraPosition?.zoom ?: r
    }

    fun moveCamera(position: LatLng) {
        val zoom = getZoom()
        moveCamera(position, zoom)
    }

    fun moveCamera(position: LatLng, zoom: Float) {
        val cu: CameraUpdate = CameraUpdateFactory.newLatLngZoom(position, zoom)
        gMap?.animateCamera(cu)
    }

    /**
     * Remove marker circle if it exists
     */
    fun removeCircle() {
        markerCircle?.remove()
        markerCircle = null
    }

    /**
     * Show circle around a selected landmark
     * @param landmark User selected landmark
     */
    fun showCircle(landmark: LandmarkEntity) {
        markerCircle = HelperMap.buildLandmarkCircle(landmark).run { gMap?.addCircle(this) }
    }

    fun getZoomCameraUpdate(geofence: GeofenceEntity): CameraUpdate {
        val bounds = HelperMap.toBounds(geofence)
        // 50 is the padding in pixels left between the geofence bounds and the map edges.
        val cu = CameraUpdateFactory.newLatLngBounds(bounds, 50)
        return cu
    }

    /**
     * Throws IllegalStateException through error() when the equipment has no GPS position.
     */
    fun getZoomCameraUpdate(equipment: EquipmentEntity): CameraUpdate {
        val latlng = HelperMap.getEquipmentLatLng(equipment) ?: error("Equipment ${equipment.id} does not have a gps position")
        // The camera never zooms out here: a current zoom of 12 becomes 16, and a current zoom of
        // 17 stays 17.
        val zoomLevel = max(getZoom(), 16f)
        val cu = CameraUpdateFactory.newLatLngZoom(latlng, zoomLevel)
        return cu
    }

    fun getZoomCameraUpdate(landmark: LandmarkEntity): CameraUpdate {
        val bounds = HelperMap.getLandmarkBounds(landmark)
        val cu = CameraUpdateFactory.newLatLngBounds(bounds, 50)
        return cu
    }

    fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        gMap?.setPadding(left, top, right, bottom)
    }

    /**
     * Displays the custom location marker on the map
     *
     * @param latLng null - remove marker from the map
     */
    fun showCustomLocationMarker(latLng: LatLng?) {
        if (latLng == null) {
            customLocationMarker?.remove()
            customLocationMarker = null
            return
        }

        // One marker is reused. The first non-null call creates it and later calls move it. A null
        // call removes it and clears the field, so the next non-null call creates it again.
        if (customLocationMarker == null) {
            val options = MarkerOptions()
                    .position(latLng)
                    .icon(HelperMap.icon(context, R.drawable.ic_default_map_marker))
            // Goes through getMap, so this throws after dispose.
            customLocationMarker = getMap().addMarker(options)
        } else {
            customLocationMarker?.position = latLng
        }
    }

    /**
     * init registers this object as the map's camera-idle listener, so the ClusterManager gets the
     * idle event only when this method passes it on.
     */
    override fun onCameraIdle() {
        if (getMap().cameraPosition == null) {
            CrashlyticsLogger.log(TAG, "TabMapImpl map is null", Exception("TabMapImpl map getCameraPosition is null"))
        }
        // Update the zoom level before re-clustering
        renderer?.updateZoomLevel(getMap().cameraPosition.zoom)
        mClusterManager?.onCameraIdle()
    }

    fun setClusteredEquipment(items: List<EquipmentEntity>) {
        clusteredEquipmentLayer?.setEquipmentList(items)
    }

    fun updateClusteredEquipmentItem(item: EquipmentEntity) {
        clusteredEquipmentLayer?.updateEquipmentMarker(item)
    }

    fun setGeofences(items: List<GeofenceEntity>) {
        geofenceLayer?.setItems(items)
    }

    fun setClusteredLandmarks(items: List<LandmarkEntity>) {
        clusteredLandmarksLayer?.setItems(items)
    }

    fun addClusteredLandmark(item: LandmarkEntity) {
        clusteredLandmarksLayer?.addItem(item)
    }

    fun setShowMarkerLabelsForEquipment(isShow: Boolean) {
        clusteredEquipmentLayer?.setShowMarkerLabels(isShow)
    }

    fun setShowMarkerLabelsForLandmarks(isShow: Boolean) {
        clusteredLandmarksLayer?.setShowMarkerLabels(isShow)
    }


    /**
     * Only true has an effect. With permission, it shows the location layer, hides the built-in
     * button and then checks the providers. Without permission, it asks the listener to request
     * it. The location click listener is attached in both cases.
     */
    fun setShowMyLocation(value: Boolean) {
        if (context == null) return

        if (!value) return

        val hasPermission = PermissionUtils.isPermissionLocationGranted(context!!)

        if (hasPermission) {
            getMap().isMyLocationEnabled = true
            getMap().uiSettings.isMyLocationButtonEnabled = false
            checkisLocationEnabled()
        } else {
            listener.requestLocationPermission()
        }

        getMap().setOnMyLocationClickListener { location ->
            listener.onClickMyLocation(location)
        }
    }

    fun checkisLocationEnabled() {
        if (context == null) return

        // Each provider is checked in its own try block, so an exception from one leaves that flag
        // false and does not skip the other.
        val lm = context!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        var gpsEnabled = false
        var networkEnabled = false

        try {
            gpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (ex: Exception) {
        }

        try {
            networkEnabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } catch (ex: Exception) {
        }

        // The listener is told only when both providers are off. GPS off with network on sends
        // nothing.
        if (!gpsEnabled && !networkEnabled) {
            listener.onLocationServiceDisabled()
        }
    }

    fun onPolygonClick(polygon: Polygon) {
        // The cast throws ClassCastException for a polygon whose tag is not a GeofenceEntity.
        listener.onClickGeofenceInfo(polygon.tag as GeofenceEntity, polygon)
    }

    /**
     * The marker's tag picks the action: a cluster goes to onClusterClick, an entity goes to its
     * info callback, and any other tag does nothing. It returns true in every case, which under
     * the GoogleMap contract consumes the click, so the default camera move and info window do not
     * happen.
     */
    fun onMarkerClickListener(m: Marker): Boolean {
        when (val tag = m.tag) {
            is Cluster<*> -> {
                @Suppress("UNCHECKED_CAST")
                onClusterClick(tag as Cluster<AbstractMarker>)
            }

            is EquipmentEntity -> {
                listener.onClickEquipmentInfo(tag)
            }

            is LandmarkEntity -> {
                listener.onClickLandmarkInfo(tag)
            }
        }
        return true
    }


    fun onClusterClick(cluster: Cluster<AbstractMarker>): Boolean {
        // The listener gets only the bounds of the cluster's items and decides itself how to move
        // the camera.
        val bounds = HelperMap.createBounds(cluster)
        listener.onClickCluster(bounds)
        return true
    }

    fun updateEquipmentItem(equipment: EquipmentEntity?) {
        // While the equipment layer exists, a null equipment throws NullPointerException here.
        clusteredEquipmentLayer?.updateEquipmentMarker(equipment!!)
    }

    fun getAllEquipmentBounds(): LatLngBounds? {
        // Null once dispose has cleared the layer.
        return clusteredEquipmentLayer?.bounds
    }

    /**
     * Layers and cluster items are released first, while gMap is still set. Then the map is
     * cleared, and the five listeners from init plus the location click listener from
     * setShowMyLocation are detached, before the references are nulled. A second call throws at
     * getMap because gMap is already null.
     */
    fun dispose() {
        clusteredEquipmentLayer?.dispose()
        clusteredLandmarksLayer?.dispose()

        geofenceLayer?.dispose()

        mClusterManager?.clearItems()

        // IMPORTANT: renderer may be null
        renderer?.onRemove()
        getMap().clear()
        getMap().setOnCameraIdleListener(null)
        getMap().setOnPolygonClickListener(null)
        getMap().setOnMarkerClickListener(null)
        getMap().setOnMapClickListener(null)
        getMap().setOnMapLongClickListener(null)
        getMap().setOnMyLocationClickListener(null)

        gMap = null
        geofenceLayer = null
        clusteredLandmarksLayer = null
        clusteredEquipmentLayer = null
        renderer = null
        mClusterManager = null
        context = null
    }

    interface MapListener {
        fun onMapClick(pos: LatLng)
        fun onMapLongTap(latLng: LatLng)
        fun onClickCluster(bounds: LatLngBounds)
        fun onClickMyLocation(location: Location)
        fun requestLocationPermission()
        fun onLocationServiceDisabled()
        fun onClickEquipmentInfo(equipment: EquipmentEntity)
        fun onClickLandmarkInfo(landmark: LandmarkEntity)
        fun onClickGeofenceInfo(geofence: GeofenceEntity, polygon: Polygon)
    }

    companion object {
        const val TAG = "TabMapImpl"
    }

    /**
     * Kotlin runs initializers in declaration order, so this block runs after the = null property
     * initializers above and its assignments stay in place. If it were moved above them, they
     * would reset these fields to null.
     */
    init {
        gMap = googleMap
        this.context = context

        // getMap throws here for a null googleMap, and the next line throws NullPointerException
        // for a null context.
        mClusterManager = ClusterManager(context, getMap())
        renderer = ClusterRenderer(context!!, getMap(), mClusterManager!!)

        // The algorithm takes the map fragment's view width and height in pixels once, at
        // construction. requireView throws if the fragment has no view yet.
        val algorithm = NonHierarchicalViewBasedAlgorithm<AbstractMarker>(mapFragment.requireView().width, mapFragment.requireView().height)
        mClusterManager!!.setAlgorithm(algorithm)

        renderer!!.setMinClusterSize(3)
        mClusterManager!!.renderer = renderer
        mClusterManager!!.setAnimation(true)

        geofenceLayer = GeofenceLayer(getMap())

        // The equipment and landmark layers get the same ClusterManager, configured with the
        // renderer and algorithm above.
        clusteredEquipmentLayer = ClusteredEquipmentLayer(mClusterManager!!, getMap())
        clusteredLandmarksLayer = ClusteredLandmarksLayer(mClusterManager!!, getMap())

        // Five map listeners are set here. The location click listener is set only by
        // setShowMyLocation.
        getMap().setOnCameraIdleListener(this)
        getMap().setOnPolygonClickListener(::onPolygonClick)
        getMap().setOnMarkerClickListener(::onMarkerClickListener)
        getMap().setOnMapLongClickListener { latLng -> listener.onMapLongTap(latLng) }
        getMap().setOnMapClickListener { latLng -> listener.onMapClick(latLng) }
    }
}
