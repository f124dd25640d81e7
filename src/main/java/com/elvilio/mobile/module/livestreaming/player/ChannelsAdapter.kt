/*
 * Binds each PlayerModel to a channel row, showing its name and marking the selected channel with
 * a border and an accent tint on its image.
 */
package com.elvilio.mobile.module.livestreaming.player

import androidx.appcompat.content.res.AppCompatResources
import com.elvilio.mobile.module.livestreaming.R
import com.elvilio.mobile.module.livestreaming.databinding.LiveStreamingPlayerChannelBinding
import com.elvilio.mobile.module.ui.recycler.AbstractRecyclerAdapter

class ChannelsAdapter(
	var dataProvider: ChannelsAdapterDataProvider
) : AbstractRecyclerAdapter<PlayerModel>() {
	override fun getItemLayoutId(): Int = R.layout.live_streaming_player_channel

	override fun getVariableId(): Int = -1

	override fun bind(
		model: PlayerModel,
		holder: AbstractRecyclerAdapter.BindingHolder,
		position: Int
	) {
		// The holder's binding comes from the layout returned by getItemLayoutId, so this cast
		// only holds while that layout stays live_streaming_player_channel.
		val binding = holder.binding as LiveStreamingPlayerChannelBinding
		val context = binding.root.context

		binding.title.text = model.name

		if (model.selected) {
			val newTint = AppCompatResources.getColorStateList(context, R.color.darkAccent)
			binding.border.setBackgroundResource(R.drawable.bg_round_4)
			binding.image.imageTintList = newTint
		} else {
			// Both branches set the border and the tint because rows are recycled; if one branch
			// skipped them, a reused row would keep the previous row's selection look.
			binding.border.setBackgroundResource(0)
			val newTint = AppCompatResources.getColorStateList(context, R.color.gray5)
			binding.image.imageTintList = newTint
		}
	}
}
