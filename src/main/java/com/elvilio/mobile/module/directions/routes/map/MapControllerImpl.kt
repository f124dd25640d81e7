/*
 * Implements MapController on a GoogleMap, owning one GoogleMapMapRoute per route and one
 * GoogleMapDestinationMarker per destination. setRoutes must come before setCurrentRoute, because
 * the current route is looked up among the objects the last setRoutes created. Selecting a route
 * recolours the routes and fits the camera to it. Polyline clicks are forwarded to the listener
 * from construction until clear, which also removes all routes and markers.
 */
package com.elvilio.mobile.module.directions.routes.map

import android.location.Location
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Polyline
import com.elvilio.mobile.module.data.entity.MapSettingsEntity
import com.elvilio.mobile.module.data.google.GoogleApiDirectionsResponse
import com.elvilio.mobile.module.directions.etc.Padding
import com.elvilio.mobile.module.map.CustomSupportMapFragment
import com.elvilio.mobile.module.map.HelperMap
import kotlin.math.max

class MapControllerImpl(val googleMap: GoogleMap, val mapFragment: CustomSupportMapFragment, val listener: MapController.OnMapControllerListener) : MapController {
    /**
     * Kept in the order of the last setRoutes list; selectedRoute is either one of these or null.
     */
    private val allRoutes: MutableList<GoogleMapMapRoute> = mutableListOf()
    private var selectedRoute: GoogleMapMapRoute? = null

    private val destinations: MutableList<GoogleMapDestinationMarker> = mutableListOf()

    init {
        googleMap.setOnPolylineClickListener { onClickPolyLine(it) }
    }

    // True when the camera is rotated, despite the name
    private val isCameraBearingZero: Boolean
        get() = googleMap.cameraPosition.bearing != 0f

    fun onClickPolyLine(l: Polyline) {
        // Both polylines of a route carry the same model tag, so tapping the fill or the border
        // reports the same route.
        if (l.tag is GoogleApiDirectionsResponse.Route) {
            listener.onSelectRouteOnMap(l.tag as GoogleApiDirectionsResponse.Route)
        }
    }

    override fun setMapSettings(settings: MapSettingsEntity) {
        HelperMap.setupMapUI(googleMap, settings)
        // Set after setupMapUI so the built-in my-location button stays off whatever the settings
        // say.
        googleMap.uiSettings.isMyLocationButtonEnabled = false
    }

    override fun setFollowMode(enable: Boolean) {
        // Following hides every route except the selected one; leaving follow mode shows them
        // again.
        if (enable) {
            googleMap.uiSettings.isCompassEnabled = true
            this.setNotSelectedVisibility(false)
        } else {
            googleMap.uiSettings.isCompassEnabled = false
            this.setNotSelectedVisibility(true)
        }
    }

    override fun setMyLocationEnabled(enabled: Boolean) {
        googleMap.isMyLocationEnabled = enabled
    }

    private fun getMapRoute(r: GoogleApiDirectionsResponse.Route): GoogleMapMapRoute {
        // Matches by reference, so an equal route object from another response is not found and
        // first throws NoSuchElementException.
        return allRoutes.first { it.model === r }
    }

    override fun setRoutes(items: List<GoogleApiDirectionsResponse.Route>) {
        // Old routes are removed first. When the fragment has no context, the map is left with no
        // routes.
        clearRoutes()
        val ctx = mapFragment.context
        if (ctx != null) {
            items.forEach {
                allRoutes.add(GoogleMapMapRoute(ctx, it, googleMap))
            }
        }
    }

    fun setNotSelectedVisibility(isVisible: Boolean) {
        // With no route selected, this applies to every route.
        allRoutes.filter { it != selectedRoute }.forEach {
            it.setVisible(isVisible)
        }
    }

    override fun setDestinations(destinations: List<LatLng>) {
        clearDestinations()
        val ctx = mapFragment.context
        if (ctx != null) {
            for (i in 0 until destinations.size) {
                val destination = destinations[i]
                // The loop index is passed to the marker, so each destination gets a bitmap built
                // from its position in the list.
                this.destinations.add(GoogleMapDestinationMarker(ctx, destination, i, googleMap))
            }
        }
    }

    override fun setCurrentRoute(route: GoogleApiDirectionsResponse.Route) {
        val r = getMapRoute(route)
        // Selecting the route that is already current does nothing, including no camera move.
        if (selectedRoute == r) return
        selectedRoute?.setSelected(false)
        r.setSelected(true)
        selectedRoute = r
        zoomTo(r.bounds)
    }

    private fun createCameraToResetBearing(): CameraUpdate {
        // Keeps the current target and zoom but resets bearing and tilt to zero.
        val camera = CameraPosition.Builder()
                .target(googleMap.cameraPosition.target)
                .zoom(googleMap.cameraPosition.zoom)
                .bearing(0f)
                .tilt(0f)
                .build()
        return CameraUpdateFactory.newCameraPosition(camera)
    }

    private fun createCameraToFitRoute(): CameraUpdate? {
        return if (selectedRoute != null) {
            CameraUpdateFactory.newLatLngBounds(selectedRoute!!.bounds, 60)
        } else null
    }

    override fun setPadding(padding: Padding?) {
        if (padding == null) {
            googleMap.setPadding(0, 0, 0, 0)
        } else {
            googleMap.setPadding(padding.left, padding.top, padding.right, padding.bottom)
        }
    }

    override fun zoomToCurrentRoute() {
        val update = createCameraToFitRoute() ?: return

        // A rotated camera is first turned back to bearing zero, and the route is fitted only
        // after that animation finishes. If the first animation is cancelled, the fit never runs.
        if (isCameraBearingZero) {
            googleMap.animateCamera(createCameraToResetBearing(), object: GoogleMap.CancelableCallback {
                override fun onFinish() {
                    googleMap.animateCamera(update)
                }

                override fun onCancel() { }
            })
        } else {
            googleMap.animateCamera(update)
        }
    }

    override fun zoomToMyLocation(location: Location) {
        val camera = CameraPosition.Builder()
                .target(LatLng(location.latitude, location.longitude))
                .zoom(max(googleMap.cameraPosition.zoom, 17f))
                .bearing(location.bearing)
                .tilt(60f)
                .build()
        googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(camera))
    }

    private fun zoomTo(bounds: LatLngBounds){
        googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 60))
    }

    private fun clearRoutes() {
        allRoutes.forEach {
            it.clear()
        }
        allRoutes.clear()
        // Dropping the reference keeps setCurrentRoute from comparing against a route no longer on
        // the map.
        selectedRoute = null
    }

    private fun clearDestinations() {
        destinations.forEach {
            it.clear()
        }
        destinations.clear()
    }

    override fun clear() {
        clearRoutes()
        clearDestinations()
        // Unregisters the click listener set in init, so polyline taps are no longer forwarded
        // after this.
        googleMap.setOnPolylineClickListener(null)
    }

}
