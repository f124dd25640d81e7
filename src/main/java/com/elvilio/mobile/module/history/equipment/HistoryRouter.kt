/*
 * Declares showing media either for one trip or for events with a date and range, opening at the
 * given index.
 */
package com.elvilio.mobile.module.history.equipment

import com.elvilio.mobile.module.history.equipment.model.EventModel
import com.elvilio.mobile.module.history.equipment.model.TripModel
import java.util.Date

interface HistoryRouter {
    fun showMedia(trip: TripModel, equipmentId: Int, index: Int)
    fun showMedia(events: List<EventModel>, equipmentId: Int, date: Date, startDate: Date, endDate: Date, index: Int)
}
