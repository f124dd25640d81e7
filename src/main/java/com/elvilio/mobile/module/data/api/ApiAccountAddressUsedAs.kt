/*
 * Records which roles an address serves as four independent flags. Several can be true at once.
 */
package com.elvilio.mobile.module.data.api

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * These are primitive booleans, so Gson leaves any absent key as false.
 */
data class ApiAccountAddressUsedAs(@SerializedName("billing_address") val billingAddress: Boolean,
                                   @SerializedName("shipping_address") val shippingAddress: Boolean,
                                   @SerializedName("motor_carrier_address") val motorCarrierAddress: Boolean,
                                   @SerializedName("home_terminal_address") val homeTerminalAddress: Boolean
) : Serializable
