/*
 * Maps one maintenance task from JSON via Gson; the due and overdue flags are nullable, so a null
 * or missing key stays null rather than false.
 */
package com.elvilio.mobile.module.data.api

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ApiEquipmentDeletableListMaintenanceTask(
    val id: Int,
    @SerializedName("due_reached")
    val dueReached: Boolean?,
    @SerializedName("maintenance_type_name")
    val maintenanceTypeName: String,
    @SerializedName("overdue_reached")
    val overdueReached: Boolean?,
) : Serializable
