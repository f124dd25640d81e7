/*
 * Drives live-stream playback for one piece of equipment and exposes its state to the UI through
 * LiveData fields. On creation it checks the media device's status; if the device is online it
 * fetches the equipment's channels, maps them to PlayerModel entries and plays the first one.
 * playChannel requests a stream session, and onStreamSessionCreated fills in the media URLs, plays
 * the chosen channel and starts the keep-alive ping and the countdown timer. When the countdown
 * ends, stop shows the end screen, and restart plays the first channel again. Network calls run on
 * the io scheduler, deliver results on the main thread and are disposed through disposables.
 */
package com.elvilio.mobile.module.livestreaming.player

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elvilio.mobile.locate.extensions.disposeBy
import com.elvilio.mobile.module.core.AppScheduler
import com.elvilio.mobile.module.core.BaseViewModel
import com.elvilio.mobile.module.core.SingleLiveEvent
import com.elvilio.mobile.module.data.api.ApiEquipmentMediaChannel
import com.elvilio.mobile.module.data.api.ApiMediaDeviceInformation
import com.elvilio.mobile.module.data.api.ApiMediaDeviceInformationStatus
import com.elvilio.mobile.module.data.api.ApiMediaDeviceStreamingSession
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository
import com.elvilio.mobile.module.livestreaming.R
import com.elvilio.mobile.module.livestreaming.data.MediaDeviceRepository
import javax.inject.Inject

class LiveStreamingPlayerViewModel(
    val equipment: EquipmentEntity,
    val playerController: PlayerController,
    private val mediaDeviceRepository: MediaDeviceRepository,
    private val propertyStorage: PropertyStorage,
) : BaseViewModel(), CountDownTimerListener, PlayerControllerListener {

    val enableAudio: Boolean = true

    /**
     * Uses the media device id if there is one, then the plain device id, and falls back to 0.
     */
    val deviceId: Int = equipment.mediaDevice?.id ?: equipment.device?.id ?: 0

    val equipmentName = MutableLiveData(equipment.name)

    val loading = MutableLiveData(true)

    val currentPlayerIndex = MutableLiveData(-1)

    val channels = MutableLiveData(emptyList<PlayerModel>())

    val errorMessage = MutableLiveData<String?>(null)

    val playStatus = MutableLiveData<PlayStatus>(PlayStatus.Prepearing())

    val channelName = MutableLiveData<String?>(null)

    val isShowEnd = MutableLiveData(false)

    val onRestart = SingleLiveEvent<Boolean>()

    val onClose = SingleLiveEvent<Boolean>()

    val isFullScreen = MutableLiveData(false)

    val countDown = MutableLiveData(0L)

    val isCountDownVisible = MutableLiveData(false)

    val formattedVideoDuration = MutableLiveData("00:00")

    var deviceOffline = MutableLiveData(false)

    /**
     * Passes this view model as the timer's listener, so the timer reports back through
     * onCountDownValueChange, onShowCountDown and onEndCounting.
     */
    private var countDownTimer: CountDownTimer = CountDownTimer(this)

    private var liveStreamPing: LiveStreamPingController = LiveStreamPingController(mediaDeviceRepository)

    init {
        checkEquipmentMediaDevice()

        // Player callbacks such as onDurationChange and onPlayerError reach this view model only
        // after this assignment; the stored volume preference is then applied to the player.
        playerController.listener = this
        playerController.enableVolume(propertyStorage.volumeEnabled)
    }

    fun checkEquipmentMediaDevice() {
        mediaDeviceRepository.getDeviceInformation(deviceId)
            .observeOn(AppScheduler.mainThead())
            .subscribeOn(AppScheduler.io())
            .subscribe(::checkEquipmentMediaDeviceComplete, ::onError)
            .disposeBy(disposables)
    }

    private fun checkEquipmentMediaDeviceComplete(info: ApiMediaDeviceInformation) {
        // When the device is offline, loading ends without fetching channels, so the channel list
        // stays empty.
        if (info.status == ApiMediaDeviceInformationStatus.OFFLINE) {
            deviceOffline.value = true
            loading.value = false
        } else {
            deviceOffline.value = false
            mediaDeviceRepository.getEquipmentChannels(equipment.id)
                .observeOn(AppScheduler.mainThead())
                .subscribeOn(AppScheduler.io())
                .subscribe(::onChannelsFetchComplete, ::onError)
                .disposeBy(disposables)
        }
    }

    private fun onChannelsFetchComplete(channels: List<ApiEquipmentMediaChannel>) {
        this.channels.value = channels.map {
            // The media URL starts empty and is filled in later by onStreamSessionCreated.
            PlayerModel(it.channel.id, it.name, "")
        }
        loading.value = false
        playChannel(channels.first().channel.id)
    }

    fun restart() {
        isShowEnd.value = false
        // Returns without playing if the channel list is null, and always restarts from the first
        // channel, not the one played last.
        val playerModel = channels.value?.first() ?: return
        playChannel(playerModel.id)
    }

    fun toggleVolume() {
        (!(playerController.isVolumeOn().value ?: true)).let {
            propertyStorage.volumeEnabled = it
            playerController.enableVolume(it)
        }
    }

    fun toggleFullScreen() {
        // A null value becomes false.
        isFullScreen.value = isFullScreen.value?.not() ?: false
    }

    fun close() {
        onClose.value = true
    }

    fun startNewStream() {
        onRestart.value = true
    }

    /**
     * Tears down the player, ping and timer and shows the end screen; onEndCounting calls this
     * when the countdown finishes.
     */
    fun stop() {
        channelName.value = null
        playStatus.value = PlayStatus.Stopped()
        playerController.stop()
        liveStreamPing.stop()
        countDownTimer.stop()
        isCountDownVisible.value = false
        isShowEnd.value = true
    }

    /**
     * Takes milliseconds and clamps negatives to zero. For example, 3725000 gives 3725 s, which is
     * 1 h, 2 m and 5 s, so "01:02:05"; 65000 gives "01:05".
     */
    private fun formatDuration(v: Long): String {
        var value = v
        if (value < 0) {
            value = 0
        }
        value /= 1000

        val hours = value / 3600
        val minutes = (value % 3600) / 60
        val seconds = value % 60

        return if (hours >= 1) {
            String.format("%02d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format("%02d:%02d", minutes, seconds)
        }
    }

    fun countDownContinuePlay() {
        // Restarts the countdown so that playback can go on.
        countDownTimer.restart()
    }

    fun onStreamSessionCreated(session: ApiMediaDeviceStreamingSession, playChannelId: Int = 0) {
        // Sets mediaUrl on the existing models in place and reassigns the list so observers are
        // notified. Each stream in the session must match a channel id in the list, because first
        // throws when nothing matches.
        channels.value = (channels.value ?: emptyList()).apply {
            session.live_streams.forEach {
                first { model -> model.id == it.channel.id }.apply {
                    this.mediaUrl = it.url
                }
            }
        }

        val channels = channels.value ?: emptyList()
        if (channels.isEmpty()) {
            errorMessage.value = getString(R.string.no_available_video_channels)
            return
        }

        // If playChannelId is not found, indexOfFirst returns -1, getOrNull gives null, and the
        // error branch below runs.
        val index = channels.indexOfFirst { it.id == playChannelId }
        channels.getOrNull(index)?.let { model ->
            currentPlayerIndex.value = index

            playerController.play(model)

            playStatus.value = PlayStatus.Playing(model)
            channelName.value = model.name

            // The ping and countdown start only once playback has begun for this session.
            liveStreamPing.start(session.id)
            countDownTimer.start()
        }
            ?: run {
                errorMessage.value = getString(R.string.no_available_video_channels)
            }
    }

    fun getChannel(channelIndex: Int): PlayerModel {
        // The error branch runs only when the list is null; an out-of-range index throws from get
        // instead.
        return channels.value?.get(channelIndex) ?: error("Wrong channel index: $channelIndex")
    }

    fun playChannel(channelId: Int) {
        // Every channel id is sent with the stream request; channelId only decides which channel
        // gets played.
        val channelIds = channels.value?.map { it.id } ?: emptyList<Int>()

        channels.value = channels.value?.map {
            // Marks only the requested channel as selected and clears the flag on all the others.
            it.selected = it.id == channelId
            if (it.selected) {
                channelName.postValue(it.name)
            }
            it
        } ?: emptyList<PlayerModel>()

        // Stops the previous session's ping, timer and player before the new request, so none of
        // them keeps running for the old stream.
        liveStreamPing.stop()
        countDownTimer.stop()
        playerController.stop()
        playerController.setLoading(true)

        mediaDeviceRepository.createStream(deviceId, channelIds, enableAudio)
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .subscribe({ onStreamSessionCreated(it, channelId) }, ::onError)
            .disposeBy(disposables)
    }

    override fun onErrorText(message: String?) {
        errorMessage.postValue(message)
    }

    override fun onCountDownValueChange(value: Long) {
        countDown.value = value
    }

    override fun onBeforeStartCount() {
        isCountDownVisible.postValue(false)
    }

    override fun onShowCountDown() {
        isCountDownVisible.postValue(true)
    }

    override fun onEndCounting() {
        stop()
    }

    override fun onPlayerError(error: Throwable) {
        // Stops the countdown and ping but leaves playStatus and the end screen unchanged.
        countDownTimer.stop()
        liveStreamPing.stop()
    }

    override fun onDurationChange(value: Long) {
        formattedVideoDuration.value = formatDuration(value)
    }

    override fun onCleared() {
        // Releases the player and timer before the base class clears its disposables.
        playerController.release()
        countDownTimer.release()
        liveStreamPing.stop()
        super.onCleared()
    }

    class Factory @Inject constructor(
        private val equipmentRepository: EquipmentRepository,
        private val mediaDeviceRepository: MediaDeviceRepository,
    ) : ViewModelProvider.NewInstanceFactory() {

        /**
         * Must be set before create runs; an id that the repository does not know makes create
         * throw.
         */
        var equipmentId = 0

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val equipment = equipmentRepository.getEquipment(equipmentId)
                ?: error("Unknown equipment $equipmentId")
            // Each view model gets its own new PlayerControllerImpl and PropertyStorage.
            return LiveStreamingPlayerViewModel(
                equipment,
                PlayerControllerImpl(),
                mediaDeviceRepository,
                PropertyStorage(),
            ) as T
        }
    }

}
