/*
 * Serializable record of a device streaming session, holding its settings, creator, requested
 * channel types and resulting live streams; property names stay snake_case.
 */
package com.elvilio.mobile.module.data.api

import com.elvilio.mobile.module.data.api.shortModels.ApiUserShort

import java.io.Serializable
import java.util.Date

data class ApiMediaDeviceStreamingSession (
    var id:Int,
    var duration:Double?,
    var status:String,
    var audio:Boolean,
    var stream_type:Int,// main stream | sub stream | all
    var media_type:Int,// flv | hls
    var quality:Int,// 清晰 | 标准 | 流畅
    var created_at:Date,
    var device_id:Int,
    var equipment_id:Int,
    var creator:ApiUserShort,
    var channel_types:List<ApiMediaDeviceChannelType>,
    var live_streams:List<ApiMediaDeviceLiveStream>
) : Serializable {
    /**
     * Integer codes for stream_type, media_type and quality; quality runs from smooth 1 to clear
     * 3.
     */
    companion object {
        /**
         * Zero selects both main and sub streams, per the stream_type comment.
         */
        const val STREAM_TYPE_ALL = 0
        const val STREAM_TYPE_MAIN_STREAM = 1
        const val STREAM_TYPE_SUB_STREAM = 2
        const val MEDIA_TYPE_FLV = 1
        const val MEDIA_TYPE_HLS = 2
        const val MEDIA_QUALITY_SMOOTH = 1//流畅
        const val MEDIA_QUALITY_STANDARD = 2//标准
        const val MEDIA_QUALITY_CLEAR = 3//清晰
    }
}
