/*
 * Holds the client's active subscriptions in insertion order. Membership uses Subscription's
 * default equality, which is by reference, so two subscriptions to the same channel are both kept.
 * onMessage then delivers a message to every item whose identifier matches it.
 */
package com.elvilio.mobile.module.data.socket.actionCable

class Subscriptions {
    var items: MutableList<Subscription>

    init {
        this.items = ArrayList<Subscription>()
    }

    fun add(subscription: Subscription) {
        this.items.add(subscription)
    }

    fun contain(subscription: Subscription): Boolean {
        return this.items.contains(subscription)
    }

    fun remove(subscription: Subscription) {
        this.items.remove(subscription)
    }

    fun onMessage(message: Message) {
        message.identifier
        for (item in this.items) {
            if (item.identifier == message.identifier) item.onMessage(message)
        }
    }

    fun removeAll() {
        this.items.clear()
    }
}
