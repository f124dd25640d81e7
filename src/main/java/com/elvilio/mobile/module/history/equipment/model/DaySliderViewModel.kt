/*
 * Keeps one lazily created DayModel per day index and tracks which day is current, publishing it
 * through LiveData and drawing its points and selection range on the shared MapModel.
 * setCurrentDay clears the map, publishes the day, renders whatever the day already holds, then
 * asks it to fetch. Each DayModel gets this object as its listener, so when a fetch finishes
 * onDayFetched redraws the map and emits the day on fetchDaysStream, but only if that day is still
 * current. The current filter is pushed to every cached day and handed to each new one.
 */
package com.elvilio.mobile.module.history.equipment.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elvilio.mobile.module.core.helper.HelperDate
import com.elvilio.mobile.module.core.logger.CrashlyticsLogger
import com.elvilio.mobile.module.data.repository.RemoteRepository
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository
import com.elvilio.mobile.module.history.equipment.EquipmentHistoryHelper
import io.reactivex.subjects.BehaviorSubject
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DaySliderViewModel(
    private val equipmentId: Int,
    val mapModel: MapModel,
    private var filterModel: FilterModel,
    val remoteRepository: RemoteRepository,
    val equipmentRepository: EquipmentRepository
) : DayModel.OnDayModelListener {

    /**
     * Cache keyed by day index; getDay fills it and clear empties it.
     */
    private val days = HashMap<Int, DayModel>()
    private val _liveDataCurrentDay = MutableLiveData<DayModel>()
    val liveDataCurrentDay: LiveData<DayModel> = _liveDataCurrentDay
    val currentDay: DayModel?
        get() = _liveDataCurrentDay.value
    val fetchDaysStream: BehaviorSubject<DayModel> = BehaviorSubject.create()
    /**
     * Fixed count of addressable day indexes; the number is returned as is.
     */
    val daysCount: Int
        get() = 100001

    fun setFilterModel(filterModel: FilterModel) {
        this.filterModel = filterModel
        // Only cached days are updated here; days created later pick up the new filter in
        // createDayModel.
        days.values.forEach {
            it.setFilterModel(filterModel)
        }
    }

    fun setCurrentDay(dayModel: DayModel) {
        // Compares cache indexes rather than instances, so selecting the day that is already
        // current leaves the map and LiveData untouched.
        if (currentDay != null && getIndexOfDay(currentDay!!) == getIndexOfDay(dayModel)) return

        CrashlyticsLogger.log(
            TAG, String.format(
                Locale.ENGLISH,
                "setCurrentDay: %s",
                HelperDate.dateFormat(dayModel.getDate())
            )
        )

        // The map is cleared before the new day is published so points from the previous day are
        // not left on it.
        mapModel.clear()
        _liveDataCurrentDay.value = dayModel
        renderOnTheMap(dayModel)
        dayModel.fetchIfNotFetched()
    }

    private fun renderOnTheMap(dayModel: DayModel) {
        mapModel.points = dayModel.getPoints()
        mapModel.select(dayModel.selectionRange)
    }

    /** DayModel.OnDayModelListener implementation */
    override fun onDayFetched(fetchedDay: DayModel) {
        // Reference check: a fetch that completes after the user has moved to another day neither
        // redraws the map nor emits on the stream.
        if (currentDay === fetchedDay) {
            renderOnTheMap(fetchedDay)
            fetchDaysStream.onNext(fetchedDay)
        }
    }

    fun createDayModel(index: Int): DayModel {
        val calendar = EquipmentHistoryHelper.indexToCalendar(index)
        return DayModel(
            calendar,
            equipmentId,
            this,
            filterModel,
            remoteRepository,
            equipmentRepository
        )
    }

    fun getDay(index: Int): DayModel {
        // The same index returns the same instance until clear(), which the identity check in
        // onDayFetched depends on.
        var dayModel = days[index]
        if (dayModel == null) {
            dayModel = createDayModel(index)
            days[index] = dayModel
        }
        return dayModel

    }

    fun getIndexOfDay(dayModel: DayModel): Int {
        // Linear scan of the cache by equality; a day that is not cached gives -1.
        val item = days.asSequence().filter { it.value == dayModel }.firstOrNull()
        return if (item != null) {
            item.key
        } else {
            -1
        }
    }

    fun getDay(date: Date): DayModel =
        getDay(EquipmentHistoryHelper.dateToIndex(date))

    fun getDay(c: Calendar): DayModel = getDay(EquipmentHistoryHelper.calendarToIndex(c))

    fun clear() {
        // Each cached day gets onCleared before the cache is emptied; later getDay calls build
        // fresh instances.
        days.values.forEach { it.onCleared() }
        days.clear()
    }

    companion object {
        const val TAG = "DaySliderViewModel"
    }
}
