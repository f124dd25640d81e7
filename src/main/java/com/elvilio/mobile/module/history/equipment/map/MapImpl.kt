/*
 * Connects a history view model to a Google map hosted in a fragment. The constructor only
 * requests the map. onMapReady then creates the player marker, the event-marker collection and two
 * paths, and starts observing the view model's live data. Each observed value goes to the matching
 * setter. A new selected path or new padding moves the camera to the selected path's bounds.
 * Padding set before the map is ready is stored and applied once it is. Marker clicks whose tag is
 * an ApiPoint are passed to the view model, and destroy disposes the helpers and clears the map.
 */
package com.elvilio.mobile.module.history.equipment.map

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.PolylineOptions
import com.elvilio.mobile.module.data.api.ApiPoint
import com.elvilio.mobile.module.data.entity.MapSettingsEntity
import com.elvilio.mobile.module.history.equipment.model.HistoryViewModel
import com.elvilio.mobile.module.map.CustomSupportMapFragment
import com.elvilio.mobile.module.map.HelperMap

import io.reactivex.disposables.CompositeDisposable

class MapImpl(
    private val mapFragment: CustomSupportMapFragment,
    val viewModel: HistoryViewModel
) : OnMapReadyCallback, GoogleMap.OnMarkerClickListener, GoogleMap.OnCameraIdleListener {

    companion object {
        const val TAG = "history.map.MapImpl"
    }

    private val compositeDisposable = CompositeDisposable()
    /**
     * requireContext means the fragment must already be attached when this object is constructed.
     */
    private val context = mapFragment.requireContext()

    private var googleMap: GoogleMap? = null
    private var playerMarker: PlayerMarkerImpl? = null
    private var eventMarkersCollection: EventMarkersCollectionImpl? = null
    /**
     * Both paths are assigned only in onMapReady. Only the observers registered there, and
     * setPadding after its null-map check, use them.
     */
    private lateinit var bgPath: MapPathImpl
    private lateinit var selectedPath: MapPathImpl

    private var paddingTop: Int = 0
    private var paddingBottom: Int = 0

    init {
        mapFragment.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        playerMarker = PlayerMarkerImpl(googleMap, context)
        eventMarkersCollection = EventMarkersCollectionImpl(googleMap, context)
        bgPath = MapPathImpl(googleMap, context)
        selectedPath = MapPathImpl(googleMap, context)

        // destroy disposes whatever is added to this composite, which removes their markers and
        // polylines.
        compositeDisposable.add(playerMarker!!)
        compositeDisposable.add(eventMarkersCollection!!)
        compositeDisposable.add(bgPath)

        // Applies padding stored by calls that arrived before the map existed. selectedPath's
        // bounds are still null here, so the camera does not move.
        setPadding(paddingTop, paddingBottom)

        googleMap.setOnMarkerClickListener(this)

        val viewLifecycleOwner = mapFragment.viewLifecycleOwner

        // Observers are tied to the fragment's view lifecycle, so they stop delivering once its
        // view is destroyed.
        viewModel.getMapSettings().observe(viewLifecycleOwner) {
            setMapSettings(it)
        }
        viewModel.mapModel.allPath.observe(viewLifecycleOwner) {
            setBackgroundPath(it)
        }
        viewModel.mapModel.eventPoints.observe(viewLifecycleOwner) {
            setEventMarkers(it)
        }
        viewModel.mapModel.liveDataPlayerPoint.observe(viewLifecycleOwner) {
            setPlayerPoint(it)
        }
        viewModel.mapModel.liveDataPolyline.observe(viewLifecycleOwner) {
            setSelectedPath(it)
        }
    }


    internal fun setPlayerPoint(point: ApiPoint?) {
        playerMarker?.setPoint(point)
    }

    internal fun setMapSettings(mapSettings: MapSettingsEntity) {
        // Ignored before onMapReady and after destroy.
        if (googleMap == null) return
        HelperMap.setupMapUI(googleMap!!, mapSettings)
    }

    fun setPadding(paddingTop: Int, paddingBottom: Int) {
        // Without a map the new padding is only stored; onMapReady applies it.
        this.paddingTop = paddingTop
        this.paddingBottom = paddingBottom
        if (googleMap === null) return
        googleMap?.setPadding(0, paddingTop, 0, paddingBottom)
        // Re-frames the selected path so it stays visible inside the new padding.
        selectedPath.bounds?.let {
            zoomBounds(it)
        }
    }

    private fun zoomBounds(bounds: LatLngBounds) {
        if (googleMap === null) return

        // With no stored zoom, the camera fits the bounds with a 100 px margin. With a stored zoom
        // such as 15f, it only centres on the bounds and keeps that zoom.
        val zoomLevel = viewModel.actualMapZoomLevel
        val cameraUpdate = when (zoomLevel) {
            null -> CameraUpdateFactory.newLatLngBounds(bounds, 100)
            else -> CameraUpdateFactory.newLatLngZoom(bounds.center, zoomLevel)
        }

        // With no stored zoom level yet, record the one reached after fitting the bounds
        if (zoomLevel == null) {
            // After the fit animation settles, onCameraIdle stores the reached zoom in the view
            // model. Later calls then take the newLatLngZoom branch, keeping the zoom the first
            // fit produced.
            googleMap?.setOnCameraIdleListener {
                onCameraIdle()
            }
        }
        // Any exception from animateCamera just ends the call, leaving the camera where it was.
        try {
            googleMap?.animateCamera(cameraUpdate)
        } catch (e: Exception) {
            return
        }
    }

    override fun onCameraIdle() {
        googleMap?.cameraPosition?.let {
            viewModel.updateActualZoomLevel(it.zoom)
        }
    }

    internal fun setBackgroundPath(options: PolylineOptions) {
        bgPath.setOptions(options)
        // These bounds are stored but never passed to zoomBounds; only the selected path moves the
        // camera.
        bgPath.bounds = viewModel.mapModel.allPathBounds
    }

    internal fun setSelectedPath(polylineOptions: PolylineOptions) {
        selectedPath.setOptions(polylineOptions)
        selectedPath.bounds = viewModel.mapModel.selectedPathBounds
        // Null bounds leave the camera unchanged.
        selectedPath.bounds?.let {
            zoomBounds(it)
        }
    }

    internal fun setEventMarkers(points: List<ApiPoint>) {
        eventMarkersCollection?.setPoints(points)
    }

    /**
     * Helpers are disposed before the map is cleared. Nulling googleMap makes setMapSettings,
     * setPadding and zoomBounds return early afterwards.
     */
    fun destroy() {
        compositeDisposable.dispose()
        googleMap?.clear()
        googleMap?.setOnCameraIdleListener(null)
        googleMap = null
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        if(marker.tag is ApiPoint){
            viewModel.clickMapMarker(marker.tag as ApiPoint)
        }
        // Returning false lets the map also run its default marker-click behaviour.
        return false;
    }

}
