/*
 * Holds a start and end time in epoch milliseconds, set together from Longs or Dates, with both
 * ends inclusive in contains.
 */
package com.elvilio.mobile.module.history.equipment.model

import java.util.Date

class TimeRangeModel {
    /**
     * The no-argument constructor leaves both at 0, so contains matches only time 0 until set is
     * called.
     */
    var timeFrom = 0L
        private set

    var timeTo = 0L
        private set

    constructor()

    constructor(from: Date, to: Date) {
        set(from, to)
    }

    fun set(from: Long, to: Long) {
        timeFrom = from
        timeTo = to
    }

    fun set(from: Date, to: Date) {
        set(from.time, to.time)
    }

    operator fun contains(time: Long): Boolean {
        return timeFrom <= time && time <= timeTo
    }

    override fun toString(): String {
        return "${Date(timeFrom)} - ${Date(timeTo)}"
    }
}
