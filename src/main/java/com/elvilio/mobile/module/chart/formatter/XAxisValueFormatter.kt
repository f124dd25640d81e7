package com.elvilio.mobile.module.chart.formatter

import com.github.mikephil.charting.formatter.ValueFormatter
import com.elvilio.mobile.module.core.helper.HelperDate
import java.util.Date

/**
 * x values are milliseconds since [ORIGIN]; each is shown as its short time of day in the app's
 * time zone.
 */
class XAxisValueFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String =
        HelperDate.timeFormat(Date(ORIGIN + value.toLong()), HelperDate.TIME_FORMAT_SHORT)

    companion object {
        /**
         * The process's start in epoch milliseconds. A float holds whole epoch milliseconds only to
         * about two minutes, so x counts from here.
         */
        val ORIGIN = System.currentTimeMillis()
    }
}
