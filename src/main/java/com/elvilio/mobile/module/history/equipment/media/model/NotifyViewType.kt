/*
 * Lists the notice states: none, waiting, no media, or error.
 */
package com.elvilio.mobile.module.history.equipment.media.model

enum class NotifyViewType {
    NONE, WAITING, NO_MEDIA, ERROR
}
