/*
 * Switches the session to another account by writing its id and token into the app settings,
 * saving them, then clearing cached data. The Single emits true once both steps succeed.
 */
package com.elvilio.mobile.module.drawer

import com.elvilio.mobile.module.core.etc.ClearAppCache
import com.elvilio.mobile.module.data.entity.AccountEntity
import com.elvilio.mobile.module.data.entity.AppSettingsEntity
import com.elvilio.mobile.module.data.repository.AppRepository
import com.elvilio.mobile.module.data.repository.LocalRepository

import io.reactivex.Single

import javax.inject.Inject

class SessionSwitchAccount @Inject constructor(var localRepository: LocalRepository,
                                               var appRepository: AppRepository,
                                               var clearAppCache: ClearAppCache) {

    fun setAccount(account: AccountEntity): Single<Boolean> {
        // Throws right away, before any Single is built, if the settings have no value yet.
        val appSettings: AppSettingsEntity = appRepository.settings.value!!

        appSettings.accountId = account.id
        appSettings.authToken = account.token


        // Account has been changed, so we have to clear cached data like landmarks, geofences, etc.
        return localRepository.saveAppSettingsSingle(appSettings)
                .flatMap {
                    // Runs only after saving succeeds, so a save error skips clearing.
                    clearAppCache.clear()
                }.map {
                    true
                }
    }
}
