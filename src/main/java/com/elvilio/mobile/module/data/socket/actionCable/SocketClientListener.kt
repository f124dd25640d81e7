/*
 * Receives the length, in milliseconds, of a finished offline stretch.
 */
package com.elvilio.mobile.module.data.socket.actionCable

interface SocketClientListener {
    fun onSocketOfflineDuration(duration: Long)
}
