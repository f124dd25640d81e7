/*
 * Declares the Rx calls behind live streaming: listing an equipment's media channels, reading a
 * device's information, opening a streaming session for chosen channels with or without audio, and
 * reporting a session's duration.
 */
package com.elvilio.mobile.module.livestreaming.data

import com.elvilio.mobile.module.data.api.ApiEquipmentMediaChannel
import com.elvilio.mobile.module.data.api.ApiMediaDeviceInformation
import com.elvilio.mobile.module.data.api.ApiMediaDeviceStreamingSession
import io.reactivex.Completable
import io.reactivex.Single

interface MediaDeviceRepository {
	fun getEquipmentChannels(equipmentId: Int): Single<List<ApiEquipmentMediaChannel>>

	fun getDeviceInformation(deviceId: Int): Single<ApiMediaDeviceInformation>

	fun createStream(deviceId: Int, channelIds: List<Int>, audio: Boolean): Single<ApiMediaDeviceStreamingSession>

	/**
	 * LiveStreamPingController calls this once per ping tick for the running session.
	 */
	fun updateStreamDuration(sessionId: Int, duration: Int): Completable
}
