/*
 * Holds one temperature sensor on a piece of equipment, read from JSON through Gson's
 * SerializedName keys. Its limits come from nullable thresholdMin and thresholdMax, and an
 * optional ThresholdPreset can carry its own bounds. The two helper checks sort the sensor by its
 * raw type string.
 */
package com.elvilio.mobile.module.data.api

import com.google.gson.annotations.SerializedName
import com.elvilio.mobile.module.data.api.shortModels.ApiEquipmentShort
import java.io.Serializable
import java.util.Date

data class ApiEquipmentTemperatureSensor(
    val id: Int,
    val name: String?,
    val type: String,
    @SerializedName("threshold_max")
    val thresholdMax: Double?,
    @SerializedName("threshold_min")
    val thresholdMin: Double?,
    @SerializedName("account_id")
    val accountId: Int,
    @SerializedName("sensor_index")
    val sensorIndex: Int?,
    @SerializedName("created_at")
    val createdAt: Date,
    @SerializedName("updated_at")
    val updatedAt: Date,
    @SerializedName("temperature_sensor")
    val temperatureSensor: TemperatureSensor,
    @SerializedName("threshold_preset")
    val thresholdPreset: ThresholdPreset?,

    val equipment: ApiEquipmentShort?
) : Serializable {
    /**
     * These are the exact type strings that the two helper checks compare against.
     */
    companion object {
        const val TYPE_TIRE = "tire"
        const val TYPE_ONE_WIRE = "one_wire"
    }

    /**
     * The match is exact and case-sensitive, so any other type string makes both this check and
     * isOneWireSensor return false.
     */
    fun isTireSensor() = type == TYPE_TIRE

    fun isOneWireSensor() = type == TYPE_ONE_WIRE

    data class TemperatureSensor(
        val id: Int,
        val serial: String
    ) : Serializable

    /**
     * A named pair of non-null bounds, kept apart from the sensor's own nullable thresholdMin and
     * thresholdMax.
     */
    data class ThresholdPreset(
        val id: Int,
        val name: String,
        @SerializedName("threshold_min")
        val thresholdMin: Double,
        @SerializedName("threshold_max")
        val thresholdMax: Double,
        val type: String = "temperature_sensor"
    ) : Serializable
}
