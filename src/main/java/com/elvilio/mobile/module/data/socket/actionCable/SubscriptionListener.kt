/*
 * Callbacks for one channel subscription's lifecycle and for the data payloads it receives.
 */
package com.elvilio.mobile.module.data.socket.actionCable

import com.google.gson.JsonElement

interface SubscriptionListener {
    fun onSubscribe()

    fun onMessage(message: JsonElement)

    fun onFailure(e: Throwable?)

    fun onUnsubscribe()
}
