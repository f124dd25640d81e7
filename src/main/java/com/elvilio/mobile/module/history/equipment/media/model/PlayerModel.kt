/*
 * Holds the player screen's observable state for one playlist item and turns item changes, taps
 * and player callbacks into it. setMediaItem either clears the player or builds one channel per
 * file and starts the first with play. Taps emit PlayerCommand values, and player callbacks update
 * the playing, ended and buffering flags, from which updateCenterButton derives the center icon.
 */
package com.elvilio.mobile.module.history.equipment.media.model

import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.ExoPlaybackException
import com.elvilio.mobile.module.core.SingleLiveEvent

class PlayerModel {
    var url = SingleLiveEvent<String>()              // URL для медиа
    var previewUrl = MutableLiveData<String?>(null)  // URL превью

    var notifyView = MutableLiveData(NotifyViewType.NONE)
    var centerIcon = MutableLiveData(CenterPlayIconEnum.NONE)
    var playerCommand = SingleLiveEvent<PlayerCommand>()

    val fullscreen = MutableLiveData<Boolean>(false)

    /**
     * Channels offered for switching, which are all channels of the item except the one playing;
     * play refills it.
     */
    var channels = MutableLiveData<List<PlayerChannelModel>>(emptyList())
    private var currentChannelIndex = 0

    val isBuffering = MutableLiveData<Boolean>(false)

    /**
     * Переключить полноэкранный режим просмотра
     */
    fun toggleFullscreen() {
        fullscreen.value = !(fullscreen.value ?: false)
    }

    /**
     * Once tapPlay sets it, later items start without the PLAY icon, and nothing here resets it.
     */
    var autoPlay = false

    /**
     * Every channel of the current item, in file order; channels shows a filtered view of it.
     */
    private var _channels = listOf<PlayerChannelModel>()
    private var mediaItem: MediaPlayListModel? = null


    var isPlaying = false
    var isPlayEnded = false
    var isMediaBuffering = false

    /**
     * Emits STOP and empties URLs and channels so nothing from the previous item stays visible.
     */
    private fun clearPlayer() {
        _channels = emptyList()
        channels.value = emptyList()

        playerCommand.value = PlayerCommand.STOP
        previewUrl.value = null
        url.value = null
        currentChannelIndex = 0
    }

    private fun onNoMedia() {
        clearPlayer()
        notifyView.value = NotifyViewType.NO_MEDIA
    }

    private fun onMediaLoading() {
        clearPlayer()
        notifyView.value = NotifyViewType.WAITING
    }

    private fun onNoFiles() {
        clearPlayer()
    }

    fun setMediaItem(item: MediaPlayListModel?) {
        mediaItem = item
        isPlayEnded = false
        // Reset first so a notice from the previous item disappears; the no-media and loading
        // branches then set their own.
        notifyView.value = NotifyViewType.NONE

        if (item?.isNoMedia == true) {
            onNoMedia()
            return
        }

        if (item?.isLoading == true) {
            onMediaLoading()
            return
        }

        // Нет элемента или у задачи нет файлов — очищаем плеер
        val files = item?.mediaTask?.files.orEmpty()
        if (item == null || files.isEmpty()) {
            onNoFiles()
            return
        }

        // One channel per file, built with the file's position as first argument so a later
        // selection can find its file again.
        val channels = files.mapIndexed { index, file ->
            PlayerChannelModel(index, file.previewUrl, file.channel.type.name)
        }

        _channels = channels
        if (autoPlay) {
            centerIcon.value = CenterPlayIconEnum.NONE
        } else {
            centerIcon.value = CenterPlayIconEnum.PLAY
        }

        play(0)
    }

    /**
     * Получить список каналов, не включая активный
     */
    private fun channelsWithoutSelected(index: Int): List<PlayerChannelModel> {
        // Example: with three channels and index 1, the result holds channels 0 and 2.
        return _channels.filterIndexed { i, _ -> i != index }
    }

    /**
     * Запустить воспроизведение
     */
    private fun play(channelIndex: Int) {
        val file = mediaItem?.mediaTask?.files?.get(channelIndex) ?: return
        currentChannelIndex = channelIndex
        channels.value = channelsWithoutSelected(channelIndex)

        previewUrl.value = file.previewUrl

        // Video gets a playable URL and no preview, while other files show only the preview and no
        // center icon.
        if (file.isVideo) {
            url.value = file.url
            previewUrl.value = null
        } else {
            url.value = null
            previewUrl.value = file.previewUrl
            centerIcon.value = CenterPlayIconEnum.NONE
        }
    }

    fun onSelectChannel(channelIndex: Int) {
        // channelIndex counts positions in the filtered list, which skips the playing channel, so
        // the chosen entry's id is passed on instead.
        val channel = channels.value?.get(channelIndex) ?: return
        play(channel.id)
    }

    fun tapPlay() {
        autoPlay = true
        centerIcon.value = CenterPlayIconEnum.NONE
        playerCommand.value = PlayerCommand.PLAY
    }

    private fun tapRepeat() {
        isPlayEnded = false
        playerCommand.value = PlayerCommand.REPEAT
        centerIcon.value = CenterPlayIconEnum.NONE
    }

    fun tapCenterIcon() {
        // With NONE, or no value, the tap is ignored.
        when (centerIcon.value) {
            CenterPlayIconEnum.PLAY -> tapPlay()
            CenterPlayIconEnum.REPEAT -> tapRepeat()
            else -> {
            }
        }
    }

    fun playerStateEndVideo() {
        isPlayEnded = true
        updateCenterButton()
    }

    fun playerStateBuffering() {
        isMediaBuffering = true
        isBuffering.value = true
        updateCenterButton()
    }

    fun playerStateReady() {
        isMediaBuffering = false
        isBuffering.value = false
        updateCenterButton()
    }

    fun playerStateIdle() {
        isMediaBuffering = false
        isBuffering.value = false
        updateCenterButton()
    }

    /**
     * Buffering wins, then playing, then ended. For example, paused and ended gives REPEAT, while
     * paused and not ended gives PLAY.
     */
    private fun updateCenterButton() {
        if (isMediaBuffering) {
            centerIcon.value = CenterPlayIconEnum.NONE
            return
        }

        if (isPlaying) {
            centerIcon.value = CenterPlayIconEnum.NONE
        } else if (isPlayEnded) {
            centerIcon.value = CenterPlayIconEnum.REPEAT
        } else {
            centerIcon.value = CenterPlayIconEnum.PLAY
        }
    }

    fun setPlayingChanged(isPlaying: Boolean) {
        this.isPlaying = isPlaying
        this.isMediaBuffering = false
        // Starting playback clears the ended flag so a later pause shows PLAY, not REPEAT.
        if (isPlaying) isPlayEnded = false
        updateCenterButton()
    }

    fun playerLoadingChanged(isLoading: Boolean) {

    }

    fun onPlayerError(error: ExoPlaybackException) {
        notifyView.value = NotifyViewType.ERROR
    }

}
