/*
 * Declares the navigation calls the directions screens make; each takes the View that triggers it,
 * and its implementation comes in through DirectionsComponentDependencies.
 */
package com.elvilio.mobile.module.directions

import android.view.View
import com.google.android.gms.maps.model.LatLng
import com.elvilio.mobile.module.directions.selectPoints.model.DirectionViewModel

interface DirectionsRouter {

    fun goToDirection(view: View, destinations: List<LatLng>)

    fun goToEditDestination(view: View, destinationIndex: Int, model: DirectionViewModel)

    fun goToAddDestination(view: View, destinationIndex: Int)

    fun goToMapSettings(view: View)

}
