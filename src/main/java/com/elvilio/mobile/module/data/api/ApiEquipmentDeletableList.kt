/*
 * Equipment item with the alerts, metrics logs and maintenance logs and tasks tied to it, mapped
 * by Gson from snake_case keys.
 */
package com.elvilio.mobile.module.data.api

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ApiEquipmentDeletableList(
    val id: Int,
    val name: String,
    @SerializedName("alerts") val alerts: List<ApiEquipmentDeletableListAlert>?,
    @SerializedName("equipment_metrics_logs") val equipmentMetricsLogs: List<ApiEquipmentDeletableListMetricsLog>?,
    @SerializedName("maintenance_logs") val maintenanceLogs: List<ApiEquipmentDeletableListMaintenanceLog>?,
    @SerializedName("maintenance_tasks") val maintenanceTasks: List<ApiEquipmentDeletableListMaintenanceTask>?
) : Serializable
