package com.elvilio.mobile.module.data.api

import com.google.gson.annotations.SerializedName
import com.elvilio.mobile.module.data.api.shortModels.ApiEquipmentShort
import java.util.Date

/**
 * Представляет декодированную из JSON модель инцидента по оборудованию.
 */
data class ApiIncident(
        var id: Int,
        val code: String,
        @SerializedName("created_at")
        var createdAt: Date,
        var equipment: ApiEquipmentShort,
        @SerializedName("event_type")
        var eventType: ApiPoint.EventType,
        @SerializedName("events_count")
        var eventsCount: Int = 0,
        @SerializedName("first_event")
        var firstEvent: ApiIncidentEvent,
        @SerializedName("incident_change_statuses")
        var changeStatuses: List<ApiIncidentChangeStatus> = listOf(),
        var status: ApiIncidentStatus,
)
