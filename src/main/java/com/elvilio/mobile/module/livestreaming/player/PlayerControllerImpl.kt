/*
 * Wraps one ExoPlayer instance that plays HLS streams and exposes its loading, error and volume
 * state as LiveData, while reporting elapsed play time to an optional listener. The controller is
 * the player's own listener, so playback state changes drive the loading flag and start a
 * once-a-second duration timer each time the stream becomes ready. The timer stops on pause, stop,
 * release and whenever playing ends. play(model) sets up the source, play() only resumes it, and
 * release() frees the player and detaches the listener.
 */
package com.elvilio.mobile.module.livestreaming.player

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.elvilio.mobile.module.core.AppScheduler
import com.elvilio.mobile.module.core.helper.ResourceProvider
import com.elvilio.mobile.module.livestreaming.R
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class PlayerControllerImpl : PlayerController, Player.Listener {

    override var listener: PlayerControllerListener? = null

    /**
     * Starts true, which matches a new player's full volume; only enableVolume and toggleVolume
     * change it.
     */
    private val _volume = MutableLiveData(true)
    private val _errorMessage = MutableLiveData<String?>(null)
    private val _mediaLoading = MutableLiveData(false)
    /**
     * Used for HLS playlists and segments: a connection gives up after 30 s, and a read gives up
     * after 10 s without data.
     */
    private var dataSourceFactory: DataSource.Factory = DefaultHttpDataSource.Factory()
        .setConnectTimeoutMs(30000)
        .setReadTimeoutMs(10000)

    /**
     * Read from ResourceProvider on each access and throws IllegalStateException when unset,
     * including during construction, because _player needs it.
     */
    private val context: Context
        get() = ResourceProvider.context ?: error("Context is undefined")

    /**
     * Built with the controller, which registers itself here so that the overrides below receive
     * the player's events.
     */
    private var _player: SimpleExoPlayer? = SimpleExoPlayer.Builder(context).build().apply {
        addListener(this@PlayerControllerImpl)
    }

    private var durationTimer: Disposable? = null
    private var playStartTime: Long = 0

    /**
     * Last measured play time in ms, returned by getDuration; updated on each tick and on stop.
     */
    private var playDuration: Long = 0

    override fun setLoading(isLoading: Boolean) {
        // Uses postValue, so it may be called from any thread; the value is delivered on the main
        // thread later.
        _mediaLoading.postValue(isLoading)
    }

    override fun play(model: PlayerModel) {
        // Without a URL the call does nothing and the current source stays.
        val url = model.mediaUrl ?: return
        val hlsMediaSource = HlsMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(url))
        _player?.setMediaSource(hlsMediaSource)
        _player?.prepare()
        // Goes through play() so the old timer and error message are cleared; the timer restarts
        // only when the new source reaches STATE_READY.
        play()
    }

    override fun getPlayer(): SimpleExoPlayer? = _player

    override fun play() {
        stopDurationTimer()
        // setValue requires the main thread, so play() must be called there.
        _errorMessage.value = null
        _player?.play()
    }

    override fun stop() {
        // Measured from the last ready time before pausing, so getDuration reports the length of
        // this run.
        playDuration = System.currentTimeMillis() - playStartTime
        _player?.pause()
        stopDurationTimer()
    }

    override fun release() {
        // Dropped first so that no later callback reaches it.
        listener = null
        _player?.release()
        stopDurationTimer()
    }

    override fun getDuration(): Long = playDuration

    private fun startDurationTimer() {
        // Disposes any earlier subscription so that only one interval runs.
        stopDurationTimer()
        playStartTime = System.currentTimeMillis()
        playDuration = 0
        // Reports 0 at once, because the first tick comes one second later.
        listener?.onDurationChange(playDuration)
        durationTimer = Observable.interval(1, TimeUnit.SECONDS)
            .subscribeOn(AppScheduler.computation())
            .observeOn(AppScheduler.mainThead())
            .subscribe(::onTimer)
    }

    /**
     * The tick count is not used; the value comes from the wall clock, e.g. a start at 5000 ms and
     * a tick at 7010 ms give 2010.
     */
    internal fun onTimer(sec: Long) {
        playDuration = System.currentTimeMillis() - playStartTime
        listener?.onDurationChange(playDuration)
    }

    private fun stopDurationTimer() {
        durationTimer?.dispose()
        durationTimer = null
    }

    override fun onPlaybackStateChanged(state: Int) {
        when (state) {
            Player.STATE_READY -> {
                // Each entry into READY, including after buffering, restarts the count from zero.
                startDurationTimer()
                _mediaLoading.value = false
            }
            Player.STATE_BUFFERING -> _mediaLoading.value = true
            Player.STATE_IDLE -> {}
        }
        super.onPlaybackStateChanged(state)
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // Stops the count whenever playback halts; only the next READY state restarts it.
        if (!isPlaying) {
            stopDurationTimer()
        }
    }

    override fun isLoading(): LiveData<Boolean> = _mediaLoading
    override fun errorMessage(): LiveData<String?> = _errorMessage
    override fun isVolumeOn(): LiveData<Boolean> = _volume

    override fun onPlayerError(error: ExoPlaybackException) {
        // The raw error is passed on first, then its type picks a localized message; any other
        // type leaves the message unchanged.
        listener?.onPlayerError(error)
        when (error.type) {
            ExoPlaybackException.TYPE_RENDERER -> {
                _errorMessage.value = context.getString(R.string.live_stream_error_renderer)
            }
            ExoPlaybackException.TYPE_UNEXPECTED -> {
                _errorMessage.value = context.getString(R.string.live_stream_error_unknown)
            }
            ExoPlaybackException.TYPE_SOURCE -> {
                _errorMessage.value = context.getString(R.string.live_stream_error_source)
            }
            ExoPlaybackException.TYPE_REMOTE -> {
                _errorMessage.value = context.getString(R.string.live_stream_error_remote)
            }
        }
    }

    override fun enableVolume(isEnabled: Boolean) {
        // true maps to 1F; false makes takeIf yield null, so the elvis gives 0F.
        _player?.volume = isEnabled.takeIf { it }?.let { 1F } ?: 0F
        _volume.value = isEnabled
    }

    override fun toggleVolume() {
        val player = _player ?: return
        // Only an exact 0 counts as muted; any other volume, e.g. 0.5, is switched to 0.
        if (player.volume == 0F) {
            player.volume = 1F
            _volume.value = true
        } else {
            player.volume = 0F
            _volume.value = false
        }
    }
}
