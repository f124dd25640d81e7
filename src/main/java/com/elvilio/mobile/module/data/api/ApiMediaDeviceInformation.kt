/*
 * Serializable snapshot of a media device, read by Gson, with device_id and equipment_id mapped to
 * camelCase properties.
 */
package com.elvilio.mobile.module.data.api

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ApiMediaDeviceInformation(
    var identity:String,
    @SerializedName("device_id")
    var deviceId:Int,
    @SerializedName("equipment_id")
    var equipmentId:Int,
    var status:ApiMediaDeviceInformationStatus,
    var channels: List<ApiMediaDeviceChannelType>
):Serializable
