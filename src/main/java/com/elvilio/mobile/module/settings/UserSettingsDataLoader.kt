/*
 * Loads six pieces of settings data together and keeps them on the loader for later reading. fetch
 * zips five AppRepository sources and the date-format list from LocalRepository into one
 * Observable. Each combined emission stores the values in the fields below and then emits the
 * loader itself. So the lateinit fields may only be read after the first emission, and any later
 * emission overwrites them.
 */
package com.elvilio.mobile.module.settings

import com.elvilio.mobile.module.data.entity.AccountEntity
import com.elvilio.mobile.module.data.entity.AdjustmentEntity
import com.elvilio.mobile.module.data.entity.DateFormatEntity
import com.elvilio.mobile.module.data.entity.DisplayingSettingEntity
import com.elvilio.mobile.module.data.entity.UserEntity
import com.elvilio.mobile.module.data.repository.AppRepository
import com.elvilio.mobile.module.data.repository.LocalRepository

import io.reactivex.Observable
import io.reactivex.functions.Function6

class UserSettingsDataLoader constructor(
    val appRepository: AppRepository,
    val localRepository: LocalRepository
) {

    lateinit var user: UserEntity
    lateinit var userAdjusment: AdjustmentEntity
    lateinit var account: AccountEntity
    lateinit var userDisplayingSettings: DisplayingSettingEntity
    lateinit var accountDisplayingSettings: DisplayingSettingEntity
    /**
     * Starts as an empty list, so unlike the lateinit fields it can be read before fetch has
     * emitted.
     */
    var dateFormats: List<DateFormatEntity> = mutableListOf()

    fun fetch(): Observable<UserSettingsDataLoader> {
        // Zip waits for one item from every source and pairs them by order, and an error from any
        // source ends the stream with that error.
        return Observable.zip(
            appRepository.user,
            appRepository.adjustment,
            appRepository.account,
            appRepository.userDisplaingSettings,
            appRepository.accountDisplaingSettings,
            localRepository.getDateFormats(),
            Function6<UserEntity, AdjustmentEntity, AccountEntity, DisplayingSettingEntity, DisplayingSettingEntity, List<DateFormatEntity>, UserSettingsDataLoader> { user, adjustment, account, userDisplayingSettings, accountDisplayingSettings, dateFormats ->
                this.user = user
                this.userAdjusment = adjustment
                this.account = account
                this.userDisplayingSettings = userDisplayingSettings
                this.accountDisplayingSettings = accountDisplayingSettings
                this.dateFormats = dateFormats
                this
            }
        )
    }
}
