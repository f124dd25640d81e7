/*
 * Keeps the user's display settings as a Room row in userSettings, copied field by field from the
 * API model; the currency and date format are kept only as their ids, not as nested objects.
 */
package com.elvilio.mobile.module.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.elvilio.mobile.module.data.api.ApiDisplayingSetting

@Entity(tableName = "userSettings")
class DisplayingSettingEntity {
    @PrimaryKey
    var id: Int = 0
    /**
     * Every setting column is nullable, so a value absent from the API model stays null rather
     * than taking a default.
     */
    var timeZone: String? = null
    var use24hoursClock: Boolean? = null
    var useCelsiusTemperature: Boolean? = null
    var useImperialMeasurement: Boolean? = null
    var useMondayAsFirstDayOfWeek: Boolean? = null
    var notificationLang: String? = null
    var fuelPrice: Double? = null

    var displayingCurrencyId: Int? = null

    var dateFormatId: Int? = null

    companion object {
        fun fromApiModel(r: ApiDisplayingSetting): DisplayingSettingEntity {
            return DisplayingSettingEntity().apply {
                id = r.id
                // A missing dateFormat or displayingCurrency object leaves the matching id null
                // instead of failing.
                dateFormatId = r.dateFormat?.id
                timeZone = r.timeZone
                use24hoursClock = r.use_24_hours_clock
                useCelsiusTemperature = r.use_celsius_temperature
                useImperialMeasurement = r.use_imperial_measurement
                useMondayAsFirstDayOfWeek = r.use_monday_as_first_day_of_week
                notificationLang = r.notification_lang
                fuelPrice = r.fuel_price
                displayingCurrencyId = r.displayingCurrency?.id
                dateFormatId = r.dateFormat?.id
            }
        }
    }
}
