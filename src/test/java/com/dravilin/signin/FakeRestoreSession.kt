/*
 * Implements RestoreSession with fields that the sign-in code reads and writes directly. Tests
 * queue the outcomes of signIn ahead of time and afterwards check signInCalls and the settings
 * that restore received. restore hands back the fake itself as the restored session.
 */
package com.dravilin.signin

import com.elvilio.mobile.module.data.RestoreSession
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

/**
 * Answers sign-in from [signInResults] (one per call) and restores to [user] and [account], or
 * fails with [restoreError].
 */
class FakeRestoreSession : RestoreSession {
    /**
     * Id 5 and this email match the user that the tests queue as a successful sign-in and expect
     * to see subscribed.
     */
    override var user: UserEntity? = UserEntity(id = 5, email = "ann@fleet.test", frontendRole = null)
    override var account: AccountEntity? = AccountEntity(id = 9, name = "Fleet", token = "acc", indastry = null)
    override var settingsEntity: AppSettingsEntity? = null
    override var dateFormats: List<DateFormatEntity> = emptyList()
    override var currencies: List<CurrencyEntity> = emptyList()
    override var accounts: List<AccountEntity> = emptyList()
    override var accountDisplaingSettingsItems: List<DisplayingSettingEntity> = emptyList()
    override var adjustmentEntity: AdjustmentEntity? = null
    override var address: ApiAccountAddress? = null
    override var adresses: List<ApiAccountAddress> = emptyList()
    override var userDisplayingSetting: DisplayingSettingEntity? = null
    override var accountDisplayingSetting: DisplayingSettingEntity? = null

    /**
     * Each signIn call takes the head of the queue. An empty queue throws NoSuchElementException,
     * so a test must queue one result for every call it expects.
     */
    val signInResults = ArrayDeque<Single<UserEntity>>()
    var signInCalls = 0
    var restoreError: Throwable? = null

    override fun signIn(login: String, password: String): Single<UserEntity> {
        // The call is counted before the queue is read, so a call that finds the queue empty is
        // still counted.
        signInCalls++
        return signInResults.removeFirst()
    }

    override fun restore(settings: AppSettingsEntity): Observable<RestoreSession> {
        // The settings are kept before the outcome is chosen, so a test can read them even when
        // restoreError makes restore fail.
        settingsEntity = settings
        return restoreError?.let { Observable.error(it) } ?: Observable.just(this)
    }
}
