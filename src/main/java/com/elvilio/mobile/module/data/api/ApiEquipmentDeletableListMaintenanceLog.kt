/*
 * Maps one maintenance log from JSON via Gson, nesting the metrics log it refers to, which is
 * itself Serializable so this object can be serialized whole.
 */
package com.elvilio.mobile.module.data.api

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

data class ApiEquipmentDeletableListMaintenanceLog(
    val id: Int,
    @SerializedName("created_at")
    val createdAt: Date,
    @SerializedName("equipment_metrics_log")
    val equipmentMetricsLog: ApiEquipmentDeletableListMetricsLog,
) : Serializable
