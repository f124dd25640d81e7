/*
 * Gson model of one media file in a device task, with flags for whether it is a video or a picture
 * and a preview link chosen by that kind.
 */
package com.elvilio.mobile.module.data.api

import com.google.gson.annotations.SerializedName

data class ApiMediaDeviceTaskFile(
    @SerializedName("channel")
    var channel: ApiMediaDeviceChannel,
    @SerializedName("preview_url")
    var previewurl: String? = null,
    @SerializedName("type")
    var type: ApiMediaDeviceTaskFileType,
    @SerializedName("url")
    var url: String? = null
) {
    val isVideo: Boolean get() = type == ApiMediaDeviceTaskFileType.VIDEO

    val isPicture: Boolean get() = type == ApiMediaDeviceTaskFileType.PICTURE

    /**
     * Pictures preview from their own url; videos use the separate preview_url field.
     */
    val previewUrl: String? get() = if (isPicture) url else previewurl
}
