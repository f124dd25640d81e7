/*
 * Connects a SimpleExoPlayer and its PlayerView to a PlayerModel and to the views of the history
 * media screen. The view model's LiveData streams (url, preview, commands, icons, notice,
 * channels, buffering, fullscreen) are observed in the constructor and applied to the player or
 * the views. In the other direction, player events, taps on the player and center icon, and
 * channel clicks are passed back to the view model, which decides the next state. The controller
 * observes with the given lifecycle owner, and release() detaches the listener, the adapter and
 * the view, but leaves the player itself to its owner.
 */
package com.elvilio.mobile.module.history.equipment.media

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LifecycleOwner
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.elvilio.mobile.module.helpers.HelperPicasso
import com.elvilio.mobile.module.history.R
import com.elvilio.mobile.module.history.databinding.HistoryMediaFragmentBinding
import com.elvilio.mobile.module.history.equipment.media.adapter.PlayerChannelsAdapter
import com.elvilio.mobile.module.history.equipment.media.model.CenterPlayIconEnum
import com.elvilio.mobile.module.history.equipment.media.model.NotifyViewType
import com.elvilio.mobile.module.history.equipment.media.model.PlayerCommand
import com.elvilio.mobile.module.history.equipment.media.model.PlayerModel
import com.elvilio.mobile.module.ui.recycler.AbstractRecyclerAdapter
import timber.log.Timber
import kotlin.math.roundToInt

/**
 * Acts both as the player's event listener and as the click listener for the channel list, so
 * every user or playback event ends up in a PlayerModel call.
 */
class PlayerController(var player: SimpleExoPlayer? = null,
                       rootFragment: HistoryMediaFragment,
                       val vm: PlayerModel,
                       val lifecycleOwner: LifecycleOwner,
                       val binding: HistoryMediaFragmentBinding) : Player.EventListener, AbstractRecyclerAdapter.OnClickItemListener {


    private val playerView = binding.playerWrapper.player
    /**
     * The fullscreen icon is looked up inside the player view's own layout, not in the fragment
     * binding, so that layout must contain this id or construction fails.
     */
    private val fullscreenButton: ImageView = playerView.findViewById(R.id.exo_fullscreen_icon)
    private val context = rootFragment.requireContext()

    private val channelsAdapter = PlayerChannelsAdapter()

    init {

        player?.addListener(this)
        // The view needs a player at construction: with a null player this line throws, even
        // though the later player calls all tolerate null.
        playerView.player = player!!

        playerView.setControllerVisibilityListener { visibility ->
            onControlsVisibilityChange(visibility == View.VISIBLE)
        }
        fullscreenButton.setOnClickListener(View.OnClickListener { vm.toggleFullscreen() })
        // Each new url reloads the player through setUrl; a null url hides the player view
        // instead.
        vm.url.observe(lifecycleOwner, { url ->
            setUrl(url)
        })

        vm.fullscreen.observe(lifecycleOwner) { toggleFullScreen(it)}

        vm.playerCommand.observe(lifecycleOwner) {
            setPlayerCommand(it)
        }

        vm.centerIcon.observe(lifecycleOwner) {
            setCenterIcon(it)
        }

        vm.notifyView.observe(lifecycleOwner) {
            setNotifyView(it)
        }

        vm.channels.observe(lifecycleOwner) {
            channelsAdapter.setElementsAndUpdate(it)
        }

        vm.previewUrl.observe(lifecycleOwner) { previewUrl ->
            setPreviewUrl(previewUrl)
        }

        // This observer and setCenterIcon both set the center icon's visibility, and the last call
        // wins. For example, buffering true hides the icon even after centerIcon emitted PLAY, and
        // buffering false shows it again, even after NONE.
        vm.isBuffering.observe(lifecycleOwner) {
            binding.playerWrapper.centerPlayerIcon.visibility = if (it) View.GONE else View.VISIBLE
            binding.playerWrapper.progressBar.visibility = if (it) View.VISIBLE else View.GONE
        }

        binding.playerWrapper.centerPlayerIcon.setOnClickListener {
            vm.tapCenterIcon()
        }

        channelsAdapter.setOnClickItemListener(this)

        binding.playerWrapper.listChannels.adapter = channelsAdapter

        playerView.setOnClickListener {
            onTapByPlayerView()
        }
    }

    /**
     * A tap on the player view toggles play and pause directly, without going through the view
     * model, and does nothing when there is no player.
     */
    private fun onTapByPlayerView() {
        val player = player ?: return
        if (player.isPlaying) {
            player.pause()
        } else {
            player.play()
        }
    }

    @VisibleForTesting
    internal fun setNotifyView(type: NotifyViewType) {
        with (binding.playerWrapper.playerNotifyView) {
            // Every notice type except NONE shows the overlay and sets its own image and text, so
            // switching types never leaves a stale image behind.
            when(type) {
                NotifyViewType.NONE -> {
                    root.visibility = View.GONE
                }
                NotifyViewType.NO_MEDIA -> {
                    root.visibility = View.VISIBLE
                    notifyViewImage.setImageResource(R.drawable.ic_video_off_white_48)
                    notifyViewText.setText(R.string.video_is_not_available)
                }
                NotifyViewType.WAITING -> {
                    root.visibility = View.VISIBLE
                    notifyViewImage.setImageResource(R.drawable.ic_timer_sand_white_48)
                    notifyViewText.setText(R.string.video_is_not_loaded_yet)
                }
                NotifyViewType.ERROR -> {
                    root.visibility = View.VISIBLE
                    notifyViewImage.setImageResource(R.drawable.ic_error_red_24dp)
                    notifyViewText.setText(R.string.error)
                }
            }
        }
    }

    @VisibleForTesting
    internal fun setCenterIcon(icon: CenterPlayIconEnum) {

        when(icon) {
            CenterPlayIconEnum.NONE -> {
                // The drawable is cleared as well as hidden, so a later isBuffering false makes an
                // empty icon visible rather than the previous one.
                binding.playerWrapper.centerPlayerIcon.setImageDrawable(null)
                binding.playerWrapper.centerPlayerIcon.visibility = View.GONE
            }
            CenterPlayIconEnum.PLAY -> {
                binding.playerWrapper.centerPlayerIcon.visibility = View.VISIBLE
                binding.playerWrapper.centerPlayerIcon.setImageResource(R.drawable.ic_mdi_play_circle_filled_gray)
            }

            CenterPlayIconEnum.REPEAT -> {
                binding.playerWrapper.centerPlayerIcon.visibility = View.VISIBLE
                binding.playerWrapper.centerPlayerIcon.setImageResource(R.drawable.ic_play_repeat_48)
            }
        }
    }

    @VisibleForTesting
    internal fun setPlayerCommand(command: PlayerCommand) {
        when (command) {
            PlayerCommand.PLAY -> player?.play()
            PlayerCommand.PAUSE -> player?.pause()
            // STOP uses the reset form of stop, unlike setUrl's null case, which calls plain
            // stop().
            PlayerCommand.STOP -> player?.stop(true)
            // NONE is a no-op, so the view model can emit it to mean that no command is pending.
            PlayerCommand.NONE -> {}
            // REPEAT rewinds to the start and then plays, which restarts a video that has reached
            // the ended state.
            PlayerCommand.REPEAT -> {
                player?.seekTo(0)
                player?.playWhenReady = true
                player?.play()
            }
        }
    }

    private fun onControlsVisibilityChange(visible: Boolean) {
        // With hidden controls the channel list moves down by the toolbar height, and with visible
        // controls it returns to 0. For example, a 56px toolbar gives translationY 56 while
        // hidden. Duration 0 makes the move instant.
        val y: Float = if (!visible) {
            context.resources.getDimension(R.dimen.history_media_player_toolbar_height)
        } else {
            0f
        }

        binding.playerWrapper.listChannels.animate().translationY(y)
            .setDuration(0).start()
    }

    @VisibleForTesting
    internal fun toggleFullScreen(fullscreen: Boolean) {
        if (fullscreen) {
            binding.recyclerView.visibility = View.GONE
            binding.tripInfo.root.visibility = View.GONE
            binding.toolbarWrapper.root.visibility = View.GONE
            binding.playerWrapper.root.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            // The height is written straight into the existing layout params, so requestLayout is
            // needed for it to take effect.
            binding.playerWrapper.root.requestLayout()
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            binding.tripInfo.root.visibility = View.VISIBLE
            binding.toolbarWrapper.root.visibility = View.VISIBLE

            val orientation = context.resources.configuration.orientation

            // On leaving fullscreen, landscape sets the height to 0, while portrait uses the fixed
            // dimension rounded to whole pixels (200.6px becomes 201).
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                binding.playerWrapper.root.layoutParams.height = 0
            } else {
                val height = context.resources.getDimension(R.dimen.history_media_player_height)
                binding.playerWrapper.root.layoutParams.height = height.roundToInt()
            }
            binding.playerWrapper.root.requestLayout()
        }
    }

    @VisibleForTesting
    internal fun setPreviewUrl(url: String?) {
        // A null preview url only hides the image and does not cancel a Picasso load that is still
        // running for this view.
        if (url == null) {
            binding.playerWrapper.previewImage.visibility = View.GONE
            return
        }

        binding.playerWrapper.previewImage.visibility = View.VISIBLE

        HelperPicasso.get().load(url)
            .into(binding.playerWrapper.previewImage)
    }

    @VisibleForTesting
    internal fun setUrl(url: String?) {
        // A null url stops playback, hides the controls and the whole player view, and returns
        // before any media is set.
        if (url == null) {
            player?.stop()
            playerView.hideController()
            playerView.visibility = View.GONE
            return
        }

        playerView.visibility = View.VISIBLE
        // Once there is real media the preview image is hidden, so the player view replaces it.
        binding.playerWrapper.previewImage.visibility = View.GONE

        player?.let {
            it.setMediaItem(MediaItem.fromUri(url))
            // playWhenReady is set to false before prepare so loading never starts playback on its
            // own. Autoplay is requested through the view model, which issues the play command.
            it.playWhenReady = false
            it.prepare()

            if (vm.autoPlay) {
                vm.tapPlay()
            }
        }
    }

    // #region PlayerEvent

    override fun onPlaybackStateChanged(state: Int) {
        super.onPlaybackStateChanged(state)
        // Each ExoPlayer state constant maps to exactly one view model callback; the callbacks
        // drive the icon, notice and buffering streams.
        when (state) {
            Player.STATE_READY -> vm.playerStateReady()
            Player.STATE_BUFFERING -> vm.playerStateBuffering()
            Player.STATE_IDLE -> vm.playerStateIdle()
            Player.STATE_ENDED -> vm.playerStateEndVideo()
        }
    }

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
        Timber.i("PlayerLoadingState onPlaybackSuppressionReasonChanged:$playbackSuppressionReason")
    }

    override fun onIsLoadingChanged(isLoading: Boolean) {
        Timber.i("PlayerLoadingState onIsLoadingChanged:$isLoading")
        // Loading changes are logged and forwarded unchanged; the view model turns them into UI
        // state.
        vm.playerLoadingChanged(isLoading)
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        Timber.i("PlayerLoadingState onIsPlayingChanged:$isPlaying")
        vm.setPlayingChanged(isPlaying)
    }

    override fun onPlayerError(error: ExoPlaybackException) {
        // Errors are not handled here; the view model decides what to show, for example through
        // the notice view.
        vm.onPlayerError(error)
    }

    // #endregion

    override fun onClickItem(
        adapter: AbstractRecyclerAdapter<*>,
        holder: AbstractRecyclerAdapter.BindingHolder,
        index: Int
    ) {
        // Only the position of the clicked row is passed on, so the view model must resolve it
        // against the list it last emitted to channels.
        vm.onSelectChannel(index)
    }

    /**
     * The listener, the adapter and the view are detached here; the player itself is not released.
     */
    fun release() {
        // After release the controller no longer gets player events, although its LiveData
        // observers stay active until the lifecycle owner ends them.
        channelsAdapter.release()
        player?.removeListener(this)
        playerView.player = null
    }
}
