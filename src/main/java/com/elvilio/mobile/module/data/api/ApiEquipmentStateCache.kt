/*
 * Holds the last known state of one piece of equipment: timestamps, battery, engine flags, GPS,
 * inputs and temperature readings, mostly nullable and all mutable. Nested types model the GPS
 * fix, position, digital inputs and sensors. Helper getters turn integer and boolean flags into
 * plain booleans and map the battery level to one of the companion labels. Gps.update merges a
 * newer reading into an existing one.
 */
package com.elvilio.mobile.module.data.api

import java.util.Date

data class ApiEquipmentStateCache(
    var id: Int = 0,
    var time: Date? = null,
    var receipt_timestamp: Date? = null,
    var towing: Int? = null,
    var battery_status: String? = null,
    var battery_level: Double? = null,
    var chronometer: Int? = null,
    var device_id: Int = 0,
    var dtc_codes: List<String>? = null,
    var equipment_id: Int = 0,
    var fuel_level: Double? = null,
    var gps: Gps? = null,
    var idling: Int? = null,
    var ignition: Boolean? = null,
    var ibid: String? = null,
    var odometer: Double? = null,
    var power_state: String? = null,
    var power_value: Int? = null,
    var speeding: Boolean? = null,
    var inputs: List<Input>? = null,
    var temperature_sensors: List<TemperatureSensor>? = null
) {

    data class Gps(
        var position: GpsPosition,
        var heading: Double? = null,
        var speed: Double? = null,
        var validity: String? = null,
        var timestamp: Date? = null
    ) {
        companion object {
            const val VALID = "Valid"
            const val INVALID = "Invalid"
        }

        // Falls back to the current timestamp until a valid fix has been recorded
        var lastValidTimeStamp: Date? = null
            get() = field ?: timestamp

        /**
         * Position, heading, speed and validity are always replaced, but both timestamps move only
         * when the incoming fix is valid, so an invalid reading keeps the previous times.
         */
        fun update(newValue: Gps) {
            if (newValue.isValid()) {
                // lastValidTimeStamp is a body property, so it is left out of the data class
                // equals, hashCode and copy.
                lastValidTimeStamp = newValue.timestamp
                timestamp = newValue.timestamp
            }

            this.position = newValue.position
            this.heading = newValue.heading
            this.speed = newValue.speed
            this.validity = newValue.validity
        }

        fun isValid(): Boolean {
            // Only the exact string counts; null or any other value makes both isValid and
            // isInvalid false.
            return validity == VALID
        }

        fun isInvalid(): Boolean {
            return validity == INVALID
        }
    }

    data class GpsPosition(var latitude: Double, var longitude: Double) {
        fun equal(latitude: Double, longitude: Double): Boolean {
            // Exact Double comparison with no tolerance.
            return this.latitude == latitude && this.longitude == longitude
        }
    }

    data class Input(
        var num: Int? = null,
        var type: String? = null,
        var value: Int? = null,
        var started_at: Date? = null
    ) {

        @Suppress("unused")
        val duration: Long
            get() {
                // Returns milliseconds elapsed since started_at, or 0 when it is unset.
                val startTime = started_at?.time ?: return 0
                val current = Date()
                return current.time - startTime
            }

        fun isEnabled(): Boolean {
            return value == 1
        }
    }

    data class TemperatureSensor(var sensor_id: Int, var value: Double? = null)

    val isIdling: Boolean get() {
        /**
         * Only 1 means idling; null and any other value give false.
         */
        return idling != null && idling == 1
    }

    val isIgnition: Boolean get() {
        return ignition == true
    }

    fun isTowing(): Boolean {
        return towing != null && towing == 1
    }

    fun getBatteryLevelType(): String? {
        val value = battery_level
        return if (value == null) {
            null
        } else {
            // For example, 14.9 gives important, 15 and 40 give warning, and 40.1 gives success.
            when {
                value < 15 -> BATTERY_LEVEL_IMPORTANT
                value <= 40 -> BATTERY_LEVEL_WARNING
                else -> BATTERY_LEVEL_SUCCESS
            }
        }
    }

    companion object {
        const val BATTERY_LEVEL_IMPORTANT = "important"
        const val BATTERY_LEVEL_WARNING = "warning"
        const val BATTERY_LEVEL_SUCCESS = "success"

        const val BATTERY_STATUS_GOOD = "Good"
        const val BATTERY_STATUS_REPLACE = "Replace"
    }
}
