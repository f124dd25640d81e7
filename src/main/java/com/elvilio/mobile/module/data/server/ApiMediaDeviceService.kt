/*
 * Declares Retrofit endpoints for reading a media device's information, listing an equipment's
 * media channels, opening a live streaming session and updating a session's duration, with the
 * bodies Gson writes and reads for them. Each call returns an RxJava Single or Completable, so the
 * request runs only once subscribed.
 */
package com.elvilio.mobile.module.data.server

import com.google.gson.annotations.SerializedName
import com.elvilio.mobile.module.data.api.ApiEquipmentMediaChannel
import com.elvilio.mobile.module.data.api.ApiMediaDeviceInformation
import com.elvilio.mobile.module.data.api.ApiMediaDeviceStreamingSession
import io.reactivex.Completable
import io.reactivex.Single
import java.io.Serializable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiMediaDeviceService {
    data class ApiMediaDeviceInformationResponse(var information: MutableList<ApiMediaDeviceInformation>) :
        Serializable

    data class ApiEquipmentActiveMediaChannelsResponse(var equipment_media_channels: MutableList<ApiEquipmentMediaChannel>) :
        Serializable

    data class ApiMediaDeviceLiveStreamingSessionRequestBody(
        @SerializedName("device_id") var deviceId: Int,
        @SerializedName("channel_ids") var channelIds: List<Int>,
        var audio: Boolean, @SerializedName("stream_type") var streamType: Int,
        @SerializedName("media_type") var mediaType: Int, var quality: Int
    ) : Serializable

    data class ApiMediaDeviceSessionResponse(var media_device_live_streaming_session: ApiMediaDeviceStreamingSession) :
        Serializable

    data class ApiMediaDeviceLiveStreamingUpdateDurationRequestBody(var id: Int, var duration: Int) :
        Serializable

    @GET("media_devices/information")
    fun getDeviceInformation(@Query("device_id") deviceId: Int): Single<ApiMediaDeviceInformationResponse>

    /**
     * When sort is omitted, ASC is sent as the sort query value.
     */
    @GET("equipment/{id}/equipment_media_channels")
    fun getEquipmentActiveMediaChannels(
        @Path("id") equipmentId: Int,
        @Query("sort") sort: String = "ASC"
    ): Single<ApiEquipmentActiveMediaChannelsResponse>

    @POST("media_devices/live_streaming_sessions")
    fun createSession(@Body params: ApiMediaDeviceLiveStreamingSessionRequestBody): Single<ApiMediaDeviceSessionResponse>

    /**
     * Completable reports only success or failure; any response body is discarded.
     */
    @POST("media_devices/live_streaming_sessions/update_duration")
    fun updateStreamDuration(@Body params: ApiMediaDeviceLiveStreamingUpdateDurationRequestBody): Completable
}
