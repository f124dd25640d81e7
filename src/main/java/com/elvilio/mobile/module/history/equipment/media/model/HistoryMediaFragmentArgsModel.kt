/*
 * Converts the arguments of a media history screen to and from an Android Bundle. toBundle writes
 * each property under its own name, and the Bundle constructor reads those same keys back, so a
 * key renamed in one place must change in the other.
 */
package com.elvilio.mobile.module.history.equipment.media.model

import android.os.Bundle
import androidx.core.os.bundleOf
import java.util.Date

class HistoryMediaFragmentArgsModel(
        var events: List<MediaEventModel> = listOf(),
        var trip: MediaTripModel? = null,
        var equipmentId: Int = 0,
        var baseDate: Date = Date(),
        var dateFrom: Date = Date(),
        var dateEnd: Date = Date(),
        var selectedIndex: Int = 0) {

    /**
     * Every key except trip is cast to a non-null type, so a Bundle missing any of them throws
     * instead of using the defaults.
     */
    constructor(bundle: Bundle) : this() {
        trip = bundle.get("trip") as MediaTripModel?
        equipmentId = bundle.get("equipmentId") as Int
        events = bundle.get("events") as List<MediaEventModel>
        baseDate = bundle.get("baseDate") as Date
        dateFrom = bundle.get("dateFrom") as Date
        dateEnd = bundle.get("dateEnd") as Date
        selectedIndex = bundle.get("selectedIndex") as Int
    }

    /**
     * The events list and the dates are stored in the Bundle as Serializable values.
     */
    fun toBundle(): Bundle {
        return bundleOf(
                "trip" to trip,
                "equipmentId" to equipmentId,
                "events" to events,
                "baseDate" to baseDate,
                "dateFrom" to dateFrom,
                "dateEnd" to dateEnd,
                "selectedIndex" to selectedIndex
        )
    }
}
