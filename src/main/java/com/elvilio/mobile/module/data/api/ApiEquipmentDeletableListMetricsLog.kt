/*
 * Maps one equipment metrics reading from JSON via Gson, with chronometer, engine-hour and
 * odometer counts and its dates; Serializable so a maintenance log can nest it.
 */
package com.elvilio.mobile.module.data.api

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 * Both dates parse with the Gson instance's configured date format; the counts are Long, so a
 * fractional JSON number fails to parse.
 */
data class ApiEquipmentDeletableListMetricsLog(
    val id: Int,
    @SerializedName("chronometer")
    val chronometer: Long,
    @SerializedName("chronometer_abs")
    val chronometerAbs: Long,
    @SerializedName("created_at")
    val createdAt: Date,
    @SerializedName("engine_hours")
    val engineHours: Long,
    @SerializedName("equipment_id")
    val equipmentId: Long,
    @SerializedName("log_date")
    val logDate: Date,
    @SerializedName("odometer")
    val odometer: Long,
    @SerializedName("odometer_abs")
    val odometerAbs: Long,
    @SerializedName("odometer_in_unit")
    val odometerInUnit: Long,
    @SerializedName("odometer_unit")
    val odometerUnit: Long,
) : Serializable
