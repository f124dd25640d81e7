/*
 * Gson-mapped record of one status change on an incident, with its time, optional creator and
 * note, and the new status.
 */
package com.elvilio.mobile.module.data.api

import com.google.gson.annotations.SerializedName
import com.elvilio.mobile.module.data.api.shortModels.ApiUserShort
import java.util.Date

/**
 * creator and note are the only nullable fields.
 */
data class ApiIncidentChangeStatus(
    var id: Int,
    @SerializedName("created_at")
    var createdAt: Date,
    var creator: ApiUserShort?,
    @SerializedName("incident_id")
    var incidentId: Int,
    var note: String?,
    var status: ApiIncidentStatus
) {
}
