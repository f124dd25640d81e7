/*
 * Models an equipment media channel; Gson reads the JSON keys equipment_id and
 * device_media_channel into equipmentId and channel.
 */
package com.elvilio.mobile.module.data.api

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ApiEquipmentMediaChannel(
    var id: Int,
    var name: String,
    @SerializedName("equipment_id")
    var equipmentId: Int,
    @SerializedName("device_media_channel")
    var channel: ApiEquipmentMediaChannelChannel
) : Serializable {
}
