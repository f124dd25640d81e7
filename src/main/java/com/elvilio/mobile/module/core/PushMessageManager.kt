/*
 * Declares push subscribe and unsubscribe calls per user, in plain and Single forms.
 */
package com.elvilio.mobile.module.core

import io.reactivex.Single

interface PushMessageManager {
    fun subscribe(userId: Int)
    fun unsubscribe(userId: Int)
    fun subscribeStream(userId: Int): Single<String>
    fun unsubscribeStream(userId: Int): Single<String>
}
