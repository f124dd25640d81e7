/*
 * Lists the player commands: none, play, repeat, pause, or stop.
 */
package com.elvilio.mobile.module.history.equipment.media.model

enum class PlayerCommand {
    NONE, PLAY, REPEAT, PAUSE, STOP
}
