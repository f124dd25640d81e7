/*
 * Holds temperature chart data read from JSON through Gson's SerializedName keys: one list of
 * dates for the whole chart, plus, for each sensor, its serial, temperature readings and trips.
 */
package com.elvilio.mobile.module.data.api

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

data class ApiEquipmentTemperatureChart(
    val dates: List<Date>,
    @SerializedName("equipment_temperature_sensors")
    val sensors: List<Sensor>
) : Serializable {
    data class Sensor(
        val id: Int,
        val name: String?,
        @SerializedName("temperature_sensor_serial")
        val serial: String,
        val temperatures: List<Double>,
        val trips: List<Trip>
    ) : Serializable

    /**
     * Links a point in time to a log through logId, which is read from the "log_id" key.
     */
    data class Trip(
        val date: Date,
        @SerializedName("log_id")
        val logId: Long
    ) : Serializable
}
