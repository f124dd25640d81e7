/*
 * Declares the map operations the directions screen drives: showing route options and
 * destinations, choosing the current route, moving the camera, padding, follow mode and the
 * location layer. Route taps come back through OnMapControllerListener.
 */
package com.elvilio.mobile.module.directions.routes.map

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.elvilio.mobile.module.data.entity.MapSettingsEntity
import com.elvilio.mobile.module.data.google.GoogleApiDirectionsResponse
import com.elvilio.mobile.module.directions.etc.Padding

interface MapController {
    /**
     * Called with the route model whose polyline the user tapped.
     */
    interface OnMapControllerListener {
        fun onSelectRouteOnMap(route: GoogleApiDirectionsResponse.Route)
    }
    fun setMapSettings(settings: MapSettingsEntity)
    fun setRoutes(items: List<GoogleApiDirectionsResponse.Route>)
    fun setCurrentRoute(route: GoogleApiDirectionsResponse.Route)
    fun setDestinations(destinations: List<LatLng>)
    fun zoomToCurrentRoute()
    fun zoomToMyLocation(location: Location)
    fun clear()
    fun setPadding(padding: Padding?)
    fun setFollowMode(enable: Boolean)
    fun setMyLocationEnabled(enabled: Boolean)
}
