/*
 * Describes one tracking point as parsed from JSON with Gson: a GPS position, optional vehicle and
 * sensor readings, and a list of events attached to the point. Each attached event carries a type
 * whose kind is simple, start or end. That kind decides which date of the event body counts as the
 * event's time. Nested classes hold the short driver, equipment and temperature-sensor references
 * that an event or reading points to.
 */
package com.elvilio.mobile.module.data.api

import com.google.gson.annotations.SerializedName
import java.math.BigInteger
import java.util.Date

data class ApiPoint(
    var id: String,
    var battery_level: Int? = null,
    var battery_status: String? = null,
    var engine_hours: Int? = null,
    var events: List<ApiPointEvent>,
    var fuel_cons: Double? = null,
    var fuel_level: Double? = null,
    var fuel_sensor: FuelSensor? = null,
    var gps: Gps,
    var heading: Double? = null,
    var is_invalid: Boolean? = null,
    var odometer: BigInteger? = null,
    var posted_speed: Double? = null,
    var power_supply: Int? = null,
    var rpm: Int = 0,
    var speed: Double? = null,
    var temperature_sensors: List<TempSensor> = ArrayList(),
    var time: Date,
    private var orignPointTime: Date? = null
) {

    // Falls back to the point's own time when no original time is set
    val pointTime: Date get() = orignPointTime ?: time

    /**
     * True as soon as at least one event is attached, whether or not it has a body.
     */
    fun hasEvent(): Boolean = events.isNotEmpty()

    data class ApiPointEvent(
        var event: ApiEvent? = null,
        var type: EventType
    ) {

        fun hasEventBody(): Boolean = event != null

        // Only events of kind SIMPLE are not paired.
        fun isPairEvent(): Boolean = isEndEvent() || isStartEvent()

        fun isEndEvent(): Boolean = type.kind == EventTypeKind.END

        fun isStartEvent(): Boolean = type.kind == EventTypeKind.START

        // Returns null when there is no body; an END event reports end_date, while START and
        // SIMPLE events report start_date.
        fun getTime(): Date? {
            if (!hasEventBody()) return null
            return if (isStartEvent()) event!!.start_date
            else if (isEndEvent()) event!!.end_date
            else event!!.start_date
        }
    }

    enum class EventTypeKind {
        /**
         * Gson maps the lowercase JSON strings to these constants.
         */
        @SerializedName("simple") SIMPLE,
        @SerializedName("start") START,
        @SerializedName("end") END
    }

    /**
     * As an inner class, each instance is tied to an enclosing ApiPoint.
     */
    inner class ApiEvent {
        var address: ApiEventAddress? = null
        var distance: Int = 0
        var driver: DriverShort? = null
        var end_date: Date? = null
        var end_media_id: String? = null
        var equipment: EquipmentShort? = null
        var id: String? = null
        var max_speed: Double? = null
        var next_trip_id: String? = null
        var now_date: Date? = null
        var posted_speed: Double? = null
        var prev_trip_id: String? = null
        var start_date: Date? = null
        var start_media_id: String? = null
        var stop_duration: Int? = null
        var trip_id: String? = null
    }

    class DriverShort {
        var id: Int = 0
        var first_name: String? = null
        var last_name: String? = null

        /**
         * A null part becomes an empty string but the separating space stays, so first name "A"
         * with no last name gives "A ".
         */
        fun getFullName() = String.format("%s %s", first_name ?: "", last_name ?: "")
    }

    data class EquipmentShort(
        var id: Int = 0,
        var name: String
    )

    data class EventType(
        var id: Int = 0,
        var name: String,
        var kind: EventTypeKind
    )

    data class Gps(
        var longitude: Double = 0.0,
        var latitude: Double = 0.0
    )

    data class TempSensor(
        var value: Double,
        var equipment_temperature_sensor: ApiEquipmentTemperatureSensor? = null
    ) {
        /**
         * Both id and name are null when the sensor link is missing.
         */
        val id: Int? get() = equipment_temperature_sensor?.id
        val name: String? get() = equipment_temperature_sensor?.name
    }
}
