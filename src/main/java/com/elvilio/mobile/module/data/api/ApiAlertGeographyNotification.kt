/*
 * Pairs a geography with its type string and is Serializable, so writing it out also requires the
 * geography object to be serializable.
 */
package com.elvilio.mobile.module.data.api

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ApiAlertGeographyNotification(
    @SerializedName("geography")
    val geography: ApiAlertGeographyNotificationGeography,
    @SerializedName("geography_type")
    val geographyType: String
) : Serializable
