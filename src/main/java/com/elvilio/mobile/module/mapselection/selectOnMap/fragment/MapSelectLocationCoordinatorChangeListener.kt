/*
 * Receives each location fix together with the MapSelectLocationCoordinator that delivered it.
 */
package com.elvilio.mobile.module.mapselection.selectOnMap.fragment

import android.location.Location

fun interface MapSelectLocationCoordinatorChangeListener {
    fun onLocationChanged(coordinator: MapSelectLocationCoordinator, location: Location)
}
