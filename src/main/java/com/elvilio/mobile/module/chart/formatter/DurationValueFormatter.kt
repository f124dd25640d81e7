package com.elvilio.mobile.module.chart.formatter

import com.github.mikephil.charting.formatter.ValueFormatter
import com.elvilio.mobile.module.core.helper.HelperDate

/**
 * Duration in seconds, shown as HH:MM:SS up to a day and in words beyond.
 */
class DurationValueFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String =
        HelperDate.durationInSeconds(value.toLong())
}
