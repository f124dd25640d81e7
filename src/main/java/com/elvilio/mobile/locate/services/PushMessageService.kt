/*
 * Shows each incoming Firebase push as a system notification that opens MainActivity. The title
 * and body come from the notification payload when there is one, and otherwise from the data keys.
 * The data fields are copied into the launch intent as extras, and the id from sharedRepository
 * serves as both the notification id and the PendingIntent request code. The injected repositories
 * are filled in onCreate, so they must not be used before it runs.
 */
package com.elvilio.mobile.locate.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.elvilio.mobile.locate.App
import com.elvilio.mobile.locate.MainActivity
import com.elvilio.mobile.locate.R
import com.elvilio.mobile.module.data.repository.AppRepository
import com.elvilio.mobile.module.data.repository.SharedRepository

import javax.inject.Inject

import timber.log.Timber

class PushMessageService : FirebaseMessagingService() {

    @Inject
    lateinit var appRepository: AppRepository
    @Inject
    lateinit var sharedRepository: SharedRepository

    override fun onCreate() {
        super.onCreate()
        App.appComponent.inject(this)
    }

    val channelId: String
        get() = applicationContext.getString(R.string.default_notification_channel_id)

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        showNotification(remoteMessage)
    }

    fun showNotification(remoteMessage: RemoteMessage) {
        with(baseContext.getSystemService("notification") as NotificationManager) {
            val notificationId: Int = sharedRepository.getUniqueNotificationId()
            val notification = remoteMessage.notification
            // The title and body come from the notification payload when one is present. For
            // data-only messages they come from the "title" and "message" keys, and they are null
            // if those keys are absent.
            val title: String? = if (notification != null) notification.title else remoteMessage.data["title"]
            val body: String? = if (notification != null) notification.body else remoteMessage.data["message"]

            val intent = Intent(applicationContext, MainActivity::class.java)
                .apply {
                    // CLEAR_TASK together with NEW_TASK makes the tap start MainActivity in a
                    // fresh task, replacing any existing stack.
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                    or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    or Intent.FLAG_ACTIVITY_NEW_TASK
                    or Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
                // Keys missing from the data map are stored as null extras. "from" comes from the
                // sender field, not from the map.
                remoteMessage.data.let {
                    putExtra("message", it["message"])
                    putExtra("accountId", it["accountId"])
                    putExtra("latitude", it["latitude"])
                    putExtra("equipmentId", it["equipmentId"])
                    putExtra("from", remoteMessage.from)
                    putExtra("time", it["time"])
                    putExtra("type", it["type"])
                    putExtra("longitude", it["longitude"])
                    putExtra("equipmentName", it["equipmentName"])
                }
            }

            // API 31 and above require an explicit mutability flag. Extras do not make
            // PendingIntents distinct, so the per-notification request code keeps one
            // notification's extras from overwriting another's.
            val contentIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(
                    applicationContext,
                    notificationId,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                PendingIntent.getActivity(
                    applicationContext,
                    notificationId,
                    intent,
                    PendingIntent.FLAG_ONE_SHOT
                )
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating a channel that already exists with this id does not replace it, so
                // calling this on every push is harmless.
                createNotificationChannel(NotificationChannel(channelId, "Alert messages", 3))
            }

            val builder = NotificationCompat.Builder(applicationContext, channelId)
            with(builder) {
                setAutoCancel(true)
                setDefaults(-1)
                setSmallIcon(R.drawable.ic_notification)
                setColor(resources.getColor(R.color.dark_blue))
                setWhen(System.currentTimeMillis())
                setContentTitle(title)
                setContentText(body)
                setContentIntent(contentIntent)
                setAutoCancel(true)
            }

            remoteMessage.toIntent()

            Timber.d("%s", notificationId.toString())
            // A notify call that reuses an id replaces the notification already shown under that
            // id.
            notify(notificationId, builder.build())
        }
    }
}
