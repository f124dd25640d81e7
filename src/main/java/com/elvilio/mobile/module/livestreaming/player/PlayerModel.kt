/*
 * Recycler entry for one stream; a null mediaUrl makes play(model) do nothing.
 */
package com.elvilio.mobile.module.livestreaming.player

import com.elvilio.mobile.module.ui.recycler.RecyclerModel

data class PlayerModel(
    val id: Int,
    val name: String,
    var mediaUrl: String?,
    var selected: Boolean = false,
) : RecyclerModel
