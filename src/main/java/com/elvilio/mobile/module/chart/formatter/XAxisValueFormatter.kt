package com.elvilio.mobile.module.chart.formatter

import com.github.mikephil.charting.formatter.ValueFormatter
import com.elvilio.mobile.module.core.helper.HelperDate
import java.util.Date

/**
 * x values are epoch milliseconds; each is shown as its short time of day in the app's time zone.
 */
class XAxisValueFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String =
        HelperDate.timeFormat(Date(value.toLong()), HelperDate.TIME_FORMAT_SHORT)
}
