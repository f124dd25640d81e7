/*
 * Moves the directions feature between its screens. Each method looks up the navigation controller
 * from the tapped view and navigates to a destination id in the app's navigation graph. Arguments
 * are packed by each target fragment's createArgs helper. Editing and adding a point both open the
 * map point picker; they differ only in whether an existing position and name are passed.
 * goToDirection hands the whole ordered list of points to the route screen.
 */
package com.elvilio.mobile.locate.navigation

import android.view.View
import androidx.navigation.findNavController
import com.elvilio.mobile.locate.R
import com.elvilio.mobile.module.directions.DirectionsRouter
import com.elvilio.mobile.module.directions.routes.DirectionsRouteFragment
import com.elvilio.mobile.module.directions.selectOnMap.SelectOnMapFragment
import com.elvilio.mobile.module.directions.selectPoints.model.DirectionViewModel
import com.google.android.gms.maps.model.LatLng

class DirectionsRouterImpl : DirectionsRouter {

    /**
     * destinationIndex is passed as point, so the picker knows which slot of the route it is
     * filling.
     */
    override fun goToEditDestination(
        view: View,
        destinationIndex: Int,
        model: DirectionViewModel
    ) {
        val navController = view.findNavController()
        navController.navigate(
            R.id.selectOnMapFragment,
            SelectOnMapFragment.createArgs(
                point = destinationIndex,
                lat = model.position.latitude,
                lng = model.position.longitude,
                name = model.title ?: model.getName()
            )
        )
    }

    /**
     * Only the slot index is passed; every other createArgs parameter keeps its default, so no
     * position or name is preset.
     */
    override fun goToAddDestination(view: View, destinationIndex: Int) {
        view.findNavController()
            .navigate(
                R.id.selectOnMapFragment,
                SelectOnMapFragment.createArgs(
                    point = destinationIndex
                )
            )
    }

    override fun goToDirection(view: View, destinations: List<LatLng>) {
        view.findNavController()
            .navigate(
                R.id.directionsRouteFragment,
                DirectionsRouteFragment.createArgs(
                    destinations = destinations
                )
            )
    }

    override fun goToMapSettings(view: View) {
        view.findNavController()
            .navigate(R.id.tabMapSettings2)
    }
}
