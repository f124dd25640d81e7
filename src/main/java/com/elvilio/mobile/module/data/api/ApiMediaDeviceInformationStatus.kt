/*
 * Device status enum that Gson maps from the exact strings Online and Offline.
 */
package com.elvilio.mobile.module.data.api

import com.google.gson.annotations.SerializedName

enum class ApiMediaDeviceInformationStatus  {
    @SerializedName("Online") ONLINE,
    @SerializedName("Offline") OFFLINE
}
