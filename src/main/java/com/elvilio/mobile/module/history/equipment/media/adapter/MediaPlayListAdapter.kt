/*
 * Renders each MediaPlayListModel as a playlist row, choosing between a preview image and a status
 * icon from the model's completed, loading and no-media flags. Each bind first hides both images,
 * so a recycled row never keeps another item's state, and then shows only what this model's flags
 * call for.
 */
package com.elvilio.mobile.module.history.equipment.media.adapter

import android.net.Uri
import android.view.View.GONE
import android.view.View.VISIBLE
import com.elvilio.mobile.module.helpers.HelperHistoryEvent
import com.elvilio.mobile.module.history.R
import com.elvilio.mobile.module.history.databinding.HistoryMediaListItemBinding
import com.elvilio.mobile.module.history.equipment.media.model.MediaPlayListModel
import com.elvilio.mobile.module.ui.recycler.AbstractRecyclerAdapter
import com.squareup.picasso.Picasso

class MediaPlayListAdapter : AbstractRecyclerAdapter<MediaPlayListModel>() {

    override fun getItemLayoutId(): Int = R.layout.history_media_list_item
    override fun getVariableId(): Int = 0

    override fun bind(model: MediaPlayListModel, holder: BindingHolder, position: Int) {
        val binding = holder.binding as HistoryMediaListItemBinding
        val eventResId = HelperHistoryEvent.getEventResId(model.typeId)

        binding.noMediaImage.visibility = GONE
        binding.previewImage.visibility = GONE

        // The row's highlight follows model.selected, with the holder as the observer's owner, so
        // later selection changes update the row without a rebind.
        model.selected.observe(holder) { isSelected ->
            binding.root.isSelected = isSelected
        }

        if (model.isCompleted) {
            binding.previewImage.visibility = VISIBLE
            binding.noMediaImage.visibility = VISIBLE

            if (model.isVideo) {
                binding.noMediaImage.setImageResource(R.drawable.ic_mdi_play_circle_filled_gray)
            } else {
                binding.noMediaImage.setImageDrawable(null)
            }
            model.previewUrl?.let { itemUrl ->
                val previewUri = Uri.parse(itemUrl)
                Picasso.get().load(previewUri).into(binding.previewImage)
            } ?: run {
                Picasso.get().cancelRequest(binding.previewImage)
                binding.previewImage.setImageDrawable(null)
            }
        }

        // These checks are independent and run in order, so when several flags are true the last
        // one sets the icon: a model that is both loading and without media shows the videocam-off
        // icon.
        if (model.isLoading) {
            binding.noMediaImage.visibility = VISIBLE
            binding.noMediaImage.setImageResource(R.drawable.ic_timer_sand_24)
        }

        if (model.isNoMedia) {
            binding.noMediaImage.visibility = VISIBLE
            binding.noMediaImage.setImageResource(R.drawable.ic_baseline_videocam_off_24)
        }

        binding.eventWrapper.title.text = model.name
        binding.eventWrapper.address.text = model.address
        binding.eventWrapper.time.text = model.formattedTime
        binding.eventWrapper.image.setImageResource(eventResId)
    }
}
