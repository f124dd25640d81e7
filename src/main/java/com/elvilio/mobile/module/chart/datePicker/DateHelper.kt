package com.elvilio.mobile.module.chart.datePicker

import com.elvilio.mobile.module.core.helper.HelperDate
import java.util.Calendar
import java.util.Date

/**
 * Day arithmetic for the chart screens. Days are counted in the app's time zone (HelperDate), the
 * zone the charts' dates are shown and requested in.
 */
class DateHelper {

    /**
     * The start of the current day.
     */
    fun today(): Date = resetTime(Date())

    fun startDay(date: Date): Date = resetTime(date)

    /**
     * The last millisecond of the day, 23:59:59.999.
     */
    fun endDay(date: Date): Date = calendar(startDay(date)).apply {
        add(Calendar.DAY_OF_MONTH, 1)
        add(Calendar.MILLISECOND, -1)
    }.time

    /**
     * The same time of the next day.
     */
    fun nextDay(date: Date): Date = addDays(date, 1)

    /**
     * The same time of the previous day.
     */
    fun prevDay(date: Date): Date = addDays(date, -1)

    /**
     * The same day at 00:00:00.000.
     */
    fun resetTime(date: Date): Date = calendar(date).apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time

    private fun addDays(date: Date, days: Int): Date = calendar(date).apply {
        add(Calendar.DAY_OF_MONTH, days)
    }.time

    private fun calendar(date: Date): Calendar = HelperDate.getCalendar().apply { time = date }
}
