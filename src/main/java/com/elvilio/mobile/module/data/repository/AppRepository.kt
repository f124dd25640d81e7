/*
 * Holds the current session state in BehaviorSubjects, so late subscribers get the latest user,
 * account, settings and adjustment at once. The getters read that latest value directly and return
 * null until something has been emitted.
 */
package com.elvilio.mobile.module.data.repository

import com.elvilio.mobile.module.core.exceptions.AppException
import com.elvilio.mobile.module.data.domain.AdjustmentAcl
import com.elvilio.mobile.module.data.entity.AccountEntity
import com.elvilio.mobile.module.data.entity.AdjustmentEntity
import com.elvilio.mobile.module.data.entity.AppSettingsEntity
import com.elvilio.mobile.module.data.entity.DisplayingSettingEntity
import com.elvilio.mobile.module.data.entity.UserEntity
import io.reactivex.subjects.BehaviorSubject

class AppRepository {
    var user: BehaviorSubject<UserEntity> = BehaviorSubject.create()
    var account: BehaviorSubject<AccountEntity> = BehaviorSubject.create()
    var accounts: BehaviorSubject<List<AccountEntity>> = BehaviorSubject.create()
    var settings: BehaviorSubject<AppSettingsEntity> = BehaviorSubject.create()
    var adjustment: BehaviorSubject<AdjustmentEntity> = BehaviorSubject.create()
    /**
     * Seeded with an empty string so search subscribers receive a value immediately, unlike the
     * other subjects.
     */
    var searchText: BehaviorSubject<String> = BehaviorSubject.createDefault("")

    var accountDisplaingSettings: BehaviorSubject<DisplayingSettingEntity> = BehaviorSubject.create()
    var userDisplaingSettings: BehaviorSubject<DisplayingSettingEntity> = BehaviorSubject.create()

    val acl: AdjustmentAcl?
            get() = adjustment.value?.acl

    val userModel: UserEntity?
        get() = user.value

    val accountModel: AccountEntity?
        get() = account.value

    var needZoomToAllEquipments = true;

    fun getSettings() : AppSettingsEntity? {
        return settings.value
    }

    /**
     * Throws AppException when no settings have been emitted yet or they hold no accountId.
     */
    val accountId: Int
       @Throws(AppException::class)
       get() = getSettings()?.accountId ?: throw AppException("User account is undefined")

    /**
     * Reads as false rather than throwing before any settings exist.
     */
    val isUserAuthorized: Boolean
        get() = settings.value?.isAuthorized() ?: false
}
