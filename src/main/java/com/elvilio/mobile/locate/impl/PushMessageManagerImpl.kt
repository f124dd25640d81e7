/*
 * Subscribes and unsubscribes the device to a per-user Firebase Cloud Messaging topic, either
 * fire-and-forget or as a Single. Every method builds the same topic name from the user id, so a
 * subscribe and an unsubscribe with one id act on one topic. The plain variants call their private
 * handlers when the task completes, whether it succeeded or failed.
 */
package com.elvilio.mobile.locate.impl

import com.google.firebase.messaging.FirebaseMessaging
import com.elvilio.mobile.module.core.PushMessageManager
import io.reactivex.Single

class PushMessageManagerImpl : PushMessageManager {

    private val TAG = "SubscribeToFCM"

    override fun subscribe(userId: Int) {
        // For userId 42 the topic is alerts_user_42.
        val courier_topic = "alerts_user_${userId}"
        FirebaseMessaging.getInstance().subscribeToTopic(courier_topic)
            .addOnCompleteListener {
                onSubscribeResult()
            }
    }

    /**
     * Emits the topic name once Firebase reports the subscribe task succeeded, or the task's error.
     */
    override fun subscribeStream(userId: Int): Single<String> {
        val courier_topic = "alerts_user_${userId}"
        return Single.create { emitter ->
            FirebaseMessaging.getInstance().subscribeToTopic(courier_topic).apply {
                addOnSuccessListener {
                    emitter.onSuccess(courier_topic)
                }
                addOnFailureListener { err ->
                    emitter.onError(err)
                }
            }
        }
    }

    override fun unsubscribeStream(userId: Int): Single<String> {
        val courier_topic = "alerts_user_${userId}"
        // Mirrors subscribeStream: emits the topic name on success and the Firebase error
        // otherwise.
        return Single.create { emitter ->
            FirebaseMessaging.getInstance().unsubscribeFromTopic(courier_topic).apply {
                addOnSuccessListener {
                    emitter.onSuccess(courier_topic)
                }
                addOnFailureListener { err ->
                    emitter.onError(err)
                }
            }
        }
    }

    override fun unsubscribe(userId: Int) {
        val courier_topic = "alerts_user_${userId}"
        FirebaseMessaging.getInstance().unsubscribeFromTopic(courier_topic)
            .addOnCompleteListener {
                onUnsubscribeResult()
            }
    }

    private fun onSubscribeResult() {
    }

    private fun onUnsubscribeResult() {
    }

}
