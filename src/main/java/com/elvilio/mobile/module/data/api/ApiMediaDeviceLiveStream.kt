/*
 * Serializable pairing of a live stream URL with the channel type it carries.
 */
package com.elvilio.mobile.module.data.api

import java.io.Serializable

data class ApiMediaDeviceLiveStream (
    var url:String,
    var channel:ApiMediaDeviceChannelType
) : Serializable
