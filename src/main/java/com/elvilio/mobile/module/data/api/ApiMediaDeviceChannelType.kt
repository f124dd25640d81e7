/*
 * Serializable channel type record with mutable id, name and symbol fields.
 */
package com.elvilio.mobile.module.data.api

import java.io.Serializable

data class ApiMediaDeviceChannelType (
    var id:Int,
    var name:String,
    var symbol:String
): Serializable
