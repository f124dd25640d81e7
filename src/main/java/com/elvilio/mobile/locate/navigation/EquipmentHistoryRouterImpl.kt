/*
 * Opens the screens reached from an equipment's history: the event-type filter dialog, a
 * street-view panorama at a coordinate, and the media viewer. Both goToMedia overloads target
 * historyMediaFragment and send equipmentId and selectedIndex through HistoryMediaFragment's
 * argument builder. They differ in the source of the media. One passes a single trip. The other
 * passes a list of events with a base date and a time window.
 */
package com.elvilio.mobile.locate.navigation

import android.view.View
import androidx.navigation.findNavController
import com.elvilio.mobile.locate.R
import com.elvilio.mobile.module.history.equipment.EquipmentHistoryRouter
import com.elvilio.mobile.module.history.equipment.media.HistoryMediaFragment
import com.elvilio.mobile.module.history.equipment.model.EventModel
import com.elvilio.mobile.module.history.equipment.model.TripModel
import com.elvilio.mobile.module.history.panorama.PanoramaFragment
import com.elvilio.mobile.module.history.selectEvents.SelectEventTypesDialog
import java.util.Date

class EquipmentHistoryRouterImpl : EquipmentHistoryRouter {

    override fun goFilterEvents(view: View) {
        view.findNavController().navigate(
            R.id.selectEventTypesDialog,
            SelectEventTypesDialog.createArgs()
        )
    }

    override fun goToStreetView(view: View, lat: Double, lng: Double) {
        // apply here only scopes the call; it is the same as calling navigate on the controller
        // directly.
        view.findNavController().apply {
            navigate(R.id.panoramaFragment, PanoramaFragment.createArgs(lat, lng))
        }
    }

    override fun goToMedia(view: View, trip: TripModel, equipmentId: Int, selectedIndex: Int) {
        // selectedIndex is forwarded as given; no check against the trip's contents is made here.
        val args = HistoryMediaFragment.argsBuilder()
            .setTrip(trip)
            .setEquipmentId(equipmentId)
            .setSelectedIndex(selectedIndex)
            .build()
        view.findNavController().navigate(R.id.historyMediaFragment, args)
    }

    override fun goToMedia(
        view: View,
        events: List<EventModel>,
        equipmentId: Int,
        baseDate: Date,
        dateFrom: Date,
        dateEnd: Date,
        selectedIndex: Int
    ) {
        // dateFrom is stored as the start time and dateEnd as the end time, while baseDate is set
        // separately.
        val args = HistoryMediaFragment.argsBuilder()
            .setEvents(events)
            .setEquipmentId(equipmentId)
            .setBaseDate(baseDate)
            .setStartTime(dateFrom)
            .setEndTime(dateEnd)
            .setSelectedIndex(selectedIndex)
            .build()
        view.findNavController().navigate(R.id.historyMediaFragment, args)
    }
}
