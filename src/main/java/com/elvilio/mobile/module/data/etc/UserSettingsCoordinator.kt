/*
 * Declares a single call that takes the user's and the account's displaying settings together with
 * a list of date formats to apply.
 */
package com.elvilio.mobile.module.data.etc

import com.elvilio.mobile.module.data.entity.DateFormatEntity
import com.elvilio.mobile.module.data.entity.DisplayingSettingEntity

interface UserSettingsCoordinator {
    fun apply(userDisplayingSetting: DisplayingSettingEntity,
              accountDisplayingSetting: DisplayingSettingEntity,
              formats: List<DateFormatEntity>)
}
