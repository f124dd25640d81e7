/*
 * Holds one account as parsed by Gson: @SerializedName maps JSON keys such as "default" and
 * "displaying_setting" to camel-case properties, while the snake_case properties bind under their
 * own names. Nested settings, role, contacts and industry are separate model types.
 */
package com.elvilio.mobile.module.data.api

import com.google.gson.annotations.SerializedName

/**
 * name, token and industry have no default values, so Kotlin callers must pass them explicitly.
 */
data class ApiAccountModel(
    var id: Int = 0,
    var name: String,
    var token: String,
    var code: String? = null,
    @SerializedName("default")
    var isDefault: Boolean = false,

    @SerializedName("locked")
    var isLocked: Boolean = false,

    @SerializedName("displaying_setting")
    var displayingSetting: ApiDisplayingSetting? = null,

    @SerializedName("frontend_role")
    var frontendRole: ApiFrontendRole? = null,
    var landmark_radius: Double? = null,
    var max_count_geocoding: Int = 0,
    var outage_notifications_count: Int = 0,
    var primary_address: String? = null,
    var remained_geocoding: Int = 0,
    var seller_billing_contact: ApiContact? = null,
    var seller_support_contact: ApiContact? = null,
    var speeding_threshold: Double? = null,
    var unread_messages_count: Int = 0,
    var usdot_number: String? = null,

    @SerializedName("external_voltage_threshold")
    var externalVoltageThreshold: Double = 0.0,

    var industry: ApiIndastry?
)
