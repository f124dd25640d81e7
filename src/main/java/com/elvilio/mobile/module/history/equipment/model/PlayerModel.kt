/*
 * Steps a playback index through a list of ApiPoint and publishes the index, its maximum and the
 * playing flag through LiveData. Assigning points sets the maximum to the last index and rewinds
 * to 0. play starts a 200 ms timer that advances the index by one per tick and stops at the
 * maximum. setPoint and selectListItem jump the index to a given point or to an EventModel's
 * point. getListItemByPoint finds the EventModel that matches a point.
 */
package com.elvilio.mobile.module.history.equipment.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elvilio.mobile.module.core.AppScheduler
import com.elvilio.mobile.module.data.api.ApiPoint
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class PlayerModel(
    val filterModel: FilterModel
) {

    var liveDataValue: MutableLiveData<Int> = MutableLiveData()
    var value: Int = 0
        set(value) {
            // Values above the last index are ignored, so liveDataValue never points past the end
            // of the list.
            if (value > maxValue) {
                return
            }

            field = value
            liveDataValue.value = value
        }

    private var maxValue: Int = 0
    var liveDataMaxValue: MutableLiveData<Int> = MutableLiveData()

    var playing: MutableLiveData<Boolean> = MutableLiveData()
    val isPlaying: Boolean
        get() = playing.value ?: false

    var points: List<ApiPoint> = listOf()
        set(value) {
            field = value
            maxValue = value.lastIndex
            liveDataMaxValue.value = maxValue

            // Goes through the setter, so the rewind is also published to liveDataValue.
            this.value = 0
        }

    val liveDataPlaying: LiveData<Boolean> get() =  playing

    var liveDataListItem: MutableLiveData<List<EventModel>> = MutableLiveData()
    private var listItems: List<EventModel> = listOf()

    fun setListItems(listItems: List<EventModel>) {
        liveDataListItem.value = listItems
        this.listItems = listItems
    }

    var isAutoPlay = true


    init {
        liveDataValue.value = 0
        playing.value = false
    }

    fun getPoint(index: Int): ApiPoint {
        return points.get(index)
    }

    fun getListItemByPoint(p: ApiPoint): ListItem? {
        return getListItemByPoint(p, listItems)
    }

    private fun getListItemByPoint(p: ApiPoint, items: List<EventModel>): ListItem? {
        // Matches by equality on the point, and returns the first match.
        return items.firstOrNull { it.point == p }
    }

    private fun convertListItemToValue(item: EventModel): Int {
        return points.indexOf(item.point)
    }

    fun setPoint(p :ApiPoint) {
        var index = points.indexOf(p)
        if (index >= 0) {
            value = index
        }
    }

    fun playIfAutoplay() {
        if (isAutoPlay) {
            play()
            // Clearing the flag means only the first call ever starts playback.
            isAutoPlay = false
        }
    }

    private var handler: Disposable? = null
    fun play() {
        // A live timer already exists, so a second play would otherwise start a second ticker and
        // double the speed.
        if (handler != null) {
            return
        }

        playing.value = true

        // Ticks are emitted off the main thread and handled on it, so onTick can set LiveData
        // values directly.
        val observable = Observable.interval(200L, TimeUnit.MILLISECONDS)
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
        handler = observable.subscribe(::onTick)
    }

    private fun onTick(d: Long) {
        val value = this.value
        // Playback stops once the index reaches the last point. For example, with five points,
        // ticks move the index 0→1→2→3→4, and the tick after that calls stop.
        if (value >= maxValue) {
            stop()
            return
        }

        this.value = value + 1
    }

    fun stop() {
        handler?.dispose()
        // Resetting to null lets a later play start a new timer.
        handler = null
        playing.value = false
    }

    private fun selectListItem(listItem: EventModel) {
        val value = convertListItemToValue(listItem)
        // The index is not set again when it already matches, which avoids a redundant update to
        // observers.
        if (liveDataValue.value == value) {
            return
        }

        this.value = value
    }

    fun selectListItem(index: Int) {
        // An index outside the list is silently ignored.
        val listItem = listItems.getOrNull(index) ?: return
        selectListItem(listItem)
    }
}
