/*
 * Gson enum of media task download states; JSON names differ from constant names, e.g.
 * DownloadAbnormal maps to ERROR.
 */
package com.elvilio.mobile.module.data.api

import com.google.gson.annotations.SerializedName

enum class ApiMediaTaskStatus {
    @SerializedName("Downloading") DOWNLOADING,
    @SerializedName("DownloadCompleted") COMPLETED,
    @SerializedName("WaitingForDownloading") WAITING,
    @SerializedName("DownloadAbnormal") ERROR,
    @SerializedName("Created") CREATED
}
