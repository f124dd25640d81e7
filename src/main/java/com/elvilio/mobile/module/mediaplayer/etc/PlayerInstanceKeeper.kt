/*
 * Keeps one ExoPlayer inside a ViewModel, so it outlives configuration changes and is released
 * when the ViewModel is cleared.
 */
package com.elvilio.mobile.module.mediaplayer.etc

import android.content.Context

import androidx.lifecycle.ViewModel

import com.google.android.exoplayer2.SimpleExoPlayer
import com.elvilio.mobile.module.core.helper.ResourceProvider

class PlayerInstanceKeeper : ViewModel() {

    var player: SimpleExoPlayer? = null

    init {
        // If the shared context is null at construction, player stays null, and nothing shown here
        // builds it later.
        ResourceProvider.context?.let { initPLayer(it) }
    }

    private fun initPLayer(context: Context) {
        player = SimpleExoPlayer.Builder(context).build()
    }

    override fun onCleared() {
        super.onCleared()
        // The safe call skips release when no player was ever built.
        player?.release()
    }
}
