/*
 * A list row that shows one incident media event either as a preview image or as the live player
 * surface, with a shared PlayerMediator deciding which row owns the player. bindModel stores the
 * model and resets the row's state. It then hands the row to the mediator if the mediator already
 * has it selected, or shows the preview, and finally loads the preview image, which is also used
 * as the player artwork. Taps, buttons and channel chips are forwarded to the mediator as play,
 * pause, repeat, fullscreen or new-channel requests. The overridden callbacks refresh the
 * indicators from the mediator's current flags. A private State field stops showPlayerUI and
 * showPreviewUI from redoing work until it is reset on rebind, error or reattach.
 */
package com.elvilio.mobile.module.incidents.addapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ui.PlayerView
import com.elvilio.mobile.module.helpers.HelperPicasso
import com.elvilio.mobile.module.incidents.R
import com.elvilio.mobile.module.incidents.databinding.IncidentDetailsListItemBinding
import com.elvilio.mobile.module.incidents.etc.PlayerMediator
import com.elvilio.mobile.module.incidents.model.MediaTaskEventChannelModel
import com.elvilio.mobile.module.incidents.model.MediaTaskEventModel
import com.elvilio.mobile.module.ui.DoubleTapListener
import com.elvilio.mobile.module.ui.recycler.ComposedRecyclerViewAdapter

/**
 * The map and details callbacks receive the bound model, and are never called while no model is
 * bound.
 */
class PlayerViewHolderImpl(
        itemView: View,
        val player: PlayerMediator,
        val onClickMap: (MediaTaskEventModel) -> Unit,
        val onClickShowDetails: (MediaTaskEventModel) -> Unit
): ComposedRecyclerViewAdapter.BindingHolder(itemView), MediaTaskEventsAdapter.PlayerViewHolder {

    override var model: MediaTaskEventModel? = null

    /**
     * Records which UI mode was last applied; NONE makes the next showPlayerUI or showPreviewUI
     * call fully repaint the row.
     */
    private var state = State.NONE

    /**
     * The cast assumes the adapter inflated this row with IncidentDetailsListItemBinding; any
     * other layout throws ClassCastException here.
     */
    val viewBinding = binding as IncidentDetailsListItemBinding

    override var playerView: PlayerView = viewBinding.playerView

    private val fullScreenButton: ImageView = viewBinding.playerView.findViewById<ImageView>(R.id.exo_fullscreen_icon)

    /**
     * May be null when the controller layout has no artwork view, so showArtWork uses safe calls.
     */
    private val artWorkView = playerView.findViewById<ImageView>(R.id.exo_artwork)

    private val context: Context = itemView.context
    /**
     * Both drawables are loaded once per holder and swapped into imagePlay depending on whether
     * playback has ended.
     */
    private val imageReplay = AppCompatResources.getDrawable(context, R.drawable.ic_play_repeat_48)
    private val imagePlay = AppCompatResources.getDrawable(context, R.drawable.ic_mdi_play_circle_filled_gray)

    private val channelBindingHelper = PlayerChannelBindingHelper(viewBinding) { channel ->
        selectChannel(channel)
    }

    override val isVideo: Boolean get() = model?.currentChannel?.isVideo == true

    /**
     * The preview ImageView's drawable, filled by fetchPreviewImage, is reused as the artwork
     * overlay after playback ends.
     */
    private val artWorkDrawable: Drawable?
        get() = viewBinding.imageView.drawable

    // Arguments: context, double-tap handler, single-tap handler
    private var playerTouchListener = DoubleTapListener(
            itemView.context,
            ::onPlayerViewDoubleClick,
            ::onPlayerViewSingleClick
    )

    init {
        // Taps on the player go through the double-tap detector, and the controller does not hide
        // on touch, so onPlayerViewSingleClick alone decides what a tap does.
        playerView.setOnTouchListener(playerTouchListener)
        playerView.controllerHideOnTouch = false
        viewBinding.imagePlay.setOnClickListener { onCenterButtonClick() }
        viewBinding.imageView.setOnClickListener {
            onPreviewImageClick()
        }
        viewBinding.buttonMap.setOnClickListener {
            onClickShowOnMap()
        }
        viewBinding.buttonDetails.setOnClickListener {
            onClickShowDetails()
        }

        // With auto-show off, the controls appear only through showPlayerControls.
        playerView.setControllerAutoShow(false)
        playerView.controllerHideOnTouch = false
        playerView.setControllerVisibilityListener { visibility ->
            onPlayerControlsChangeVisibility(visibility == View.VISIBLE)
        }
        fullScreenButton.setOnClickListener {
            onClickPlayerViewControlsFullScreen()
        }
    }

    /**
     * State is reset to NONE before the branch, so a recycled holder repaints even if it last
     * showed the same mode.
     */
    fun bindModel(model: MediaTaskEventModel) {
        this.model = model
        viewBinding.vm = model
        playerView.hideController()
        channelBindingHelper.setChannels(model)

        state = State.NONE
        if (player.isSelected(this)) {
            player.setViewHolder(this)
        } else {
            showPreviewUI()
        }

        fetchPreviewImage()
    }

    override fun recycled() {
        // Clears the picture so a recycled row does not briefly show the previous event's preview.
        viewBinding.imageView.setImageDrawable(null)
    }

    override fun onViewAttachedToWindow() {
        // A row scrolled back into view that still shows the player, but is no longer selected,
        // falls back to its preview.
        if (!player.isSelected(this) && state == State.PLAYER) {
            state = State.NONE
            showPreviewUI()
        }
        player.onAttachedToWindow(this)
    }

    override fun onViewDetachedFromWindow() {
        player.onDetachedFromWindow(this)
    }

    override fun playStateChanged(isPlaying: Boolean) {
        updatePlayStateUI()
    }

    override fun setBuffering(isBuffering: Boolean) {
        updatePlayStateUI()
    }

    override fun goToFullscreen() {
        // Detaches the wrapper from its current parent and re-adds it with MATCH_PARENT params to
        // the rootLayout ancestor; if no such ancestor is found, the wrapper stays detached.
        viewBinding.playerWrapper.apply {
            (parent as ViewGroup)
                .removeView(this)
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        getFullscreenPlace()?.addView(viewBinding.playerWrapper)
    }

    override fun returnFromFullscreen() {
        viewBinding.playerWrapper.apply {
            (parent as ViewGroup).removeView(this)
        }
        viewBinding.playerPlace.addView(viewBinding.playerWrapper)
    }

    fun onPlayerControlsChangeVisibility(isVisible: Boolean) {
        viewBinding.channelPreviewWrapper.apply {
            // Example: with a toolbar height of 48dp, the channel strip slides up by 48dp while
            // the controls show and returns to 0 when they hide.
            val height = context.resources.getDimension(R.dimen.history_media_player_toolbar_height)
            val margin = if (isVisible) -height else 0f
            animate().translationY(margin).start()
        }
    }

    fun onClickPlayerViewControlsFullScreen() {
        player.onClickFullScreen()
    }

    /**
     * Playing with the controls visible pauses, playing with them hidden shows them, stopped after
     * the end replays, and any other stopped state plays.
     */
    private fun onPlayerViewSingleClick() {
        val isPlayEnded = player.isPlayEnded
        if (player.isPlaying()) {
            if (playerView.isControllerVisible) {
                player.pause()
                return
            }
            showPlayerControls()
        } else {
            if (isPlayEnded) {
                player.repeat()
                return
            }
            player.play()
        }
    }

    private fun onPlayerViewDoubleClick() {
        // A double tap sends the same request as the fullscreen button.
        player.onClickFullScreen()
    }

    override fun showPlayerControls() {
        playerView.showController()
    }

    override fun onPlayerError(e: ExoPlaybackException) {
        // Resetting to NONE lets showPlayerUI pass its guard and show the error banner.
        state = State.NONE
        showPlayerUI()
    }

    /**
     * Mirrors the mediator's flags once per mode change: a replay or play icon, the error banner
     * when playError is set, a spinner instead of the icon while buffering, and controls while
     * playing or buffering.
     */
    override fun showPlayerUI() {
        if (state == State.PLAYER) {
            return
        }
        viewBinding.playerView.visibility = View.VISIBLE
        viewBinding.imageView.visibility = View.GONE
        if (player.isPlayEnded) {
            viewBinding.imagePlay.setImageDrawable(imageReplay)
        } else {
            viewBinding.imagePlay.setImageDrawable(imagePlay)
        }
        if (player.playError != null) {
            viewBinding.notifyViewWrapper.root.visibility = View.VISIBLE
            viewBinding.notifyViewWrapper.notifyViewText.setText(R.string.please_check_your_internet)
        } else {
            viewBinding.notifyViewWrapper.root.visibility = View.GONE
        }
        if (player.isBuffering) {
            viewBinding.imagePlay.visibility = View.GONE
        }
        viewBinding.progressBar.visibility = if (player.isBuffering) View.VISIBLE else View.GONE
        if (player.isPlaying() || player.isBuffering) {
            showPlayerControls()
        }
        state = State.PLAYER
    }

    override fun showPreviewUI() {
        // A missing model leaves the row untouched; a no-media state takes precedence over
        // loading, and loading takes precedence over completed.
        model ?: return
        if (state == State.PREVIEW) {
            return
        }
        if (model!!.isNoMedia) {
            onNoMedia()
        } else if (model!!.isMediaLoading) {
            onMediaLoading()
        } else {
            onMediaCompleted()
        }
        state = State.PREVIEW
    }

    private fun onMediaCompleted() {
        viewBinding.notifyViewWrapper.root.visibility = View.GONE
        viewBinding.progressBar.visibility = View.GONE
        viewBinding.playerView.visibility = View.GONE
        viewBinding.imageView.visibility = View.VISIBLE
        viewBinding.imagePlay.setImageDrawable(imagePlay)
        // The play overlay appears only for video channels.
        viewBinding.imagePlay.visibility = if (isVideo) View.VISIBLE else View.GONE
    }

    private fun onMediaLoading() {
        viewBinding.progressBar.visibility = View.GONE
        viewBinding.playerView.visibility = View.GONE
        viewBinding.imageView.visibility = View.GONE
        viewBinding.imagePlay.visibility = View.GONE
        viewBinding.notifyViewWrapper.root.visibility = View.VISIBLE
        viewBinding.notifyViewWrapper.notifyViewImage.setImageResource(R.drawable.ic_timer_sand_white_48)
        viewBinding.notifyViewWrapper.notifyViewText.setText(R.string.video_is_not_loaded_yet)
    }

    private fun onNoMedia() {
        viewBinding.progressBar.visibility = View.GONE
        viewBinding.playerView.visibility = View.GONE
        viewBinding.imageView.visibility = View.GONE
        viewBinding.imagePlay.visibility = View.GONE
        viewBinding.notifyViewWrapper.root.visibility = View.VISIBLE
        viewBinding.notifyViewWrapper.notifyViewImage.setImageResource(R.drawable.ic_video_off_white_48)
        viewBinding.notifyViewWrapper.notifyViewText.setText(R.string.video_is_not_available)
    }

    /**
     * Example: when not buffering, not playing and ended, the replay icon shows and the artwork
     * covers the player; once playing, both are hidden; while buffering, only the spinner changes
     * and the icon is hidden.
     */
    private fun updatePlayStateUI() {
        val isBuffering = player.isBuffering
        val isPlaying = player.isPlaying()
        val isPlayEnded = player.isPlayEnded
        viewBinding.progressBar.visibility = if (isBuffering) View.VISIBLE else View.GONE
        if (isBuffering) {
            viewBinding.imagePlay.visibility = View.GONE
        } else {
            if (isPlayEnded) {
                viewBinding.imagePlay.setImageDrawable(imageReplay)
            } else {
                viewBinding.imagePlay.setImageDrawable(imagePlay)
            }
            viewBinding.imagePlay.visibility = if (!isPlaying) View.VISIBLE else View.GONE
            showArtWork(!isPlaying && isPlayEnded)
        }
    }

    /**
     * Returns without touching the image when there is no model or the current channel has no
     * preview URL; on a successful load, the drawable also becomes the player's default artwork.
     */
    private fun fetchPreviewImage() {
        model ?: return
        val url = model!!.currentChannel?.previewUrl ?: return
        val imageView = viewBinding.imageView
        val playerView = viewBinding.playerView
        HelperPicasso.get()
                .load(url)
                .into(imageView, {
                    playerView.defaultArtwork = imageView.drawable
                    playerView.useArtwork = true
                })
    }

    private fun showArtWork(isVisible: Boolean) {
        if (isVisible) {
            artWorkView?.setImageDrawable(artWorkDrawable)
            artWorkView?.visibility = View.VISIBLE
        } else {
            artWorkView?.visibility = View.GONE
        }
    }

    private fun onClickShowOnMap() {
        model?.let { onClickMap(it) }
    }

    private fun onClickShowDetails() {
        model?.let { onClickShowDetails(it) }
    }

    /**
     * Passing this holder lets the mediator make this row the selected one.
     */
    private fun onCenterButtonClick() {
        player.play(this)
    }

    private fun onPreviewImageClick() {
        player.play(this)
    }

    /**
     * The channel is switched on the model first, so the preview, the mediator's new-channel
     * playback, the image fetch and the rebuilt chips all read the new channel; showPreviewUI is
     * skipped if the row is already in PREVIEW.
     */
    private fun selectChannel(channel: MediaTaskEventChannelModel) {
        model ?: return
        model!!.selectChannel(channel)
        showPreviewUI()
        player.playNewChannel(this)
        fetchPreviewImage()
        channelBindingHelper.setChannels(model!!)
    }

    /**
     * Checks the view itself, then walks up the parents; returns null once a parent is not a View,
     * for example at the window root or on a detached view.
     */
    private fun findParentView(view: View, id: Int): ViewParent? {
        if (view.id == id) {
            return view as ViewParent
        }
        return (view.parent as? View)?.let { findParentView(it, id) }
    }

    private fun getFullscreenPlace(): ViewGroup? {
        return findParentView(itemView, R.id.rootLayout) as? ViewGroup
    }

    /**
     * NONE means no mode has been applied since the last bind, error or reattach.
     */
    private enum class State {
        NONE, PLAYER, PREVIEW
    }
}
