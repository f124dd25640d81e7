/*
 * Device class entry read from JSON, with product_name mapped to productName.
 */
package com.elvilio.mobile.module.data.api.devices

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ApiDeviceClass(
    val id: Int,
    @SerializedName("product_name")
    val productName: String
): Serializable
