/*
 * Shares one ExoPlayer among the rows of a media list, so only one PlayerView at a time is bound
 * to the player. It listens to player events and forwards buffering, playing and error changes to
 * the attached view holder. It also keeps buffering, ended and error state for rows that bind
 * later. play chooses between rewinding a finished clip, resuming a paused one and loading a new
 * URL. setViewHolder moves the player between rows, and the attach and detach callbacks keep the
 * holder reference in step with what is on screen.
 */
package com.elvilio.mobile.module.incidents.etc

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.elvilio.mobile.module.incidents.addapters.MediaTaskEventsAdapter
import com.elvilio.mobile.module.incidents.model.MediaTaskEventModel

class PlayerMediator(val player: SimpleExoPlayer) : Player.EventListener {
    var model: MediaTaskEventModel? = null
        private set
    /**
     * Holder showing the player UI; null while the selected row is off screen or after a non-video
     * item was chosen.
     */
    private var viewHolder: MediaTaskEventsAdapter.PlayerViewHolder? = null
    private var playerView: PlayerView? = null
    private var isFullScreen = false
    var isBuffering = false
        private set
    var isPlayEnded = false
        private set
    var playError: ExoPlaybackException? = null
        private set

    /**
     * Registering at construction routes every event of this player to the callbacks below.
     */
    init {
        player.addListener(this)
    }

    override fun onPlayerError(error: ExoPlaybackException) {
        // Kept so a row that binds after the failure can still show the error; cleared by the next
        // play of a model.
        playError = error
        viewHolder?.onPlayerError(error)
    }

    private fun setStateBuffering(isBuffering: Boolean) {
        this.isBuffering = isBuffering
        viewHolder?.setBuffering(isBuffering)
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        viewHolder?.playStateChanged(isPlaying)
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        // Every state except BUFFERING clears the buffering flag; only ENDED also marks the clip
        // finished, which makes play rewind instead of reload.
        when (playbackState) {
            Player.STATE_BUFFERING -> {
                // player BUFFERING
                setStateBuffering(true)
            }
            Player.STATE_ENDED -> {
                // player ENDED
                setStateBuffering(false)
                onPlayEnd()
            }
            else -> {
                // player IDLE or READY
                setStateBuffering(false)
            }
        }
    }

    private fun onPlayEnd() {
        isPlayEnded = true
    }

    fun playNewChannel(viewHolder: MediaTaskEventsAdapter.PlayerViewHolder) {
        // With model cleared, play cannot match the current model, so the holder's current channel
        // is stopped and loaded fresh even if that model was playing.
        model = null
        play(viewHolder)
    }

    fun play(viewHolder: MediaTaskEventsAdapter.PlayerViewHolder) {
        val item = viewHolder.model
        if (item != null) {
            play(item, viewHolder)
        }
    }

    /**
     * Same model, finished: rewind. Same model, paused, same holder: resume, preparing first if
     * the player is idle. Any other case: stop, move the player to this holder and load the
     * channel URL.
     */
    private fun play(model: MediaTaskEventModel, viewHolder: MediaTaskEventsAdapter.PlayerViewHolder) {
        playerView?.showController()

        val channel = model.currentChannel
        if (channel != null) {

            val isVideo = channel.isVideo
            val url = model.currentChannel?.url
            playError = null

            // play same video
            if (model == this.model && isPlayEnded) {
                repeat()
            } else if (model == this.model && !player.isPlaying && viewHolder == this.viewHolder) {
                // old channel with paused player
                if (player.playbackState == Player.STATE_IDLE) player.prepare()
                player.play()
                viewHolder.showPlayerControls()
            } else {
                // stop(true) also resets the player and drops its media item before the holder
                // switches.
                player.stop(true)
                setViewHolder(viewHolder)

                // A non-video channel or an empty URL leaves model unchanged, so this row does not
                // become the selected one.
                if (isVideo) {
                    if (!url.isNullOrEmpty()) {
                        this.model = model
                        play(url)
                    }
                }
            }
        }
    }

    private fun play(videoUrl: String) {
        // Play the video from the media items
        val item = MediaItem.fromUri(videoUrl)
        // Reset so that a previously finished clip does not make the next play rewind instead of
        // load.
        isPlayEnded = false
        player.setMediaItem(item)
        // Prepare the player.
        player.playWhenReady = true
        player.prepare()
        playerView?.showController()
    }

    /**
     * Resumes the current item; prepare lets this work after stop() left the player idle.
     */
    fun play() {
        playerView?.showController()
        player.playWhenReady = true
        player.prepare()
        player.play()
    }

    fun onClickFullScreen() {
        // Only a local flag is toggled here; the holder performs the actual layout change.
        isFullScreen = !isFullScreen
        if (isFullScreen) viewHolder?.goToFullscreen()
        else viewHolder?.returnFromFullscreen()
    }

    fun stop() {
        playerView?.hideController()
        player.stop()
    }

    fun repeat() {
        player.seekTo(0)
        isPlayEnded = false
        playerView?.showController()
        player.play()
        viewHolder?.showPlayerControls()

    }

    fun isPlaying(): Boolean {
        return player.isPlaying
    }

    fun pause() {
        player.pause()
    }

    /**
     * A PlayerView renders one player, so the old view is hidden and unbound before the new one
     * takes the player; an identical view is left untouched.
     */
    private fun setPlayerView(newPlayerView: PlayerView?) {
        // need update view
        if (playerView == newPlayerView) return
        playerView?.hideController()
        playerView?.player = null
        playerView = newPlayerView
        newPlayerView?.player = player
    }

    fun isSelected(vh: MediaTaskEventsAdapter.PlayerViewHolder): Boolean {
        return model == vh.model
    }

    fun onDetachedFromWindow(vh: MediaTaskEventsAdapter.PlayerViewHolder) {
        // Pauses when the active row scrolls away. model stays set, so reattaching that row
        // restores it through isSelected.
        if (vh == viewHolder) {
            viewHolder = null

            player.pause()
        }
    }

    fun onAttachedToWindow(vh: MediaTaskEventsAdapter.PlayerViewHolder) {
        if (isSelected(vh)) {
            setViewHolder(vh)
        }
    }

    /**
     * vh may be null; isVideo then reads false and the player is unbound from any view.
     */
    fun setViewHolder(vh: MediaTaskEventsAdapter.PlayerViewHolder?) {
        // video or image
        val modelIsVideo = vh?.isVideo ?: false

        // Switches the UI when either the model or the holder differs, and the previous holder
        // returns to its preview first.
        if (model != vh?.model || vh != viewHolder) {
            // model was changed
            viewHolder?.showPreviewUI()

            if (modelIsVideo) {
                setPlayerView(vh?.playerView)
                viewHolder = vh
                vh?.showPlayerUI()
            } else {
                viewHolder = null
                setPlayerView(null)
            }
        } else viewHolder?.showPlayerUI()
    }

    /**
     * Drops the model and view references; the player and its registered listener are left in
     * place.
     */
    fun onDestroy() {
        viewHolder = null
        model = null
        playerView = null
    }
}
