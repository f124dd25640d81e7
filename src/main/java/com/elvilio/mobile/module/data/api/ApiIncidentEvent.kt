/*
 * Gson-mapped incident event with its start time and, where present, a task id and a media device
 * task.
 */
package com.elvilio.mobile.module.data.api

import com.google.gson.annotations.SerializedName
import com.elvilio.mobile.locate.screens.history.media.api.ApiMediaDeviceTask
import java.util.Date

data class ApiIncidentEvent (
    @SerializedName("start_date")
    var startDate: Date,
    @SerializedName("task_id")
    var taskId: String?,
    @SerializedName("media_task")
    var mediaTask: ApiMediaDeviceTask?
)
