// Stand-in for the fleet backend (a server that commands vehicles' immobilizers and locks, so it is
// not rebuilt): the ActionCable side at /cable. Upgrades a socket whose ?token= is an account token,
// sends welcome, pings every 3 s from a daemon timer, confirms (or rejects) subscriptions echoing the
// identifier string exactly, and pushes channel messages when FleetBackend's state changes.
package com.elvilio.mobile.stubs.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse

internal class Cable {
    private class Conn(val ws: WebSocket) { val identifiers: MutableSet<String> = java.util.concurrent.ConcurrentHashMap.newKeySet() }

    private val conns = CopyOnWriteArrayList<Conn>()

    /** A refused handshake gets an empty 401 body: the app's ErrorInterceptor throws on a JSON 4xx body. */
    fun upgrade(tokenValid: Boolean): MockResponse {
        if (!tokenValid) return MockResponse().setResponseCode(401)
        return MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            private var conn: Conn? = null
            override fun onOpen(webSocket: WebSocket, response: Response) {
                conn = Conn(webSocket).also { conns.add(it) }
                webSocket.send("""{"type":"welcome"}""")
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                val c = conn ?: return
                val cmd = runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull() ?: return
                val identifier = cmd.get("identifier")?.asString ?: return
                val channel = runCatching { JsonParser.parseString(identifier).asJsonObject.get("channel").asString }.getOrNull()
                when (cmd.get("command")?.asString) {
                    "subscribe" -> {
                        val ok = channel in CHANNELS
                        if (ok) c.identifiers.add(identifier)
                        webSocket.send(JsonObject().apply {
                            addProperty("identifier", identifier)
                            addProperty("type", if (ok) "confirm_subscription" else "reject_subscription")
                        }.toString())
                    }
                    "unsubscribe" -> c.identifiers.remove(identifier)
                }
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(1000, null)
                drop()
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = drop()
            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = drop()
            private fun drop() { conn?.let { conns.remove(it) } }
        })
    }

    fun ping() {
        val text = """{"type":"ping","message":${System.currentTimeMillis() / 1000}}"""
        conns.forEach { it.ws.send(text) }
    }

    /** Sends payload to every socket subscribed to channel, under the identifier that socket sent. */
    fun broadcast(channel: String, payload: JsonObject) {
        for (c in conns) for (id in c.identifiers) {
            val ch = runCatching { JsonParser.parseString(id).asJsonObject.get("channel").asString }.getOrNull()
            if (ch == channel) c.ws.send(JsonObject().apply { addProperty("identifier", id); add("message", payload) }.toString())
        }
    }

    fun closeAll() {
        conns.forEach { it.ws.close(1001, "server stopping") }
        conns.clear()
    }

    companion object {
        const val STATE_CACHE = "V1::EquipmentStateCacheChannel"
        const val IMMOBILIZER = "V1::ImmobilizerChannel"
        const val ALARM = "V1::EquipmentAlarmChannel"
        const val LOCK_REQUEST = "V1::ElectromechanicalLockActivationRequestChannel"
        val CHANNELS = setOf(STATE_CACHE, IMMOBILIZER, ALARM, LOCK_REQUEST)
    }
}
