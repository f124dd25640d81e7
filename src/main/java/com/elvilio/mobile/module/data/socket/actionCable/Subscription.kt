/*
 * Pairs a subscribe command with its listener and turns each routed message into one callback:
 * confirmation, rejection with a null error, or a data payload.
 */
package com.elvilio.mobile.module.data.socket.actionCable

class Subscription(var command: Command, var listener: SubscriptionListener) {

    val identifier: String
        get() = command.identifier

    fun onMessage(m: Message) {
        if (m.isConfirmation) {
            listener.onSubscribe()
        } else if (m.isRejection) {
            listener.onFailure(null)
        } else {
            listener.onMessage(m.message)
        }
    }

}
