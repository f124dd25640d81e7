/*
 * Wraps one EventModel and turns its point's readings and that point's first event into display
 * strings for the view. init copies model.point and the point's first event into point and event.
 * Every getter reads from those two fields, and some also read model for the day date and trip.
 * Reassigning model later does not refresh point or event. Getters that read optional fields
 * return null when a value is missing instead of throwing, and formatting is left to HelperDate
 * and HelperFormat.
 */
package com.elvilio.mobile.module.history.equipment.decorators

import android.text.TextUtils
import com.elvilio.mobile.module.core.helper.HelperDate
import com.elvilio.mobile.module.core.helper.HelperFormat
import com.elvilio.mobile.module.data.api.ApiPoint
import com.elvilio.mobile.module.helpers.HelperEventName
import com.elvilio.mobile.module.helpers.HelperHistoryEvent
import com.elvilio.mobile.module.history.equipment.model.EventModel

@Suppress("PropertyName")
class EventModelViewDecorator(model: EventModel) {
    var model: EventModel = model
    /**
     * Compared with event.type.id in maxSpeed.
     */
    val EVENT_SPEEDING_START = 5
    val EVENT_SPEEDING_END = 5
    var point: ApiPoint
    var event: ApiPoint.ApiPointEvent

    init {
        point = model.point
        // Indexing events at 0 throws on an empty collection, so construction needs a point with
        // at least one event. Any later events are ignored.
        event = point.events[0]
    }

    val imageResId: Int
        get() {
            val id = event.type.id
            return HelperHistoryEvent.getEventResId(id)
        }
    val eventName: String?
        get() = HelperEventName.getName(event.type)

    val title: String?
        get() = eventName

    val subTitle: String?
        get() {
            // The point time is formatted against the day model's date, the same base
            // TripModelViewDecorator uses for its start and end times.
            val date = model.dayModel.getDate()
            return HelperDate.timeFormatBasedOn(point.time, date)
        }

    val driverName: String?
        get() {
            // Gives the driver's full name, or null when the event detail or its driver is absent.
            event.event?.driver?.let {
                return it.getFullName()
            } ?: kotlin.run {
                return null
            }
        }

    val isStartEvent: Boolean
        get() = event.isStartEvent()

    val isEndEvent: Boolean
        get() = event.isEndEvent()

    val isPairEvent: Boolean
        get() = event.isPairEvent()

    val eventDuration: String?
        get() {
            // A duration needs both start_date and end_date. Any missing piece gives null instead
            // of a partial value.
            if (event.event == null) return null
            if (event.event!!.start_date == null) return null
            if (event.event!!.end_date == null) return null
            return HelperDate.duration(
                event.event!!.start_date!!, event.event!!.end_date!!
            )
        }

    val finishAt: String?
        get() {
            if (event.event == null) return null
            if (event.event!!.end_date == null) return null
            // Unlike subTitle, the end date is formatted against the event's own time, and both
            // values must be present.
            if (event.getTime() == null) return null
            return HelperDate.timeFormatBasedOn(
                event.event!!.end_date!!, event.getTime()!!
            )
        }

    val startAt: String?
        get() {
            if (event.event == null) return null
            if (event.event!!.start_date == null) return null
            if (event.getTime() == null) return null
            return HelperDate.timeFormatBasedOn(
                event.event!!.start_date!!, event.getTime()!!
            )
        }

    val address: String?
        get() {
            if (event.event == null) return null
            return if (event.event!!.address == null) null else event.event!!.address.toString()
        }

    val speed: String?
        get() {
            point.speed?.let {
                return HelperFormat.speed(it)
            } ?: kotlin.run {
                return null
            }
        }

    val voltage: String?
        get() {
            // The supply value is converted to Double before formatting.
            return if (point.power_supply == null) null else HelperFormat.voltage(point.power_supply!!.toDouble())
        }

    val batteryLevel: String?
        get() {
            // The raw level gets a " %" suffix, so 80 becomes "80 %".
            return if (point.battery_level == null) null else point.battery_level.toString() + " %"
        }

    val fuelLevel: String?
        get() {
            if (point.fuel_level == null) return null
            // A fuel sensor that reports percent makes the level print as a percentage, such as
            // "42 %". With no sensor, or a sensor that is not in percent, the level is formatted
            // as a volume.
            if (point.fuel_sensor != null && point.fuel_sensor!!.isPercent()) {
                return point.fuel_level.toString() + " %"
            }
            return if (point.fuel_level == null) null else HelperFormat.fuelVolume(point.fuel_level!!)
        }

    val temperatureSensors: List<ApiPoint.TempSensor>
        get() {
            return point.temperature_sensors
        }

    val maxSpeed: String?
        get() {
            // Only events whose type id equals EVENT_SPEEDING_START and that carry max_speed show
            // a value. Every other event returns null.
            return if (event.type.id == EVENT_SPEEDING_START && event.event != null && event.event!!.max_speed != null) HelperFormat.speed(
                event.event!!.max_speed!!
            ) else null
        }

    val heading: String?
        get() {
            return HelperFormat.heading8Way(point.heading)
        }

    val tripDistance: String?
        get() {
            // Distance covered since the trip's first point. Both odometers are converted to Int
            // before subtracting, so a fractional part is dropped: 1520.7 and 1500.2 give 1520 -
            // 1500 = 20, passed on as 20.0. The result is null if either odometer, the trip or its
            // points are missing.
            if (point.odometer == null) return null
            if (model.trip == null) return null
            if (model.trip!!.points.isEmpty()) return null
            if (model.trip!!.points[0].odometer == null) return null
            var odo = point.odometer!!.toInt() - model.trip!!.points[0].odometer!!.toInt()
            return HelperFormat.distance(odo.toDouble())
        }
    val batteryStatus: String?
        get() {
            // TextUtils.isEmpty treats both null and an empty string as empty, so either one gives
            // null.
            return if (TextUtils.isEmpty(point.battery_status)) null else point.battery_status
        }
}
