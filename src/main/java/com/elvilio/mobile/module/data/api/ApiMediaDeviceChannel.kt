/*
 * Serializable model of one device channel, parsed by Gson; its type comes from the channel_type
 * key.
 */
package com.elvilio.mobile.module.data.api

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ApiMediaDeviceChannel (
    @SerializedName("channel_type")
    val type:ApiMediaDeviceChannelType,
    val device:ApiDeviceShort,
    val id:Int,
    val index:Int
):Serializable
