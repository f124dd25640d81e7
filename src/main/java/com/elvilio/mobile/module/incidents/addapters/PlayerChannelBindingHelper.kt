/*
 * Fills the channelPreviewWrapper of a list item with one inflated preview row for each channel of
 * a MediaTaskEventModel, leaving out the current channel. Each row shows the channel name and a
 * Picasso-loaded preview image, or a play icon when there is no image. Clicking a row passes that
 * channel to onClick.
 */
package com.elvilio.mobile.module.incidents.addapters

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.elvilio.mobile.module.helpers.HelperPicasso
import com.elvilio.mobile.module.incidents.R
import com.elvilio.mobile.module.incidents.databinding.IncidentDetailsListItemBinding
import com.elvilio.mobile.module.incidents.model.MediaTaskEventChannelModel
import com.elvilio.mobile.module.incidents.model.MediaTaskEventModel
import com.elvilio.mobile.module.mediaplayer.databinding.HistoryMediaPlayerChannelPreviewBinding

class PlayerChannelBindingHelper(val binding: IncidentDetailsListItemBinding, var onClick: (MediaTaskEventChannelModel) -> Unit) {

    /**
     * This is a bottom margin in pixels, so 10 means 10 px. It is read only in createBinding, so
     * changing it affects only rows built afterwards.
     */
    var spaceBetweenItems = 10

    private fun createBinding(inflater: LayoutInflater): HistoryMediaPlayerChannelPreviewBinding {
        // The row is inflated against the wrapper but not attached, so its layoutParams are
        // generated by the wrapper. The cast below therefore needs the wrapper to be a
        // LinearLayoutCompat.
        val binding = DataBindingUtil.inflate<HistoryMediaPlayerChannelPreviewBinding>(
            inflater,
            R.layout.history_media_player_channel_preview,
            this.binding.channelPreviewWrapper,
            false
        )
        (binding.root.layoutParams as LinearLayoutCompat.LayoutParams).bottomMargin = spaceBetweenItems

        return binding
    }

    private fun bindModel(binding: HistoryMediaPlayerChannelPreviewBinding, model: MediaTaskEventChannelModel) {
        binding.channelName.text = model.name

        fetchImage(binding,model.previewUrl,model.isVideo)

        // The listener captures this row's model, so onClick always receives the channel the row
        // was built for.
        binding.root.setOnClickListener { onClick(model) }
    }

    fun setChannels(model: MediaTaskEventModel) {
        // This uses equals to drop the current channel. With channels A, B, C and current B, rows
        // are built for A and C only. A null currentChannel removes nothing.
        val channels = model.channels.filter { it != model.currentChannel }

        val inflater = LayoutInflater.from(binding.root.context)

        // Clearing the wrapper first means rebinding a recycled item replaces the old rows instead
        // of appending to them.
        binding.channelPreviewWrapper.removeAllViews()

        channels.forEach {

            val binding = createBinding(inflater)
            bindModel(binding,it)

            this.binding.channelPreviewWrapper.addView(binding.root)
        }
    }

    /**
     * With no URL, only the play icon shows. The load-failure callback leads to the same state.
     */
    private fun fetchImage(binding: HistoryMediaPlayerChannelPreviewBinding, previewUrl : String?, isVideo : Boolean) {
        if (previewUrl == null) {
            binding.iconImage.visibility = View.VISIBLE
            binding.iconImage.setImageResource(R.drawable.ic_mdi_play_circle_filled)
            binding.previewImage.visibility = View.GONE
        } else {
            HelperPicasso.get().load(previewUrl)
                .into(binding.previewImage,
                    {
                        // After a successful load the play icon stays over the preview only for
                        // video channels.
                        binding.iconImage.isVisible = isVideo
                        binding.iconImage.setImageResource(R.drawable.ic_mdi_play_circle_filled)
                        binding.previewImage.visibility = View.VISIBLE
                    },
                    {
                        binding.iconImage.visibility = View.VISIBLE
                        binding.iconImage.setImageResource(R.drawable.ic_mdi_play_circle_filled)
                        binding.previewImage.visibility = View.GONE
                    }
                )
        }
    }
}
