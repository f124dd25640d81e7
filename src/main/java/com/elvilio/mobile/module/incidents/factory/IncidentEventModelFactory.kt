/*
 * Converts a list of incident events into display models, one per event, in the same order. Events
 * that carry a media task become media models, with their files as channels to switch between. All
 * other events become map models. The mutable equipmentId and eventTypeId are copied into each map
 * model when it is built, so set them before calling createItems.
 */
package com.elvilio.mobile.module.incidents.factory

import com.elvilio.mobile.module.data.api.ApiIncidentEvent
import com.elvilio.mobile.module.data.api.ApiMediaDeviceTaskFile
import com.elvilio.mobile.module.data.repository.IncidentsRepository
import com.elvilio.mobile.module.incidents.model.IncidentEventModel
import com.elvilio.mobile.module.incidents.model.MapEventModel
import com.elvilio.mobile.module.incidents.model.MediaTaskEventChannelModel
import com.elvilio.mobile.module.incidents.model.MediaTaskEventModel

class IncidentEventModelFactory(
    val incidentsRepository: IncidentsRepository,
    var equipmentId: Int = 0,
    var eventTypeId: Int = 0
) {

    /**
     * Each media file becomes one channel, named after the name of its channel's type.
     */
    private fun createChannel(item: ApiMediaDeviceTaskFile): MediaTaskEventChannelModel {
        return MediaTaskEventChannelModel(
            name = item.channel.type.name,
            url = item.url,
            isVideo = item.isVideo,
            previewUrl = item.previewUrl
        )
    }

    /**
     * The equipment and event type ids come from this factory's current fields, not from the
     * event. Models built before those fields change keep the old values.
     */
    private fun createSimpleEventModel(item: ApiIncidentEvent): MapEventModel {
        return MapEventModel(
            time = item.startDate,
            equipmentId = equipmentId,
            incidentsRepository = incidentsRepository,
            eventTypeId = eventTypeId,
        )
    }

    /**
     * The first channel serves as both the preview and the channel selected at first. With no
     * files, both are null and channels is empty. A null mediaTask would give isNoMedia true and
     * isMediaLoading false.
     */
    private fun createMediaTaskEventModel(item: ApiIncidentEvent): MediaTaskEventModel {
        val mediaTask = item.mediaTask
        val channels = mediaTask?.files?.map { createChannel(it) } ?: emptyList()
        val firstChannel = channels.firstOrNull()
        return MediaTaskEventModel(
            previewImage = firstChannel?.previewUrl,
            channels = channels,
            currentChannel = firstChannel,
            isNoMedia = mediaTask?.isError() ?: true,
            isMediaLoading = mediaTask?.isLoading() ?: false,
            time = item.startDate
        )
    }

    private fun createItem(item: ApiIncidentEvent): IncidentEventModel {
        return when {
            item.mediaTask != null -> {
                createMediaTaskEventModel(item)
            }

            else -> createSimpleEventModel(item)
        }
    }

    fun createItems(items: List<ApiIncidentEvent>): List<IncidentEventModel> {
        return items.map { createItem(it) }
    }

}
