package com.elvilio.mobile.module.livestreaming.player

import com.google.android.exoplayer2.SimpleExoPlayer

/**
 * Lets the channel list ask for a channel's ExoPlayer, which may be null.
 */
interface ChannelsAdapterDataProvider {
	fun getExoPlayer(model: PlayerModel): SimpleExoPlayer?
}
