/*
 * Holds the loaded session: the user, settings, formats, currencies, accounts, addresses and
 * display settings. restore() takes app settings and emits this same contract once populated.
 * signIn() produces the UserEntity for a login and password pair.
 */
package com.elvilio.mobile.module.data

import com.elvilio.mobile.module.data.api.ApiAccountAddress
import com.elvilio.mobile.module.data.entity.AccountEntity
import com.elvilio.mobile.module.data.entity.AdjustmentEntity
import com.elvilio.mobile.module.data.entity.AppSettingsEntity
import com.elvilio.mobile.module.data.entity.CurrencyEntity
import com.elvilio.mobile.module.data.entity.DateFormatEntity
import com.elvilio.mobile.module.data.entity.DisplayingSettingEntity
import com.elvilio.mobile.module.data.entity.UserEntity

import io.reactivex.Observable
import io.reactivex.Single

interface RestoreSession {

    /**
     * Single-object fields are nullable. List fields are non-null, so an implementation with
     * nothing loaded must hold an empty list, not null.
     */
    var user: UserEntity?
    var settingsEntity: AppSettingsEntity?
    var dateFormats: List<DateFormatEntity>
    var currencies: List<CurrencyEntity>
    var accounts: List<AccountEntity>
    var accountDisplaingSettingsItems: List<DisplayingSettingEntity>
    var adjustmentEntity: AdjustmentEntity?
    var account: AccountEntity?
    var address: ApiAccountAddress?
    var adresses: List<ApiAccountAddress>
    var userDisplayingSetting: DisplayingSettingEntity?
    var accountDisplayingSetting: DisplayingSettingEntity?

    fun restore(settings: AppSettingsEntity): Observable<RestoreSession>
    /**
     * Emits exactly one UserEntity on success, or an error, because it is a Single.
     */
    fun signIn(login: String, password: String): Single<UserEntity>
}
