package com.elvilio.mobile.module.livestreaming.player

/**
 * Playback states; only Playing carries the channel being played.
 */
sealed class PlayStatus {
	class Stopped : PlayStatus()
	class Prepearing : PlayStatus()
	class Playing(val channel: PlayerModel) : PlayStatus()
	class Error : PlayStatus()
}
