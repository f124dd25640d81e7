/*
 * Loads one day of an equipment's history (points, events and trips) and exposes it as a
 * time-sorted list through LiveData. load() looks up the equipment, fetches the day's data, then
 * builds the models in prepareLoaderData on the io scheduler. onLoadComplete then publishes the
 * list and notifies the listener on the main thread. isFetched and isLoading let fetchIfNotFetched
 * skip repeated or overlapping loads. Lookups and the published list read the collections filled
 * by the last completed load, filtered through the current FilterModel.
 */
package com.elvilio.mobile.module.history.equipment.model

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.elvilio.mobile.locate.extensions.disposeBy
import com.elvilio.mobile.module.core.AppScheduler
import com.elvilio.mobile.module.core.BaseViewModel
import com.elvilio.mobile.module.data.api.ApiPoint
import com.elvilio.mobile.module.data.api.ApiTrip
import com.elvilio.mobile.module.data.repository.RemoteRepository
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository
import com.elvilio.mobile.module.history.equipment.DataLoaderModel
import com.elvilio.mobile.module.history.equipment.EquipmentHistoryHelper
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class DayModel(
        val day: Calendar,
        val equipmentId: Int,
        val listener: OnDayModelListener,
        private var filterModel: FilterModel,
        remoteRepository: RemoteRepository,
        var equipmentRepository: EquipmentRepository
) : ZoomableModel, BaseViewModel() {
    private val loader = DataLoaderModel(remoteRepository)
    var isFetched = false
        private set
    private var isLoading = false
    private var isTripableEquipment = false
    /**
     * startTime and to span the whole of day; selectionRange and timeRange are separate instances,
     * so narrowing the selection leaves timeRange at the full day.
     */
    val startTime = EquipmentHistoryHelper.startOfDay(day)
    private val to = EquipmentHistoryHelper.endOfDay(day)
    var scrollPosition = 0
    val selectionRange: TimeRangeModel = TimeRangeModel(startTime, to)
    val timeRange: TimeRangeModel = TimeRangeModel(startTime, to)

    fun setSelectionRange(model: TimeRangeModel) {
        // Copies the values into the existing selectionRange rather than replacing it, so anything
        // holding that reference sees the change.
        selectionRange.set(model.timeFrom, model.timeTo)
    }

    fun setSelectionRange(from: Date, to: Date) {
        selectionRange.set(from, to)
    }

    fun getPoints(timeRangeModel: TimeRangeModel?): List<ApiPoint> = pointsCollection.subList(timeRangeModel!!)

    fun fetchIfNotFetched() {
        // Runs load only when no result is stored and no request is running.
        if (!isFetched && !isLoading) {
            load()
        }
    }

    private fun load() {
        isFetched = false
        isLoading = true

        loading.value = true

        equipmentRepository.getById(equipmentId)
                .flatMap { eq -> loader.fetch(eq, startTime, to) }
                .map(::prepareLoaderData)
                .subscribeOn(AppScheduler.io())
                .observeOn(AppScheduler.mainThead())
                .doFinally {
                    // doFinally resets the flags on both success and error, so a failed load can
                    // be retried through fetchIfNotFetched.
                    loading.value = false
                    isLoading = false
                }
                .subscribe(::onLoadComplete, ::onError)
                .disposeBy(disposables)

    }

    val pointsCollection: PointsCollection = PointsCollection()
    val eventsList = mutableListOf<EventModel>()
    val tripsList = mutableListOf<TripModel>()

    private var listItems: List<ListItem> = ArrayList()
    private val liveDataDate: MutableLiveData<Calendar> = MutableLiveData(day)
    private val loading = MutableLiveData<Boolean>()
    private val liveDataListItems = MutableLiveData<List<ListItem>>()

    fun getEventById(id: String) = eventsList.first { TextUtils.equals(it.id, id) }

    fun getEventByTime(time: Date) = eventsList.find {
        it.time == time.time
    }

    fun getEventByPoint(p: ApiPoint) = eventsList.find {
        it.point === p
    }

    fun getPoints(): List<ApiPoint> {
        return pointsCollection.points
    }

    fun getPoints(from: Long, to: Long): List<ApiPoint> {
        return pointsCollection.subList(from, to)
    }

    fun getPoints(from: Date, to: Date): List<ApiPoint> {
        return pointsCollection.subList(from, to)
    }

    private fun filterTripPoints(trip: ApiTrip): List<ApiPoint> {
        // The window is widened by 1 ms on each side; a trip from 1000 to 5000 keeps points timed
        // 999 through 5001.
        val tripStart = trip.start_date.time - 1
        val tripEnd = trip.endTime.time + 1

        return pointsCollection.points.filter { point ->
            val pointTime = point.pointTime.time
            tripStart <= pointTime && pointTime <= tripEnd
        }
    }

    private fun filterTripEvents(trip: ApiTrip, eventsList: List<EventModel>): List<EventModel> {
        val tripStart = trip.start_date.time - 1
        val tripEnd = trip.endTime.time + 1

        return eventsList.filter { event ->
            val pointTime = event.orignTime
            tripStart <= pointTime && pointTime <= tripEnd
        }
    }

    private fun onLoadComplete(loader: DataLoaderModel) {
        // Marks the day fetched before notifying the listener, so the callback sees isFetched true
        // and can read the filled collections.
        loading.value = false
        isFetched = true
        isLoading = false
        liveDataListItems.value = listItems
        listener.onDayFetched(this)
    }

    private fun prepareLoaderData(loader: DataLoaderModel): DataLoaderModel {
        isTripableEquipment = loader.isTripable

        pointsCollection.points = loader.points
        eventsList.clear()
        // Each event wraps a point from the collection and keeps this model as a back reference.
        eventsList.addAll(pointsCollection.getEvents().map { EventModel(it, this) })
        tripsList.clear()
        tripsList.addAll(loader.trips.map { trip ->
            TripModel(trip, this, filterTripPoints(trip), filterTripEvents(trip, eventsList), filterModel)
        })

        val listItems: MutableList<ListItem> = ArrayList()
        listItems.addAll(tripsList)
        // Events marked isInTrip are left out, so the top-level list holds trips plus only the
        // events outside them.
        listItems.addAll(eventsList.filter { event -> !event.isInTrip })
        listItems.sortWith(Comparator { a, b -> compareListItems(a, b) })

        this.listItems = listItems

        return loader
    }

    /**
     * Orders by ascending time via the difference; a.time 2000 and b.time 5000 gives -3000, so a
     * comes first.
     */
    private fun compareListItems(a: ListItem, b: ListItem): Int = (a.time - b.time).toInt()

    private fun filterEventListItem(event: EventModel): Boolean = !event.isInTrip

    /**
     * Returns the first trip whose inclusive start..end contains time, or null when none does.
     */
    fun getTripByTime(time: Long) = tripsList.find { trip ->
        time >= trip.startTime.time && time <= trip.endTime.time
    }

    fun setFilterModel(filterModel: FilterModel) {
        this.filterModel = filterModel
        // Re-posting the same list makes the switchMap in getLiveDataListItems run again and
        // refilter with the new filterModel.
        liveDataListItems.value = listItems
    }

    /**
     * Returns a copy, so callers cannot change the day this model was built for.
     */
    fun getDate() = day.time.clone() as Date

    fun getCalendar() = day.clone() as Calendar

    fun getLiveDateCalendar(): LiveData<Calendar> {
        return liveDataDate
    }

    fun getLiveDataListItems(): LiveData<List<ListItem>> {
        // Each call creates a new derived LiveData; filterModel and isTripableEquipment are read
        // whenever a list is emitted, not when this is called.
        return liveDataListItems.switchMap { listItems ->
            MutableLiveData<List<ListItem>>().apply {
                value = filterModel.filterDayListItems(listItems, isTripableEquipment)
            }
        }
    }

    fun getLoading(): LiveData<Boolean> {
        return loading
    }

    /**
     * A day model asks for a zoom reset for every update type.
     */
    override fun isResetZoomLevel(updateType: ZoomableModel.UpdateType) = true

    interface OnDayModelListener {
        fun onDayFetched(dayModel: DayModel)
    }
}
