/*
 * Compact device reference that Gson fills from JSON, reading uniqueId from the unique_id key, and
 * it implements Serializable.
 */
package com.elvilio.mobile.module.data.api

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ApiDeviceShort(
    var id: Int,
    var name: String,
    var identity: String,
    var serial: String,
    @SerializedName("unique_id") var uniqueId: String
) : Serializable
