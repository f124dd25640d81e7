package com.elvilio.mobile.module.livestreaming.player

import androidx.lifecycle.LiveData
import com.google.android.exoplayer2.SimpleExoPlayer

/**
 * Contract for the view model's player: starts and stops playback, exposes the ExoPlayer and
 * volume, loading and error states as LiveData, and frees resources through release.
 */
interface PlayerController {
	var listener: PlayerControllerListener?

	fun play()
	fun stop()
	fun isVolumeOn(): LiveData<Boolean>
	fun toggleVolume()
	fun enableVolume(isEnabled: Boolean)
	fun play(model: PlayerModel)
	fun isLoading(): LiveData<Boolean>
	fun setLoading(isLoading: Boolean)
	fun getPlayer(): SimpleExoPlayer?
	fun errorMessage(): LiveData<String?>
	fun getDuration(): Long
	fun release()
}
