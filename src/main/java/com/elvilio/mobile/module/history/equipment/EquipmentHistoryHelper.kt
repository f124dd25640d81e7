/*
 * Maps calendar days to integer indices, with MAX_VALUE standing for the current day from
 * HelperDate, and offers day-boundary and point-lookup helpers for the history screen.
 */
package com.elvilio.mobile.module.history.equipment

import com.elvilio.mobile.module.core.helper.HelperDate
import com.elvilio.mobile.module.data.api.ApiPoint
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.ceil

object EquipmentHistoryHelper {
    const val MAX_VALUE = 100_000

    /**
     * Index 99_998 gives a calendar two days before now, keeping the current time of day.
     */
    fun indexToCalendar(i: Int): Calendar {
        val cal: Calendar = HelperDate.getCalendar()
        cal.add(Calendar.DAY_OF_MONTH, i - MAX_VALUE)
        return cal
    }

    fun dateToIndex(date: Date): Int {
        val calendar = HelperDate.getCalendar().clone() as Calendar
        calendar.time = date

        // Both sides are moved to midnight and the day count is rounded, so a 23- or 25-hour day
        // around a DST change still counts as one; a date two days back yields 99_998.
        var mills = startOfDay(HelperDate.getCalendar()).time - startOfDay(calendar).time
        mills = Math.round(mills.toDouble() / TimeUnit.DAYS.toMillis(1))

        return MAX_VALUE - mills.toInt()
    }

    fun calendarToIndex(cal: Calendar): Int {
        // Takes the raw time difference, truncated to whole days, without moving either side to
        // midnight, so a time 36 hours back yields 99_999.
        var mills = HelperDate.getCalendar().timeInMillis - cal.timeInMillis
        mills = TimeUnit.MILLISECONDS.toDays(mills)
        return MAX_VALUE - mills.toInt()
    }

    fun startOfDay(cal: Calendar): Date {
        val calendar = cal.clone() as Calendar
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.time
    }

    fun endOfDay(cal: Calendar): Date {
        val calendar = cal.clone() as Calendar
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        calendar[Calendar.MILLISECOND] = 999
        return calendar.time
    }

    // Binary search over points sorted by time
    fun getPointIndexByTime(timeUnix: Long, points: List<ApiPoint>): Int {
        if (points.isEmpty()) {
            return -1
        }

        var first = 0
        var last = points.size - 1

        while (first <= last) {
            // The bounds move to middle rather than past it, so the loop narrows to a window of
            // two or fewer points and checks those directly; with five points, 0..4 gives middle
            // 2. No exact match returns -1.
            val fl = last - first
            if (fl <= 1) {
                if (points[first].time.time == timeUnix) {
                    return first
                }
                return if (points[last].time.time == timeUnix) {
                    last
                } else -1
            } else {
                val middle = ceil((fl / 2).toDouble()).toInt() + first
                val dateTime = points[middle].time.time

                if (dateTime == timeUnix) {
                    return middle
                } else if (dateTime > timeUnix) {
                    last = middle
                } else {
                    first = middle
                }
            }
        }

        return -1
    }
}
