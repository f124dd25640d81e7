/*
 * Declares navigation requests from views on the history screen: media for a trip or for events,
 * event filtering, and street view at given coordinates.
 */
package com.elvilio.mobile.module.history.equipment

import android.view.View
import com.elvilio.mobile.module.history.equipment.model.EventModel
import com.elvilio.mobile.module.history.equipment.model.TripModel
import java.util.Date

interface EquipmentHistoryRouter {
    fun goToMedia(view: View, trip: TripModel, equipmentId: Int, index: Int)
    fun goToMedia(view: View, events: List<EventModel>, equipmentId: Int, date: Date, startDate: Date, endDate: Date, index: Int)
    fun goFilterEvents(view: View)
    fun goToStreetView(view: View, latitude: Double, longitude: Double)
}
