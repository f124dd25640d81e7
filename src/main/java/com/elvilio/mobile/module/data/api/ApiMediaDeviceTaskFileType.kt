/*
 * Gson enum of media file kinds, matched by exact JSON strings.
 */
package com.elvilio.mobile.module.data.api

import com.google.gson.annotations.SerializedName

enum class ApiMediaDeviceTaskFileType {
    @SerializedName("Video") VIDEO,
    @SerializedName("Picture") PICTURE
}
