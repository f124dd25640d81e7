/*
 * Resolves each display preference by taking the user-level value, falling back to the
 * account-level value when that is null, and then to a fixed default, and writes the result into
 * static state on HelperDate and HelperFormat. apply runs six private resolvers one after another,
 * and each one reads only its own pair of fields. Because the results go into process-wide helpers
 * rather than being returned, every later formatting call depends on apply having run. Calling
 * apply again overwrites the earlier values, except that a date format id with no match in the
 * list leaves the previous patterns in place.
 */
package com.elvilio.mobile.locate.impl

import com.elvilio.mobile.module.core.helper.HelperDate
import com.elvilio.mobile.module.core.helper.HelperFormat
import com.elvilio.mobile.module.data.entity.DateFormatEntity
import com.elvilio.mobile.module.data.entity.DisplayingSettingEntity
import com.elvilio.mobile.module.data.etc.UserSettingsCoordinator

class UserSettingsCoordinatorImpl: UserSettingsCoordinator {

    override fun apply(userDisplayingSetting: DisplayingSettingEntity,
                       accountDisplayingSetting: DisplayingSettingEntity,
                       formats: List<DateFormatEntity>
    ) {

        // Time zone first, then week start, clock, date patterns, measurement units and
        // temperature; each step reads and writes separate fields.
        applyTimeZone(userDisplayingSetting = userDisplayingSetting, accountDisplayingSetting = accountDisplayingSetting)
        applyMondayFistDayOfWeek(userDisplayingSetting = userDisplayingSetting, accountDisplayingSetting = accountDisplayingSetting)
        applyTimeFormat(userDisplayingSetting = userDisplayingSetting, accountDisplayingSetting = accountDisplayingSetting)
        applyDateFormat(userDisplayingSetting = userDisplayingSetting, accountDisplayingSetting = accountDisplayingSetting, dateFormats = formats)
        applyMeasurement(userDisplayingSetting = userDisplayingSetting, accountDisplayingSetting = accountDisplayingSetting)
        applyTemperature(userDisplayingSetting = userDisplayingSetting, accountDisplayingSetting = accountDisplayingSetting)
    }

    private fun applyMondayFistDayOfWeek(userDisplayingSetting: DisplayingSettingEntity,
                                         accountDisplayingSetting: DisplayingSettingEntity) {

        // The fallback is user value, then account value, then false; for example, a null user
        // value with account true gives true.
        var isMondayFirstDayOfWeek = userDisplayingSetting.useMondayAsFirstDayOfWeek

        isMondayFirstDayOfWeek = isMondayFirstDayOfWeek ?: accountDisplayingSetting.useMondayAsFirstDayOfWeek

        isMondayFirstDayOfWeek = isMondayFirstDayOfWeek ?: false

        // Monday-first becomes 2 and anything else becomes 1, so the default of false sends 1.
        HelperDate.setFirstDayOfWeek( if (isMondayFirstDayOfWeek) 2 else 1)
    }

    private fun applyMeasurement(userDisplayingSetting: DisplayingSettingEntity,
                                 accountDisplayingSetting: DisplayingSettingEntity) {

        var useImperial = userDisplayingSetting.useImperialMeasurement

        useImperial = useImperial ?: accountDisplayingSetting.useImperialMeasurement

        // Without either setting, measurements default to non-imperial.
        useImperial = useImperial ?: false

        HelperFormat.isUseImperialMeasurement = useImperial
    }

    private fun applyTemperature(userDisplayingSetting: DisplayingSettingEntity,
                                 accountDisplayingSetting: DisplayingSettingEntity) {
        var UseCelsius = userDisplayingSetting.useCelsiusTemperature

        UseCelsius = UseCelsius ?: accountDisplayingSetting.useCelsiusTemperature

        // Unlike measurement, temperature defaults to true when neither level sets it.
        UseCelsius = UseCelsius ?: true

        HelperFormat.useCelsiusTemperature = UseCelsius
    }

    private fun applyDateFormat(userDisplayingSetting: DisplayingSettingEntity,
                                accountDisplayingSetting: DisplayingSettingEntity,
                                dateFormats : List<DateFormatEntity>) {

        var dateFormatId = userDisplayingSetting.dateFormatId
        dateFormatId = dateFormatId ?: accountDisplayingSetting.dateFormatId

        // Id 1 is used when neither the user nor the account names a format.
        dateFormatId = dateFormatId ?: 1

        // If no entry in dateFormats has the resolved id, or the list is empty, nothing is set and
        // HelperDate keeps whatever patterns it already had.
        val dateFormat = dateFormats.firstOrNull {  it.id == dateFormatId }
        if (dateFormat != null) {
            applyDateFormat(dateFormat.longFormat, dateFormat.shortFormat )
        }
    }

    /**
     * Overload that receives the resolved long and short patterns and pushes them to HelperDate.
     */
    private fun applyDateFormat(longDF : String, shortDF : String) {

        HelperDate.setLongDateFormat(longDF)

        HelperDate.setShortDateFormat(shortDF)
    }

    private fun applyTimeFormat(userDisplayingSetting: DisplayingSettingEntity,
                                accountDisplayingSetting: DisplayingSettingEntity) {

        var use24 = userDisplayingSetting.use24hoursClock
        use24 = use24 ?: accountDisplayingSetting.use24hoursClock

        // The clock defaults to 24-hour when both levels are null.
        use24 = use24 ?: true

        HelperDate.setUse24hClock(use24)
    }

    private fun applyTimeZone(userDisplayingSetting: DisplayingSettingEntity,
                              accountDisplayingSetting: DisplayingSettingEntity) {

        var tzId = userDisplayingSetting.timeZone
        tzId = tzId ?: accountDisplayingSetting.timeZone

        // The time zone id falls back to this fixed zone name when neither the user nor the
        // account supplies one.
        tzId = tzId ?: "Europe/Kiev"

        HelperDate.setTimeZone(tzId)
    }
}
