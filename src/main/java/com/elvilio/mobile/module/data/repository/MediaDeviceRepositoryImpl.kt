/*
 * Adapts the media-device service to the live-streaming repository contract. Each method passes
 * ids or a built request body to the service and maps the response wrapper down to its payload
 * field. Nothing is cached or retried, so each call returns the service's Single or Completable
 * with only that mapping added.
 */
package com.elvilio.mobile.module.data.repository

import com.elvilio.mobile.module.data.api.ApiEquipmentMediaChannel
import com.elvilio.mobile.module.data.api.ApiMediaDeviceInformation
import com.elvilio.mobile.module.data.api.ApiMediaDeviceStreamingSession
import com.elvilio.mobile.module.data.server.ApiMediaDeviceService
import com.elvilio.mobile.module.livestreaming.data.MediaDeviceRepository

import io.reactivex.Completable
import io.reactivex.Single

class MediaDeviceRepositoryImpl(
    private val server: ApiMediaDeviceService,
) : MediaDeviceRepository {

    override fun getDeviceInformation(deviceId: Int): Single<ApiMediaDeviceInformation> {
        // first() throws NoSuchElementException when the information list is empty, and the Single
        // then ends with that error instead of a value.
        return server.getDeviceInformation(deviceId)
            .map { it.information.first() }
    }

    override fun createStream(
        deviceId: Int,
        channelIds: List<Int>,
        audio: Boolean
    ): Single<ApiMediaDeviceStreamingSession> {
        // The last three constructor arguments are fixed literals, so every session request sends
        // the same values for them whatever the caller passes.
        val body = ApiMediaDeviceService.ApiMediaDeviceLiveStreamingSessionRequestBody(
            deviceId,
            channelIds,
            audio,
            2,
            2,
            1
        )

        return server.createSession(body).map { it.media_device_live_streaming_session }
    }

    override fun updateStreamDuration(sessionId: Int, duration: Int): Completable {
        val body = ApiMediaDeviceService.ApiMediaDeviceLiveStreamingUpdateDurationRequestBody(
            sessionId,
            duration
        )
        return server.updateStreamDuration(body)
    }

    override fun getEquipmentChannels(equipmentId: Int): Single<List<ApiEquipmentMediaChannel>> {
        // Only the channel list is kept; the rest of the response is dropped.
        return server.getEquipmentActiveMediaChannels(equipmentId).map { it.equipment_media_channels }
    }
}
