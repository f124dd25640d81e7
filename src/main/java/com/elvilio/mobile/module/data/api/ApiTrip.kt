/*
 * Models an API trip with optional driver and linked trip ids, deriving its end time and
 * millisecond duration from start, end and now dates.
 */
package com.elvilio.mobile.module.data.api

import java.util.Date
import kotlin.math.max

data class ApiTrip(
    var id: String,

    var address: ApiEventAddress? = null,

    var distance: Double? = null,

    var driver: Driver? = null,

    var end_date: Date? = null,

    var next_trip_id: String? = null,

    var now_date: Date,

    var prev_trip_id: String? = null,

    var start_date: Date,

    var stop_duration: Int? = null,

    var trip_id: String? = null
) {

    inner class Driver {
        var id: Int = 0
        var first_name: String? = null
        var last_name: String? = null

        fun getFullName(): String {
            // Null name parts become empty and trim removes the spare space, so one missing name
            // leaves no padding.
            return "${first_name.orEmpty()} ${last_name.orEmpty()}".trim { it <= ' ' }
        }
    }

    /** Falls back to the current date while the trip is still open. */
    val endTime: Date
        get() = end_date ?: now_date

    /**
     * Clamped to 0 when start_date is after endTime.
     */
    val duration: Long
        get() = max(0L, endTime.time - start_date.time)

}
