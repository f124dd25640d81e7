/*
 * Builds Calendar instances from HelperDate.getCalendar, cleared to midnight: today, a given date,
 * the first of the current month, and the inclusive bounds of a month used by the view model's
 * fetch.
 */
package com.elvilio.mobile.module.history.calendar

import com.elvilio.mobile.module.core.helper.HelperDate

import java.util.Calendar

object HistoryCalendarHelper {

  const val HASH_DATE_TRIP_MASK = "yyyy-MM-dd"

  val today: Calendar
    get() {
      return createCalendar()
    }

  fun createCalendar(year: Int, month: Int, day: Int): Calendar {
    val calendar = HelperDate.getCalendar()
    // Calls set(year, month, day), where month is zero-based as in Calendar.
    calendar[year, month] = day
    // Clears the time so that calendars for the same date compare equal whatever time HelperDate
    // returned.
    resetCalendarHours(calendar)
    return calendar
  }

  fun createCalendar(): Calendar {
    val calendar = HelperDate.getCalendar()
    resetCalendarHours(calendar)
    return calendar
  }

  val firstDayOfMonth: Calendar
    get() {
      val calendar = createCalendar()
      calendar[Calendar.DATE] = 1
      return calendar
    }

  fun resetCalendarHours(calendar: Calendar) {
    calendar[Calendar.HOUR_OF_DAY] = 0
    calendar[Calendar.MINUTE] = 0
    calendar[Calendar.SECOND] = 0
    calendar[Calendar.MILLISECOND] = 0
  }

  /**
   * Returns day 1 of the month at 00:00:00.000, the inclusive lower bound of a fetch.
   */
  fun getStartOfMonth(year: Int, month: Int): Calendar {
    val calendar = createCalendar(year, month, 1)
    calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMinimum(Calendar.DATE)
    resetCalendarHours(calendar)
    return calendar
  }

  /**
   * Returns the month's last millisecond. For example, month index 1 of a leap year gives day 29
   * at 23:59:59.999.
   */
  fun getEndOfMonth(year: Int, month: Int): Calendar {
    val calendar = createCalendar(year, month, 1)
    calendar[Calendar.DATE] = calendar.getActualMaximum(Calendar.DATE)
    calendar[Calendar.HOUR_OF_DAY] = 23
    calendar[Calendar.MINUTE] = 59
    calendar[Calendar.SECOND] = 59
    calendar[Calendar.MILLISECOND] = 999
    return calendar
  }
}
