package com.elvilio.mobile.module.data.api

import com.google.gson.annotations.SerializedName

/**
 * Date Format
 */
data class ApiDateFormat(
    var id: Int = 0,
    @SerializedName("long") var longFormat: String,
    @SerializedName("short") var shortFormat: String,
    var name: String
)
