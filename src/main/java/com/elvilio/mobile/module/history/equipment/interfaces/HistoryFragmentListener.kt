/*
 * Host callbacks that open a selected TripModel or EventModel.
 */
package com.elvilio.mobile.module.history.equipment.interfaces

import com.elvilio.mobile.module.history.equipment.model.EventModel
import com.elvilio.mobile.module.history.equipment.model.TripModel

interface HistoryFragmentListener {
    fun onShowTrip(tripModel: TripModel)
    fun onShowEvent(eventModel: EventModel)
}
