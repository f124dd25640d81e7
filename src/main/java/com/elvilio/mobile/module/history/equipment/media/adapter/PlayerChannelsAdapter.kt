/*
 * Binds each PlayerChannelModel to a channel preview cell that shows the channel name and either a
 * preview loaded with Picasso or a fallback icon.
 */
package com.elvilio.mobile.module.history.equipment.media.adapter

import android.net.Uri
import android.view.View.GONE
import android.view.View.VISIBLE
import com.elvilio.mobile.module.history.R
import com.elvilio.mobile.module.history.equipment.media.model.PlayerChannelModel
import com.elvilio.mobile.module.mediaplayer.databinding.HistoryMediaPlayerChannelPreviewBinding
import com.elvilio.mobile.module.ui.recycler.AbstractRecyclerAdapter
import com.squareup.picasso.Picasso

class PlayerChannelsAdapter : AbstractRecyclerAdapter<PlayerChannelModel>() {

    override fun getItemLayoutId(): Int = R.layout.history_media_player_channel_preview
    override fun getVariableId(): Int = 0

    override fun bind(model: PlayerChannelModel, holder: BindingHolder, position: Int) {
        val binding = holder.binding as HistoryMediaPlayerChannelPreviewBinding

        binding.channelName.text = model.channelName
        // Whether a preview URL is present decides which image is visible. Each branch sets both
        // visibilities, so a recycled cell shows exactly one of them.
        if (model.previewUrl != null) {
            binding.previewImage.visibility = VISIBLE
            binding.iconImage.visibility = GONE

            val imageUrl = Uri.parse(model.previewUrl)
            Picasso.get().load(imageUrl).into(binding.previewImage)
        } else {
            binding.previewImage.visibility = GONE
            binding.iconImage.visibility = VISIBLE
        }
    }
}
