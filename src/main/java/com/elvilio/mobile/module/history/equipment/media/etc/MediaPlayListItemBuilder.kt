/*
 * Turns media events into playlist models, one per event and in the same order. Each model gets
 * the matching device task when one exists, and every model gets the same base date.
 */
package com.elvilio.mobile.module.history.equipment.media.etc

import com.elvilio.mobile.locate.screens.history.media.api.ApiMediaDeviceTask
import com.elvilio.mobile.module.history.equipment.media.model.MediaEventModel
import com.elvilio.mobile.module.history.equipment.media.model.MediaPlayListModel
import java.util.Date

class MediaPlayListItemBuilder(
    private val events: List<MediaEventModel>,
    private var baseDate: Date,
    private var tasks: List<ApiMediaDeviceTask> = listOf()
) {

    private fun createModel(event: MediaEventModel, task: ApiMediaDeviceTask?): MediaPlayListModel = MediaPlayListModel(
        id = event.id,
        typeId = event.typeId,
        name = event.name,
        address = event.address,
        time = event.time,
        date = baseDate,
        mediaTask = task
    )

    fun build(): List<MediaPlayListModel> {
        return events.map { event ->
            val task = tasks.firstOrNull { it.id == event.mediaId }
            createModel(event, task)
        }
    }
}
