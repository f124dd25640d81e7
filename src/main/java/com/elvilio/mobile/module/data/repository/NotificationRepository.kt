/*
 * Stores push and outage messages for the current user and account in the local database, and
 * exposes a string stream for on-screen notifications. Push messages are read, saved and
 * soft-deleted by setting deleteAt. Outage messages are synced by matching local remoteId values
 * against server ids. Most database work is wrapped in Single or Maybe and runs on subscription,
 * while user and account checks run at call time and give empty or false results early.
 */
package com.elvilio.mobile.module.data.repository

import android.content.Context
import android.content.Intent
import com.elvilio.mobile.module.data.dao.LocalDbService
import com.elvilio.mobile.module.data.entity.OutageMessageEntity
import com.elvilio.mobile.module.data.entity.PushMessageEntity
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import java.util.Date

class NotificationRepository(
    val context: Context,
    val appRepository: AppRepository,
    val localRepository: LocalRepository,
    val remoteRepository: RemoteRepository,
    val db: LocalDbService
) {

    /**
     * A BehaviorSubject replays the latest string to each new subscriber, so a late observer still
     * sees the last notification.
     */
    var notification: BehaviorSubject<String> = BehaviorSubject.create()

    fun getNotificationStream(): BehaviorSubject<String> {
        return this.notification
    }

    fun getLastPushMessage(equipmentId: Int): Maybe<PushMessageEntity> {
        // The user is read at call time, not on subscription. With no user, the Maybe completes
        // empty without touching the database.
        val user = this.appRepository.userModel ?: return Maybe.empty()
        return Maybe.fromCallable {
            // Soft-deleted rows are skipped. The first remaining match in the database's order
            // wins, and no match leaves the Maybe empty.
            db.getPushMessages(user.id).firstOrNull { it.equipmentId == equipmentId && it.deleteAt == null }
        }
    }

    fun savePushNotification(model: PushMessageEntity): Single<PushMessageEntity> {
        return Single.fromCallable {
            // The value returned by savePushMessage becomes the model's id, so the caller gets
            // back the same object with its id filled in.
            model.id = db.savePushMessage(model).toInt()
            model
        }
    }

    fun removePushMessage(model: PushMessageEntity): Single<Boolean> {
        // The date is set on the model at call time, even if the Single is never subscribed.
        // Saving then persists the soft delete.
        model.deleteAt = Date()
        return Single.fromCallable {
            db.savePushMessage(model)
            true
        }
    }

    fun showNotification(s: String) {
        this.notification.onNext(s)
    }

    fun extractPushMessageFromIntent(intent: Intent): PushMessageEntity? {
        if (intent.extras == null) return null
        // Only intents carrying a "message" extra become push messages, and an unknown user also
        // gives null.
        if (intent.extras?.getString("message") != null) {
            val userId = this.appRepository.user.value?.id ?: return null
            return PushMessageEntity.fromIntent(intent, userId)
        }
        return null
    }

    fun updateOutageNotifications(): Single<Boolean> {
        if (this.appRepository.user.value == null) return Single.just(false)
        val userId = this.appRepository.user.value!!.id
        val accountId = this.appRepository.account.value?.id ?: return Single.just(false)
        return updateOutageNotifications(userId, accountId)
    }

    fun updateOutageNotifications(userId: Int, accountId: Int): Single<Boolean> {
        return remoteRepository.getOutageNotifications()
                .map {

                    val localItems = db.getOutageMessages(userId, accountId)
                    val localIds = arrayListOf<Int>()

                    for (currentLocalMessage in localItems) {
                        localIds.add(currentLocalMessage.remoteId)
                    }

                    // Example: local remoteIds [1,2,3] and server ids [2,4]. Id 2 is struck from
                    // the list and 4 is saved, leaving [1,3] to delete. With duplicate local ids,
                    // only one copy is struck per server match.
                    for (currentServerMessage in it) {
                        if (localIds.contains(currentServerMessage.id)) {
                            localIds.removeAt(localIds.indexOf(currentServerMessage.id))
                        } else {
                            db.saveOutageMessage(OutageMessageEntity.createFrom(currentServerMessage, userId = userId, accountId = accountId))
                        }
                    }

                    // Deleting Non-existent items;
                    db.deleteOutageMessageByIn(localIds)

                    true
                }
    }

    fun getNewOutageNotifications(): Single<MutableList<OutageMessageEntity>> {
        if (!appRepository.isUserAuthorized) {
            return Single.just(arrayListOf())
        }
        val user = appRepository.userModel
        val account = appRepository.accountModel

        if (user == null || account == null) {
            return Single.just(arrayListOf())
        }

        return Single.fromCallable {
            db.getNewOutageMessages(user.id, account.id, true)
        }
    }

    fun getOutageMessages(): Single<MutableList<OutageMessageEntity>> {
        if (!appRepository.isUserAuthorized) {
            return Single.just(arrayListOf())
        }
        val user = appRepository.userModel
        val account = appRepository.accountModel

        if (user == null || account == null) return Single.just(arrayListOf())

        return Single.fromCallable {
            db.getOutageMessages(user.id, account.id)
        }
    }

    fun getOutageMessagesCount(): Single<Int> {
        // Loads every message just to count them, and gives 0 when no user or account is set.
        return getOutageMessages().map {
            it.size
        }
    }

    fun saveOutageNotification(model: OutageMessageEntity): Single<OutageMessageEntity> {
        return Single.fromCallable {
            db.saveOutageMessage(model)
            model
        }
    }
}
