/*
 * Fans one offline-duration event out to every added listener in the order they were added; the
 * list allows duplicates, so a listener added twice is called twice.
 */
package com.elvilio.mobile.module.data.socket.actionCable

class CompositeSocketClientListener : SocketClientListener {
    private val listeners = mutableListOf<SocketClientListener>()


    override fun onSocketOfflineDuration(duration: Long) {
        listeners.forEach { it.onSocketOfflineDuration(duration) }
    }

    fun add(listener: SocketClientListener) {
        listeners.add(listener)
    }

    fun remove(listener: SocketClientListener) {
        listeners.remove(listener)
    }

    fun clear() {
        listeners.clear()
    }
}
