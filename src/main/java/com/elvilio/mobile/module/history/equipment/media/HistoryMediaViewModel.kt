/*
 * Backs the media history screen for one equipment item. Construction fills the toolbar and trip
 * header models, builds a playlist from the events passed in the arguments, and requests one media
 * task per event on the io scheduler. When every request has finished, onComplete rebuilds the
 * playlist with the task data and selects the stored index again, which hands the item to
 * playerVM. A failed task request becomes an ERROR entry, so onError only receives failures
 * outside those single requests.
 */
package com.elvilio.mobile.module.history.equipment.media

import androidx.lifecycle.MutableLiveData
import com.elvilio.mobile.locate.extensions.disposeBy
import com.elvilio.mobile.locate.screens.history.media.api.ApiMediaDeviceTask
import com.elvilio.mobile.module.core.AppScheduler
import com.elvilio.mobile.module.core.BaseViewModel
import com.elvilio.mobile.module.core.helper.HelperDate
import com.elvilio.mobile.module.data.api.ApiMediaTaskStatus
import com.elvilio.mobile.module.data.repository.MediaTaskRepository
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository
import com.elvilio.mobile.module.history.R
import com.elvilio.mobile.module.history.equipment.media.etc.MediaPlayListItemBuilder
import com.elvilio.mobile.module.history.equipment.media.model.HistoryMediaFragmentArgsModel
import com.elvilio.mobile.module.history.equipment.media.model.MediaPlayListModel
import com.elvilio.mobile.module.history.equipment.media.model.PlayerModel
import com.elvilio.mobile.module.history.equipment.media.model.ToolbarModel
import com.elvilio.mobile.module.history.equipment.media.model.TripHeaderModel
import io.reactivex.Observable
import java.net.UnknownHostException
import java.util.Date

class HistoryMediaViewModel(
    private val argsModel: HistoryMediaFragmentArgsModel,
    private val mediaRepository: MediaTaskRepository,
    equipmentRepository: EquipmentRepository
) : BaseViewModel() {


    val toolbarVM: ToolbarModel = ToolbarModel()
    val tripVM: TripHeaderModel = TripHeaderModel()
    val playerVM: PlayerModel = PlayerModel()

    private val equipmentId: Int = argsModel.equipmentId
    private val dateFrom = argsModel.dateFrom
    private val dateEnd = argsModel.dateEnd
    /**
     * baseDate is the same value as dateFrom; the toolbar badge and the playlist builder use it as
     * the reference date.
     */
    private val baseDate: Date = argsModel.dateFrom
    /**
     * This may be null; init checks it before any use.
     */
    private val equipment = equipmentRepository.getEquipment(equipmentId)

    /**
     * Keeps the highlighted entry so select can clear its flag when another entry is chosen.
     */
    private var lastSelectedItem: MediaPlayListModel? = null

    /**
     * Starts from the arguments and is kept across the playlist rebuild in onComplete.
     */
    var selectedIndex = argsModel.selectedIndex

    val items = MutableLiveData<List<MediaPlayListModel>>()

    val isLoading = MutableLiveData<Boolean>(false)
    val isError = MutableLiveData<String>(null)


    override fun onError(e: Throwable) {
        isLoading.value = false
        // An unknown host shows a localized no-connection message and skips the base handler; any
        // other error shows its message and is passed on to super.
        if (e is UnknownHostException)
            isError.value = getString(R.string.no_internet_connection)
        else {
            isError.value = e.message
            super.onError(e)
        }
    }

    internal fun onComplete(tasks: List<ApiMediaDeviceTask>) {
        isLoading.value = false
        // This replaces the list built in init with entries that include task data.
        items.value = MediaPlayListItemBuilder(argsModel.events, baseDate, tasks).build()
        select(selectedIndex)
    }

    init {
        // This throws IllegalStateException when the repository has no equipment for the id; after
        // it, equipment is known to be non-null, so equipment.name can be read.
        checkNotNull(equipment) {
            "Wrong equipmentID $equipmentId "
        }
        toolbarVM.apply {
            badge.value = HelperDate.dateFormat(baseDate)
            title.value = getString(R.string.history)
            subTitle.value = equipment.name
        }

        argsModel.trip?.also {
            tripVM.isVisible.value = true
            tripVM.title.value = String.format(getString(R.string.trip_n), it.duration)
            tripVM.tripTime.value = it.timeStart + " -  " + it.timeEnd
            tripVM.distance.value = it.distance
            tripVM.driver.value = it.driver
            tripVM.stopDuration.value = it.stopDuration
        }
        // The first list is built from the events alone, so the screen has entries before any task
        // loads.
        items.value = MediaPlayListItemBuilder(argsModel.events, baseDate).build()
        fetchById()
    }

    private fun fetchById() {

        isLoading.value = true

        // There is one request per event mediaId. flatMap runs them concurrently and toList waits
        // for all of them, so the list follows completion order, not event order.
        argsModel.events.map { it.mediaId }.let { tasks ->
            Observable.fromIterable(tasks).flatMap { id ->
                mediaRepository.getTask(id)
                    .toObservable()
                    // a failed request still yields an entry, marked as error
                    .onErrorReturn {
                        logError(it)
                        // The fallback keeps the same id with an empty list, so every event still
                        // gets an entry.
                        ApiMediaDeviceTask(id, ApiMediaTaskStatus.ERROR, listOf())
                    }
            }
        }
            .toList()
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .subscribe({ onComplete(it.filterNotNull()) }, this::onError)
            .disposeBy(disposables)
    }


    /**
     * Loads all tasks for the equipment between dateFrom and dateEnd in one request and feeds the
     * same onComplete and onError pair.
     */
    private fun fetch() {

        isLoading.value = true
        val single = mediaRepository
            .getTasks(equipmentId, dateFrom, dateEnd)
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .subscribe(this::onComplete, this::onError)
        disposables.add(single)
    }


    private fun select(item: MediaPlayListModel) {
        // Selecting the current item again does nothing, so the player is not reset.
        if (lastSelectedItem == item)
            return
        lastSelectedItem?.also { it.selected.value = false }
        item.selected.value = true
        lastSelectedItem = item
        playerVM.setMediaItem(item)
    }

    fun select(index: Int) {
        selectedIndex = index
        // The index must be between 0 and size minus 1, because List.get throws otherwise; the
        // safe call only covers items not yet being set.
        items.value?.get(index)?.also { select(it) }
    }
}
