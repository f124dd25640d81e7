package com.elvilio.mobile.module.data.socket.actionCable

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonParser

/**
 * One frame received from the Action Cable server: a welcome, a ping, a subscription
 * confirmation or rejection, or a channel message for the subscription named by identifier.
 */
class Message private constructor(val type: String?, val identifier: String, val message: JsonElement) {

    val isPing: Boolean
        get() = type == "ping"

    val isWelcome: Boolean
        get() = type == "welcome"

    val isConfirmation: Boolean
        get() = type == "confirm_subscription"

    val isRejection: Boolean
        get() = type == "reject_subscription"

    companion object {
        /**
         * Throws when the text is not a JSON object.
         */
        fun fromJson(text: String): Message {
            val json = JsonParser.parseString(text).asJsonObject
            return Message(
                json.get("type")?.takeUnless { it.isJsonNull }?.asString,
                json.get("identifier")?.takeUnless { it.isJsonNull }?.asString ?: "",
                json.get("message") ?: JsonNull.INSTANCE
            )
        }
    }
}
