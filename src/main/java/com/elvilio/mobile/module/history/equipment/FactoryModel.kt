/*
 * Resolves history models for any fragment nested under EquipmentHistoryFragment by walking up the
 * parent chain to that fragment's viewModel, then looking up trips, events or days there.
 */
package com.elvilio.mobile.module.history.equipment

import androidx.fragment.app.Fragment
import com.elvilio.mobile.module.history.equipment.model.DayModel
import com.elvilio.mobile.module.history.equipment.model.EventModel
import com.elvilio.mobile.module.history.equipment.model.HistoryViewModel
import com.elvilio.mobile.module.history.equipment.model.TripModel

object FactoryModel {
    fun getHistoryModel(f: Fragment): HistoryViewModel {
        if (f is EquipmentHistoryFragment) {
            return f.viewModel
        }
        // Each step moves one level up; reaching a fragment with no parent throws
        // IllegalStateException.
        val parentFragment = f.parentFragment
                ?: throw IllegalStateException("Fragment $this does not history model.")
        return getHistoryModel(parentFragment)
    }

    fun getTripModel(f: Fragment, tripId: String): TripModel {
        // A missing trip throws, while getEventModel below returns null for a missing event.
        return getHistoryModel(f).getTripById(tripId)
                ?: throw IllegalStateException("Fragment $this does not trip model.")
    }

    fun getEventModel(f: Fragment, id: String): EventModel? {
        return getHistoryModel(f).getEventById(id)
    }

    fun getDayModel(f: Fragment, timestamp: Int): DayModel {
        return getHistoryModel(f).daySliderViewModel.getDay(timestamp)
    }
}
