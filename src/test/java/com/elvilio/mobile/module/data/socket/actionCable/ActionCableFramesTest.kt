/*
 * Checks the Action Cable frame model without a socket. Message.fromJson turns raw text into a
 * Message, and its type flags pick out welcome and ping. A Subscriptions registry routes every
 * other frame by identifier to Recorder listeners, whose event logs the assertions compare.
 * Command builds the outgoing subscribe and unsubscribe frames, and malformed input is expected to
 * throw rather than yield a Message.
 */
package com.elvilio.mobile.module.data.socket.actionCable

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Frames as the server sends them, parsed by Message.fromJson and dispatched the way
 * ActionCableSocketClient.onMessage does: ping and welcome stop at the client, every other frame
 * goes to Subscriptions.onMessage.
 */
class ActionCableFramesTest {

    /**
     * Records each callback as a string in arrival order, so one list comparison checks both which
     * callbacks fired and their sequence. A failure records its Throwable as text, which reads
     * "null" when a rejection passes no cause.
     */
    private class Recorder : SubscriptionListener {
        val events = mutableListOf<String>()
        val messages = mutableListOf<JsonElement>()
        override fun onSubscribe() { events += "subscribe" }
        override fun onMessage(message: JsonElement) { events += "message"; messages += message }
        override fun onFailure(e: Throwable?) { events += "failure:$e" }
        override fun onUnsubscribe() { events += "unsubscribe" }
    }

    /**
     * The identifier placed in the subscribe command is the value that incoming frames are matched
     * against.
     */
    private fun subscription(channel: String, listener: SubscriptionListener) =
        Subscription(Command.subscribe(Command.createIdentifier(channel)), listener)

    @Test
    fun welcomeAndPingAreRecognised() {
        val welcome = Message.fromJson("""{"type":"welcome"}""")
        val ping = Message.fromJson("""{"type":"ping","message":1700000000}""")
        assertTrue(welcome.isWelcome && !welcome.isPing && !welcome.isConfirmation && !welcome.isRejection)
        assertTrue(ping.isPing && !ping.isWelcome && !ping.isConfirmation && !ping.isRejection)
    }

    @Test
    fun subscriptionFramesReachOnlyTheMatchingSubscription() {
        val state = Recorder()
        val immobilizer = Recorder()
        val subscriptions = Subscriptions().apply {
            add(subscription("V1::EquipmentStateCacheChannel", state))
            add(subscription("V1::ImmobilizerChannel", immobilizer))
        }
        fun receive(text: String) = subscriptions.onMessage(Message.fromJson(text))

        // The identifier is itself a JSON string nested inside the frame, the same form Command
        // produces. A confirmation becomes onSubscribe, and a rejection becomes onFailure with a
        // null cause.
        receive("""{"identifier":"{\"channel\":\"V1::EquipmentStateCacheChannel\"}","type":"confirm_subscription"}""")
        receive("""{"identifier":"{\"channel\":\"V1::ImmobilizerChannel\"}","type":"reject_subscription"}""")
        assertEquals(listOf("subscribe"), state.events)
        assertEquals(listOf("failure:null"), immobilizer.events)

        val payload = """{"type":"update","equipment_state_cache":{"equipment_id":7,"ignition":true}}"""
        // The message field reaches the listener as parsed JSON, equal to the payload parsed on
        // its own.
        receive("""{"identifier":"{\"channel\":\"V1::EquipmentStateCacheChannel\"}","message":$payload}""")
        // A frame without identifier (the server's disconnect notice) matches no subscription.
        receive("""{"type":"disconnect","reason":"unauthorized","reconnect":false}""")
        assertEquals(listOf("subscribe", "message"), state.events)
        assertEquals(listOf(JsonParser.parseString(payload)), state.messages)
        assertEquals(listOf("failure:null"), immobilizer.events)
    }

    @Test
    fun commandsCarryTheIdentifierAsAString() {
        val identifier = Command.createIdentifier("V1::ImmobilizerChannel")
        assertEquals("""{"command":"subscribe","identifier":"{\"channel\":\"V1::ImmobilizerChannel\"}"}""",
            Command.subscribe(identifier).toJson())
        assertEquals("""{"command":"unsubscribe","identifier":"{\"channel\":\"V1::ImmobilizerChannel\"}"}""",
            Command.unsubscribe(identifier).toJson())
    }

    @Test
    fun framesThatAreNotJsonObjectsThrowAnException() {
        // ActionCableSocketClient.onMessage catches Exception and logs the raw frame.
        assertThrows(Exception::class.java) { Message.fromJson("not json {") }
        // Valid JSON is still refused when it is an array rather than an object.
        assertThrows(Exception::class.java) { Message.fromJson("""["welcome"]""") }
    }
}
