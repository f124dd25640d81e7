/*
 * Holds settings read from JSON, such as country domain, time zone, locale, map key, feature names
 * and per-record access flags, plus a nested Node.js server entry. The SerializedName annotations
 * map snake_case keys onto camelCase properties.
 */
package com.elvilio.mobile.module.data.api

import com.google.gson.annotations.SerializedName

data class ApiAdjustmentModel(
    var id: Int = 0,
    @SerializedName("country_code_top_level_domain")
    var countryCodeTopLevelDomain: String? = null,
    @SerializedName("time_zone")
    var timeZone: String? = null,
    var locale: String? = null,
    @SerializedName("google_maps_api_key")
    var googleMapsApiKey: String? = null,
    @SerializedName("has_immobilizer_password")
    var hasImmobilizerPassword: Boolean = false,
    var features: ArrayList<String> = ArrayList(),
    var records_accesses: List<HashMap<String, AccessModel>> = ArrayList()
) {
    /**
     * Declared in the body rather than the constructor, so equals, hashCode, toString and copy
     * ignore it.
     */
    @SerializedName("nodejs")
    var nodeJS: NodeJS? = null

    /**
     * Every flag defaults to false, so a flag missing from the data stays false.
     */
    data class AccessModel(
        var create: Boolean = false,
        var destroy: Boolean = false,
        var manage: Boolean = false,
        var read: Boolean = false,
        var update: Boolean = false,
        var update_billing_notification: Boolean = false,
        var update_personal_settings: Boolean = false,
        var read_personal_settings: Boolean = false
    )

    data class NodeJS(
        var secured: Boolean = false,
        var url: String? = null
    )
}
