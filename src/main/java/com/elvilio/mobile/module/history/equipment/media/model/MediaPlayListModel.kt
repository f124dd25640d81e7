/*
 * Represents one playlist entry whose display state comes from its attached media task. The
 * properties that look at the task are recomputed on each read, so they reflect setTask at once.
 * Only selected is observable LiveData.
 */
package com.elvilio.mobile.module.history.equipment.media.model

import androidx.lifecycle.MutableLiveData
import com.elvilio.mobile.locate.screens.history.media.api.ApiMediaDeviceTask
import com.elvilio.mobile.module.core.helper.HelperDate
import com.elvilio.mobile.module.data.api.ApiMediaTaskStatus
import java.util.Date

class MediaPlayListModel(
    var id: String,
    var typeId: Int,
    var name: String,
    var address: String?,
    var time: Date,
    var date: Date,
    var mediaTask: ApiMediaDeviceTask?
) {
    var selected = MutableLiveData(false)

    val previewUrl: String?
        get() = mediaTask?.files?.firstOrNull()?.previewUrl

    val isVideo: Boolean
        get() = mediaTask?.files?.firstOrNull()?.isVideo == true

    /**
     * True when no task is attached and also when the task failed. A waiting or downloading task
     * counts as loading instead.
     */
    val isNoMedia: Boolean
        get() = mediaTask == null || mediaTask?.status == ApiMediaTaskStatus.ERROR

    val isLoading: Boolean
        get() = mediaTask?.status == ApiMediaTaskStatus.DOWNLOADING
                || mediaTask?.status == ApiMediaTaskStatus.WAITING

    val isCompleted: Boolean
        get() = mediaTask?.status == ApiMediaTaskStatus.COMPLETED

    val formattedTime: String
        get() = HelperDate.timeFormatBasedOn(time, date)

    /**
     * Observers are not notified, so views see the new state only when they read the properties
     * again.
     */
    fun setTask(task: ApiMediaDeviceTask) {
        mediaTask = task
    }
}
