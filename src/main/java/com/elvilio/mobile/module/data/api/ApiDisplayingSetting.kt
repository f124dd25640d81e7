/*
 * User display preferences for prices, language, time zone, units, clock, week start, date format
 * and currency; every field has a default, so Gson may leave absent ones null.
 */
package com.elvilio.mobile.module.data.api

import com.google.gson.annotations.SerializedName

data class ApiDisplayingSetting (
    var id: Int = 0,
    var fuel_price: Double? = null,
    var notification_lang: String? = null,
    @SerializedName("time_zone") var timeZone: String? = null,
    var use_24_hours_clock: Boolean? = null,
    var use_celsius_temperature: Boolean? = null,
    var use_imperial_measurement: Boolean? = null,
    var use_monday_as_first_day_of_week: Boolean? = null,
    @SerializedName("date_format") var dateFormat: ApiDateFormat? = null,
    @SerializedName("displaying_currency") var displayingCurrency: ApiCurrency? = null
)
