/*
 * Records one change of a device's subscription status: when it was made, who made it (creatorId
 * is null when no creator is given), and the status ids it moved from and to. Gson maps the
 * snake_case JSON keys onto these fields.
 */
package com.elvilio.mobile.module.data.api.devices

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

data class ApiDeviceSubscriptionStatusLog(
        val id: Int,
        @SerializedName("created_at")
        val createdAt: Date,
        @SerializedName("creator_id")
        val creatorId: Int?,
        @SerializedName("device_subscription_status_from_id")
        val fromId: Int,
        @SerializedName("device_subscription_status_to_id")
        val toId: Int
) : Serializable
