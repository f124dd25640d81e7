/*
 * Checks a launch intent for a push message; when one parses for the session's user, the session
 * switches to its account, the token is cleared, and the message is saved before the session is
 * emitted.
 */
package com.elvilio.mobile.module.bootstrap

import android.content.Intent
import com.elvilio.mobile.module.core.logger.CrashlyticsLogger
import com.elvilio.mobile.module.data.entity.AppSettingsEntity
import com.elvilio.mobile.module.data.entity.PushMessageEntity
import com.elvilio.mobile.module.data.repository.LocalRepository
import io.reactivex.Single

class PushMessageExtractor(
    val localRepository: LocalRepository
) {

    /**
     * Overwritten on every call, so hasMessage reflects only the latest intent.
     */
    var pushMessage: PushMessageEntity? = null

    fun extractFromIntent(
        session: AppSettingsEntity,
        intent: Intent
    ): Single<AppSettingsEntity> {
        // A null userId or any parsing exception both count as no message.
        pushMessage = try {
            session.userId?.let { userId ->
                PushMessageEntity.fromIntent(intent, userId)
            }
        } catch (e: Exception) {
            null
        }

        if (pushMessage == null) {
            return Single.just(session)
        }

        CrashlyticsLogger.log(TAG, "extracted PUSH-message from Intent")
        session.accountId = pushMessage!!.accountId
        session.authToken = ""
        // Emits the same session only after the save succeeds; a save error fails the Single.
        return localRepository.savePushNotification(pushMessage!!).map { session }
    }

    fun hasMessage(): Boolean {
        return pushMessage != null
    }

    companion object {
        const val TAG: String = "PushMessageExtractor"
    }
}
