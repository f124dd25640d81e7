/*
 * Builds the list row for one trip. It precomputes display strings for the title, duration, stop
 * duration and distance. It keeps the trip's events as child rows, which getFilteredListItems
 * passes through the filter model, and it picks out the events that have media.
 */
package com.elvilio.mobile.module.history.equipment.model

import com.elvilio.mobile.module.core.helper.HelperDate
import com.elvilio.mobile.module.core.helper.HelperFormat
import com.elvilio.mobile.module.data.api.ApiPoint
import com.elvilio.mobile.module.data.api.ApiTrip
import kotlin.math.max

class TripModel(
        val trip: ApiTrip,
        val dayModel: DayModel,
        val points: List<ApiPoint>,
        val eventModelList: List<EventModel>,
        val filterModel: FilterModel)
    : ListItem(), ZoomableModel {
    var scrollPosition = 0

    val id = trip.id
    private val listItems: MutableList<ListItem> = mutableListOf()

    var title: String = ""
    var distance: String? = null
    var stopDuration: String? = null
    var duration: String = ""
    override val viewType: Int = TRIP
    override val timeRange: TimeRangeModel = TimeRangeModel(trip.start_date, trip.endTime)

    /**
     * A trip that starts before the day's start takes the day's start time instead.
     */
    override val time = max(dayModel.startTime.time, trip.start_date.time)

    val startTime = trip.start_date

    val endTime = trip.endTime

    val date = trip.start_date

    val address = trip.address?.toString()

    var mediaEvents: List<EventModel> = emptyList()

    fun getFilteredListItems(): List<ListItem> {
        return filterModel.filterTripListItems(listItems)
    }

    /**
     * Runs after listItems and mediaEvents are initialized above it; placed before those
     * declarations, listItems would still be null when addAll runs.
     */
    init {
        title = "Trip: " + HelperDate.duration(trip.endTime.time - trip.start_date.time)

        trip.stop_duration?.let {
            stopDuration = HelperDate.durationInSeconds(it.toLong())
        }

        duration = HelperDate.duration(trip.duration)

        trip.distance?.let {
            distance = HelperFormat.distance(it)
        }

        listItems.addAll(eventModelList)

        mediaEvents = eventModelList.filter { it.hasMedia }
    }

    /**
     * Asks for a zoom reset on both SHOW and CHANGE updates.
     */
    override fun isResetZoomLevel(updateType: ZoomableModel.UpdateType): Boolean {
        return true
    }
}
