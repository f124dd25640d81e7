/*
 * Holds a channel id with an optional preview URL and name.
 */
package com.elvilio.mobile.module.history.equipment.media.model

data class PlayerChannelModel(var id : Int = 0, var previewUrl : String? = null, var channelName : String? = null) {
}
