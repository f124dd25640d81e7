/*
 * Holds a media event on an incident timeline: its channels, the one shown now, and an alternate
 * channel published as LiveData, which selectChannel and toggleChannel keep in step.
 */
package com.elvilio.mobile.module.incidents.model

import androidx.lifecycle.MutableLiveData
import com.elvilio.mobile.module.core.helper.HelperDate
import java.util.Date

data class MediaTaskEventModel(
    val previewImage: String?,
    val channels: List<MediaTaskEventChannelModel>,
    var currentChannel: MediaTaskEventChannelModel?,
    val isNoMedia: Boolean,
    val isMediaLoading: Boolean,
    override val time: Date
) : IncidentEventModel {

    /**
     * Computed once from the constructor's currentChannel, so assigning currentChannel directly
     * leaves it stale.
     */
    val liveSecondChannel = MutableLiveData<MediaTaskEventChannelModel?>(getSecondChannel())

    // First channel that is not the current one
    private fun getSecondChannel(): MediaTaskEventChannelModel? {
        return channels.find { c -> c != currentChannel }
    }

    fun selectChannel(channel: MediaTaskEventChannelModel) {
        currentChannel = channel
        liveSecondChannel.value = getSecondChannel()
    }

    fun toggleChannel() {
        getSecondChannel()?.let { channel ->
            liveSecondChannel.value = currentChannel
            currentChannel = channel
        }
    }

    val formattedTime: String
        get() = HelperDate.formatDateTime(time)

    override fun isDisposed(): Boolean = true

    override fun dispose() {}
}
