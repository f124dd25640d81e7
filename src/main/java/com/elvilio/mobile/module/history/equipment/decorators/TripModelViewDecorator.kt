/*
 * Wraps one TripModel and formats its times, distance, driver and stop duration as display
 * strings. Members that need resources take a Context and are functions, while the rest are
 * properties. getTitle builds on getTripDuration. startTime and endTime are asserted non-null, so
 * those members and subTitle throw when either one is missing.
 */
package com.elvilio.mobile.module.history.equipment.decorators

import android.content.Context
import com.elvilio.mobile.module.core.helper.HelperDate
import com.elvilio.mobile.module.core.helper.HelperFormat
import com.elvilio.mobile.module.history.R
import com.elvilio.mobile.module.history.equipment.model.TripModel

@Suppress("PropertyName")
class TripModelViewDecorator(model: TripModel) {
    var model: TripModel

    init {
        this.model = model
    }

    /**
     * The difference between the two times' .time values is handed, with the context, to
     * HelperDate.duration for formatting.
     */
    fun getTripDuration(context: Context): String? {
        return HelperDate.duration(
            model!!.endTime!!.time - model!!.startTime!!.time, context
        )
    }

    fun getTitle(context: Context): String? {
        // The formatted duration is put into the trip_n string resource.
        return String.format(
            context.getString(R.string.trip_n), getTripDuration(context)
        )
    }

    val subTitle: String?
        get() {
            // Renders "start - end", with both times formatted against the day model's date.
            return String.format(
                "%s - %s", HelperDate.timeFormatBasedOn(
                    model.startTime!!, model.dayModel.getDate()
                ), HelperDate.timeFormatBasedOn(
                    model.endTime!!, model.dayModel.getDate()
                )
            )
        }

    val address: String?
        get() {
            return model.address
        }

    val distance: String?
        get() {
            return if (model.trip.distance == null) null else HelperFormat.distance(model.trip.distance!!)
        }

    val driverName: String?
        get() {
            return if (model.trip.driver == null) null else model.trip.driver!!.getFullName()
        }

    val stopDuration: String?
        get() {
            // stop_duration is converted to Long and treated as seconds.
            return if (model.trip.stop_duration == null) null else HelperDate.durationInSeconds(
                model.trip.stop_duration!!.toLong()
            )
        }
}
