/*
 * Builds the JSON command frames the client sends. The Gson instance writes only @Expose fields,
 * so a command becomes an object with command and identifier keys, plus data when it is set, since
 * Gson skips nulls by default. The identifier is itself JSON text: createIdentifier("Chat") gives
 * {"channel":"Chat"}, which is embedded as an escaped string inside each frame.
 */
package com.elvilio.mobile.module.data.socket.actionCable

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.annotations.Expose

class Command private constructor(@field:Expose private val command: String,
                                  @field:Expose val identifier: String,
                                  @field:Expose private val data: String? = null) {

    companion object {
        private val GSON = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()

        fun createIdentifier(channel: String?): String {
            val params = JsonObject()
            params.addProperty("channel", channel)

            val identifier = GSON.toJson(params)
            return identifier
        }

        fun subscribe(identifier: String): Command {
            return Command("subscribe", identifier)
        }

        fun unsubscribe(identifier: String): Command {
            return Command("unsubscribe", identifier)
        }

        fun message(identifier: String, params: JsonObject): Command {
            // Here data carries the params object as JSON text, not as a nested object.
            return Command("message", identifier, params.toString())
        }
    }

    fun toJson(): String {
        return GSON.toJson(this)
    }
}
