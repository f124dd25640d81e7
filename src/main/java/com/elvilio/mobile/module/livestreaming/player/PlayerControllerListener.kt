/*
 * Receives elapsed play time in milliseconds and playback errors from the player controller.
 */
package com.elvilio.mobile.module.livestreaming.player

interface PlayerControllerListener {
    fun onDurationChange(value: Long)
    fun onPlayerError(error: Throwable)
}
