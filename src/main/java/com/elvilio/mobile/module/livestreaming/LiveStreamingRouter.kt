/*
 * Declares navigation to the live stream player for one equipment, its chosen channel ids and an
 * audio flag.
 */
package com.elvilio.mobile.module.livestreaming

import android.view.View
import com.elvilio.mobile.module.data.entity.EquipmentEntity

interface LiveStreamingRouter {
	fun goToLiveStreamPlayer(
		view: View?,
		equipment: EquipmentEntity,
		channelIds: List<Int>,
		enableAudio: Boolean
	)
}
