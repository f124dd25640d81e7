/*
 * Links a channel type to its device, with Gson reading the JSON key channel_type into
 * channelType.
 */
package com.elvilio.mobile.module.data.api

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ApiEquipmentMediaChannelChannel(
    var id: Int,
    @SerializedName("channel_type")
    var channelType: ApiMediaDeviceChannelType,
    var device: ApiDeviceShort
) : Serializable {
}
