/*
 * Shows media task events in a composed recycler list. For each MediaTaskEventModel item it
 * creates a PlayerViewHolderImpl from incident_details_list_item and gives it the shared
 * PlayerMediator and the map and details callbacks. Binding hands the model to the holder's
 * bindModel. Attach, detach and recycle events from the recycler are passed on to the holder
 * through the PlayerViewHolder interface, and each one runs only after the base implementation has
 * run.
 */
package com.elvilio.mobile.module.incidents.addapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ui.PlayerView
import com.elvilio.mobile.module.incidents.R
import com.elvilio.mobile.module.incidents.etc.PlayerMediator
import com.elvilio.mobile.module.incidents.model.MediaTaskEventModel
import com.elvilio.mobile.module.ui.recycler.ComposedRecyclerViewAdapter
import com.elvilio.mobile.module.ui.recycler.RecyclerModel

class MediaTaskEventsAdapter(
    val playerMediator: PlayerMediator,
    val showDetails: (MediaTaskEventModel) -> Unit,
    val showOnMap: (MediaTaskEventModel) -> Unit
) : ComposedRecyclerViewAdapter.SubAdapter() {
    /**
     * This is what a list item exposes for player handling: switching between preview and player
     * UI, buffering state, fullscreen, and reacting to playback state and ExoPlayer errors.
     */
    interface PlayerViewHolder {

        var model: MediaTaskEventModel?

        var playerView: PlayerView

        val isVideo: Boolean

        fun showPreviewUI()

        fun showPlayerUI()

        fun showPlayerControls()

        fun setBuffering(isBuffering: Boolean)

        fun goToFullscreen()

        fun returnFromFullscreen()

        fun recycled()

        fun onViewAttachedToWindow()

        fun onViewDetachedFromWindow()

        fun playStateChanged(isPlaying: Boolean)

        fun onPlayerError(e: ExoPlaybackException)
    }

    /**
     * The holder shares the adapter's one PlayerMediator and both callbacks. Inflating with
     * attachToRoot false lets the RecyclerView add the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComposedRecyclerViewAdapter.BindingHolder {
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.incident_details_list_item, parent, false)
            .let { PlayerViewHolderImpl(it,playerMediator, showOnMap, showDetails) }
    }

    /**
     * The composed adapter routes every model for which this returns true to this sub-adapter.
     */
    override fun checkModelType(model: RecyclerModel): Boolean = model is MediaTaskEventModel

    override fun checkHolderType(holder: ComposedRecyclerViewAdapter.BindingHolder) = holder is PlayerViewHolderImpl

    override fun onBindViewHolder(model: RecyclerModel, holder: ComposedRecyclerViewAdapter.BindingHolder, position: Int) {
        // This smart cast relies on checkHolderType, so only holders created here should arrive;
        // any other holder throws ClassCastException.
        holder as PlayerViewHolderImpl
        holder.bindModel(model as MediaTaskEventModel)
    }

    override fun onViewAttachedToWindow(holder: ComposedRecyclerViewAdapter.BindingHolder) {
        super.onViewAttachedToWindow(holder)
        // The cast to the interface requires the holder to implement PlayerViewHolder, which holds
        // only when the holder came from onCreateViewHolder.
        val playerHolder = holder as PlayerViewHolder
        playerHolder.onViewAttachedToWindow()
    }

    override fun onViewDetachedFromWindow(holder: ComposedRecyclerViewAdapter.BindingHolder) {
        super.onViewDetachedFromWindow(holder)
        val playerHolder = holder as PlayerViewHolder
        playerHolder.onViewDetachedFromWindow()
    }

    /**
     * The holder's recycled is called after the base handling, whenever the view is handed back
     * for reuse.
     */
    override fun onViewRecycled(holder: ComposedRecyclerViewAdapter.BindingHolder) {
        super.onViewRecycled(holder)
        val playerHolder = holder as PlayerViewHolder
        playerHolder.recycled()
    }
}
