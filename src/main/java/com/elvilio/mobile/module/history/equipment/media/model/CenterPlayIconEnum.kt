/*
 * Enumerates three center play icon choices: none, play, or repeat.
 */
package com.elvilio.mobile.module.history.equipment.media.model

enum class CenterPlayIconEnum {
    NONE, PLAY, REPEAT
}
