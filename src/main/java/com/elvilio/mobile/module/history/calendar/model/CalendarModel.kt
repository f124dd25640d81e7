/*
 * Maps pager positions to calendar months over a window of MONTH_COUNT pages, where the last page
 * is the current month and lower positions step back one month each. Paging keeps currentPage
 * inside the window, and setSelected moves it to the selected date's month. Month models are built
 * on demand and kept in monthModelList, so asking for the same position again returns the stored
 * instance.
 */
package com.elvilio.mobile.module.history.calendar.model

import com.elvilio.mobile.module.history.calendar.HistoryCalendarHelper
import com.elvilio.mobile.module.history.calendar.interfaces.MonthDataAdapter
import java.util.Calendar
import kotlin.math.max
import kotlin.math.min

class CalendarModel : MonthDataAdapter {
    private var selected: Calendar? = null
    val today = HistoryCalendarHelper.today
    var currentPage = MONTH_COUNT - 1
    val monthModelList = mutableListOf<MonthModel>()

    /**
     * Clamps at the last page, so on page 99 the result stays 99.
     */
    fun nextPage(): Int {
        currentPage = min(currentPage + 1, MONTH_COUNT - 1)
        return currentPage
    }

    /**
     * Clamps at 0, so the page never goes below the first month.
     */
    fun prevPage(): Int {
        currentPage = max(currentPage - 1, 0)
        return currentPage
    }

    /**
     * Also jumps to the selected month's page, so the selection must be set before reading
     * currentPage.
     */
    fun setSelected(selected: Calendar) {
        this.selected = selected
        currentPage = getPositionByCalendar(selected)
    }

    override val monthCount: Int
        get() = MONTH_COUNT

    override fun getMonthModel(position: Int): MonthModel {
        return createMonthModel(position)
    }

    /**
     * Counts months as year*12+month; for today in March 2024 and a January 2024 date the gap is
     * 2, giving 100-2-1 = 97, while a date more than 99 months back gives a negative position.
     */
    private fun getPositionByCalendar(calendar: Calendar): Int {
        val currentPos = today.get(Calendar.YEAR) * 12 + today.get(Calendar.MONTH)
        val getPos = calendar.get(Calendar.YEAR) * 12 + calendar.get(Calendar.MONTH)
        val monthDiff = currentPos - getPos
        return monthCount - monthDiff - 1
    }

    /**
     * This is the inverse of getPositionByCalendar: position 97 gives a diff of 97+1-100 = -2, so
     * the first day of the current month is moved back two months.
     */
    fun getMonthByPosition(position: Int): Calendar {
        val monthFirst = HistoryCalendarHelper.firstDayOfMonth
        val diff = position + 1 - monthCount
        monthFirst.add(Calendar.MONTH, diff)
        return monthFirst
    }

    /**
     * Matches cached models by exact instant, which works because every month comes from the same
     * first-of-month starting point.
     */
    private fun createMonthModel(position: Int): MonthModel {
        val monthCalendar = getMonthByPosition(position)
        return monthModelList.find { it.monthCalendar.time == monthCalendar.time }
            ?: createMonthModel(monthCalendar).also { monthModelList.add(it) }
    }

    private fun createMonthModel(calendar: Calendar): MonthModel {
        // Today serves both as the today marker and as maxDate, so days after today are inactive.
        return MonthModel(calendar, today, selected, today)
    }

    companion object {
        private const val MONTH_COUNT = 100
    }
}
