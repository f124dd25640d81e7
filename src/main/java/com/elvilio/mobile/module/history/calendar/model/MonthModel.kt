/*
 * Lays out the day cells of one month, including the leading days from the previous month that
 * fill the first week. The grid's first column follows monthCalendar.firstDayOfWeek, which also
 * sets the order of weekLabels. getDays relies on monthCalendar being on the first of the month,
 * because it counts day offsets from that date.
 */
package com.elvilio.mobile.module.history.calendar.model

import java.util.Calendar

class MonthModel(
        val monthCalendar: Calendar,
        val today: Calendar,
        val selected: Calendar?,
        val maxDate: Calendar
) {

    /**
     * Seven day-of-week constants in display order, filled by setFirstDayOfWeek during init.
     */
    lateinit var weekLabels: List<Int>
    var isLoadingData = true
    var minDate: Calendar? = null
    val calendar: Calendar
        get() = monthCalendar

    val totalDays: Int
        get() = monthCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)

    /**
     * Number of previous-month cells before day 1. With a Monday week start (2) and a month that
     * begins on Wednesday (4), the result is 2; if the month begins on Sunday (1), it is 7-(2-1) =
     * 6.
     */
    val countDaysFromAnotherMonth: Int
        get() {
            val calendar = calendar
            val firstDayWeek = calendar.firstDayOfWeek
            val selectedDayWeek = calendar.get(Calendar.DAY_OF_WEEK)

            if (firstDayWeek == selectedDayWeek) {
                return 0
            }

            return if (firstDayWeek < selectedDayWeek) {
                selectedDayWeek - firstDayWeek
            } else 7 - (firstDayWeek - selectedDayWeek)
        }

    init {

        isLoadingData = true
        setFirstDayOfWeek(monthCalendar.firstDayOfWeek)
    }

    /**
     * Takes a seven-item slice of the doubled week starting at the given day; Monday (2) gives
     * subList(1, 8), which is Monday through Sunday.
     */
    private fun setFirstDayOfWeek(day: Int) {
        weekLabels = listOf(
                Calendar.SUNDAY,
                Calendar.MONDAY,
                Calendar.TUESDAY,
                Calendar.WEDNESDAY,
                Calendar.THURSDAY,
                Calendar.FRIDAY,
                Calendar.SATURDAY,

                Calendar.SUNDAY,
                Calendar.MONDAY,
                Calendar.TUESDAY,
                Calendar.WEDNESDAY,
                Calendar.THURSDAY,
                Calendar.FRIDAY,
                Calendar.SATURDAY
        ).subList(day - 1, day - 1 + 7)
    }

    private fun isToday(calendar: Calendar): Boolean {
        return today.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) &&
                today.get(Calendar.MONTH) == calendar.get(Calendar.MONTH) &&
                today.get(Calendar.DAY_OF_MONTH) == calendar.get(Calendar.DAY_OF_MONTH)
    }

    /**
     * Returns false when nothing is selected, and compares only the date fields, not the time.
     */
    private fun isSelected(calendar: Calendar): Boolean {
        return selected != null &&
                selected.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) &&
                selected.get(Calendar.MONTH) == calendar.get(Calendar.MONTH) &&
                selected.get(Calendar.DAY_OF_MONTH) == calendar.get(Calendar.DAY_OF_MONTH)
    }

    /**
     * Today counts as active even if its instant is not earlier than maxDate; other days must be
     * strictly earlier.
     */
    private fun isActive(calendar: Calendar): Boolean {
        return isToday(calendar) || calendar.time.time < maxDate.time.time
    }

    /**
     * Negative offsets become grey previous-month cells with every flag false, and offsets 0 up to
     * totalDays-1 become the month's own days.
     */
    fun getDays(): List<DayModel> {
        val dayList = mutableListOf<DayModel>()
        val totalDays = totalDays
        val startingDay = 0 - countDaysFromAnotherMonth
        val calendarNow = calendar.clone() as Calendar
        calendarNow.timeInMillis = System.currentTimeMillis()

        for (day in startingDay until totalDays) {
            // Each cell gets its own clone, so moving it does not shift the month's base date.
            val calendar = calendar.clone() as Calendar
            calendar.add(Calendar.DAY_OF_MONTH, day)

            dayList.add(if (day >= 0) {
                val today = isToday(calendar)
                val selected = isSelected(calendar)
                val active = isActive(calendar)

                DayModel(calendar, active, today, selected, false)
            } else {
                DayModel(calendar, false, false, false, true)
            })
        }
        return dayList
    }
}
