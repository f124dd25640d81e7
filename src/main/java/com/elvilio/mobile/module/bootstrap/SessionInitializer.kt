package com.elvilio.mobile.module.bootstrap

import com.elvilio.mobile.module.data.entity.AppSettingsEntity
import com.elvilio.mobile.module.data.repository.LocalRepository
import com.elvilio.mobile.module.data.repository.RemoteRepository
import io.reactivex.Observable

/**
 * Loads the stored app settings; a device without a device token is registered first and the
 * new token is saved with the settings.
 */
class SessionInitializer(
    private val localRepository: LocalRepository,
    private val remoteRepository: RemoteRepository
) {

    fun getSession(): Observable<AppSettingsEntity> {
        return localRepository.getAppSettings().flatMap { settings ->
            if (settings.deviceToken != null) {
                Observable.just(settings)
            } else {
                remoteRepository.getApiDevice()
                    .doOnNext { settings.deviceToken = it.token }
                    .flatMap { localRepository.saveAppSettings(settings) }
            }
        }
    }
}
