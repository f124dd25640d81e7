/*
 * Copies a trip's display fields into a Serializable object, with start and end times
 * preformatted, so it can travel as the trip entry in the fragment Bundle.
 */
package com.elvilio.mobile.module.history.equipment.media.model

import com.elvilio.mobile.module.core.helper.HelperDate
import com.elvilio.mobile.module.history.equipment.model.TripModel
import java.io.Serializable

class MediaTripModel : Serializable {
    var id: String = ""
    var duration: String? = null
    var distance: String? = null
    var timeStart: String? = null
    var timeEnd: String? = null
    var stopDuration: String? = null
    var driver: String? = null

    constructor()

    constructor(trip: TripModel) : this() {
        id = trip.id
        duration = trip.duration
        distance = trip.distance
        timeStart = HelperDate.timeFormatBasedOn(trip.startTime, trip.date)
        timeEnd = HelperDate.timeFormatBasedOn(trip.endTime, trip.date)
        stopDuration = trip.stopDuration
        // Null when the trip has no driver.
        driver = trip.trip.driver?.getFullName()
    }
}
