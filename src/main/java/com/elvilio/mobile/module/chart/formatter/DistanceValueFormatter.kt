package com.elvilio.mobile.module.chart.formatter

import com.github.mikephil.charting.formatter.ValueFormatter
import com.elvilio.mobile.module.core.helper.HelperFormat

/**
 * Distance in meters, shown in km or miles with the unit.
 */
class DistanceValueFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String =
        HelperFormat.distance().format(value.toDouble(), true)
}
