/*
 * Maps one alert from server JSON via Gson, nesting its equipment and geography notifications as
 * lists; Serializable so it can be passed around as one value.
 */
package com.elvilio.mobile.module.data.api

import com.google.gson.annotations.SerializedName
import com.elvilio.mobile.module.data.api.shortModels.ApiEquipmentShort
import java.io.Serializable

/**
 * The unannotated id and name use their property names as JSON keys; Java serialization of this
 * object fails unless the nested list element types are Serializable too.
 */
data class ApiEquipmentDeletableListAlert(
    val id: Int,
    val name: String,
    @SerializedName("triggered_anywhere")
    val triggeredAnywhere: Boolean,
    @SerializedName("landmarks_count")
    val landmarksCount: Int,
    @SerializedName("geography_type")
    val geographyType: String,
    @SerializedName("geofences_count")
    val geofencesCount: Int,
    @SerializedName("equipment")
    val equipment: List<ApiEquipmentShort>,
    @SerializedName("all_equipment")
    val allEquipment: Boolean,
    @SerializedName("alert_geography_notifications")
    val alertGeographyNotifications: List<ApiAlertGeographyNotification>
) : Serializable
