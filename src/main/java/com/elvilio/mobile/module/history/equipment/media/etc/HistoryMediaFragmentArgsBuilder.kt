/*
 * Collects the arguments for the media history screen through chained setters and packs them into
 * a Bundle through HistoryMediaFragmentArgsModel. Anything left unset falls back to a default: no
 * events, no trip, equipment id 0, selected index 0, and all three dates set to the moment the
 * builder was created.
 */
package com.elvilio.mobile.module.history.equipment.media.etc

import android.os.Bundle
import com.elvilio.mobile.module.history.equipment.media.model.HistoryMediaFragmentArgsModel
import com.elvilio.mobile.module.history.equipment.media.model.MediaEventModel
import com.elvilio.mobile.module.history.equipment.media.model.MediaTripModel
import com.elvilio.mobile.module.history.equipment.model.EventModel
import com.elvilio.mobile.module.history.equipment.model.TripModel
import java.util.Date

class HistoryMediaFragmentArgsBuilder {

    private var events: List<EventModel> = listOf()
    private var baseDate: Date = Date()
    private var startTime: Date = Date()
    private var endTime: Date = Date()
    private var equipmentId: Int = 0
    private var trip: TripModel? = null
    private var selectedIndex: Int = 0

    fun setBaseDate(date: Date): HistoryMediaFragmentArgsBuilder =
        apply { this.baseDate = date }

    fun setStartTime(date: Date): HistoryMediaFragmentArgsBuilder =
        apply { this.startTime = date }

    fun setEndTime(date: Date): HistoryMediaFragmentArgsBuilder =
        apply { this.endTime = date }

    fun setEvents(events: List<EventModel>): HistoryMediaFragmentArgsBuilder =
        apply { this.events = events }

    fun setEquipmentId(equipmentId: Int): HistoryMediaFragmentArgsBuilder =
        apply { this.equipmentId = equipmentId }

    /**
     * setTrip overwrites the events and all three dates with the trip's values, so setEvents or a
     * date setter takes effect only when called after setTrip. Calls made before it are lost.
     */
    fun setTrip(trip: TripModel): HistoryMediaFragmentArgsBuilder =
        apply {
            // The parameter shadows the field, so the assignment names the builder as its receiver
            // explicitly.
            this@HistoryMediaFragmentArgsBuilder.trip = trip
            setEvents(trip.mediaEvents)
            setBaseDate(trip.date)
            setStartTime(trip.startTime)
            setEndTime(trip.endTime)
        }

    fun setSelectedIndex(index: Int): HistoryMediaFragmentArgsBuilder =
        apply { this.selectedIndex = index }

    fun build(): Bundle {
        // startTime and endTime become dateFrom and dateEnd. Each event and the optional trip are
        // wrapped in their media model counterparts.
        return HistoryMediaFragmentArgsModel(
            events = events.map { MediaEventModel(it) },
            trip = trip?.let { MediaTripModel(it) },
            equipmentId = equipmentId,
            baseDate = baseDate,
            dateFrom = startTime,
            dateEnd = endTime,
            selectedIndex = selectedIndex
        ).toBundle()
    }
}
