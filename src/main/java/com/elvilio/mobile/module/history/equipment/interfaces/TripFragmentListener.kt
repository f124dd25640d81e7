/*
 * Host callbacks to play a TripModel or go back from it.
 */
package com.elvilio.mobile.module.history.equipment.interfaces

import com.elvilio.mobile.module.history.equipment.model.TripModel

interface TripFragmentListener {
    fun onPlayTrip(model: TripModel)
    fun onTripBack(model: TripModel)
}
