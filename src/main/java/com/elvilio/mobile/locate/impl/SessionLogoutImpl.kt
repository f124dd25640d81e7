/*
 * Ends the user's session: unsubscribes push, signs out on the server, logs the settings out and
 * saves them, clears the cache, then closes the socket and stops unread-comment updates. logout
 * returns true at once without settings, token, user id or authorization. A server failure still
 * leads to a local logout, so the Single emits true unless saving or clearing fails.
 */
package com.elvilio.mobile.locate.impl

import com.elvilio.mobile.module.core.PushMessageManager
import com.elvilio.mobile.module.core.etc.ClearAppCache
import com.elvilio.mobile.module.core.exceptions.ApiHttpException
import com.elvilio.mobile.module.core.logger.AnalyticsLogger
import com.elvilio.mobile.module.core.logger.CrashlyticsLogger
import com.elvilio.mobile.module.data.SessionLogout
import com.elvilio.mobile.module.data.repository.AppRepository
import com.elvilio.mobile.module.data.repository.LocalRepository
import com.elvilio.mobile.module.data.repository.RemoteRepository
import com.elvilio.mobile.module.data.repository.SupportTicketsRepository
import com.elvilio.mobile.module.data.socket.actionCable.ActionCableSocketClient
import io.reactivex.Single

class SessionLogoutImpl(

    private val localRepository: LocalRepository,
    private val remoteRepository: RemoteRepository,
    private val appRepository: AppRepository,
    private val socketClient: ActionCableSocketClient,
    private val supportTicketsRepository: SupportTicketsRepository,
    private val clearAppCache: ClearAppCache,
    private val subscribeToFCM: PushMessageManager

) : SessionLogout {

    private fun onSignOutError(e: Throwable) {
        if (e is ApiHttpException) {
            // Unauthorized API errors are skipped; all other errors go to Crashlytics.
            if (e.isUnauthorized) {
                return
            }
        }
        CrashlyticsLogger.log(this::class.java.name, "onError", e)
    }

    private fun onEnd() {
        socketClient.setToken(null)
        socketClient.close()
        supportTicketsRepository.stopUpdatingUnreadComments()
    }

    override fun logout(): Single<Boolean> {
        val appSettings = appRepository.getSettings() ?: return Single.just(true)
        val token =appSettings.userToken ?: return Single.just(true)
        val userId =appSettings.userId ?: return Single.just(true)
        if (!appRepository.isUserAuthorized) {
            return Single.just(true)
        }

        AnalyticsLogger.logout()
        // Fire-and-forget: runs before the server call and is not awaited.
        subscribeToFCM.unsubscribe(userId)
        return remoteRepository.signOut(token).doOnSuccess {
            // Local logout happens on server success. On error, the settings are logged out
            // locally as well.
            appSettings.logout()
        }.doOnError {
            onSignOutError(it)
        }.onErrorReturn {
            appSettings.logout()
            false
        }.flatMap {
            localRepository.saveAppSettingsSingle(appSettings)
        }.flatMap {
            clearAppCache.clear()
        }.doFinally {
            onEnd()
        }.map {
            true
        }

    }
}
