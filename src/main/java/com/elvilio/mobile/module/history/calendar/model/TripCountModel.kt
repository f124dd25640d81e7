/*
 * Carries the trip counts for one month, keyed by string, together with a flag that says whether
 * they were loaded.
 */
package com.elvilio.mobile.module.history.calendar.model

import java.util.Calendar
import java.util.HashMap

class TripCountModel {
    val month: Calendar
    val tripsPerMonth: HashMap<String, Int>
    val isSuccess: Boolean

    /**
     * Used for a successful load: it stores the given map and sets isSuccess to true.
     */
    constructor(month: Calendar, tripsPerMonth: HashMap<String, Int>) {
        this.month = month
        this.tripsPerMonth = tripsPerMonth
        isSuccess = true
    }

    /**
     * Used for a failed load: the map is empty and isSuccess is false, so check the flag before
     * reading counts.
     */
    constructor(month: Calendar) {
        this.month = month
        tripsPerMonth = hashMapOf()
        isSuccess = false
    }
}
