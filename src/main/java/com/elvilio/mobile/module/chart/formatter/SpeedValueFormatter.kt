package com.elvilio.mobile.module.chart.formatter

import com.github.mikephil.charting.formatter.ValueFormatter
import com.elvilio.mobile.module.core.helper.HelperFormat

/**
 * Speed in m/s, shown in km/h or mph with the unit.
 */
class SpeedValueFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String =
        HelperFormat.speed().format(value.toDouble(), true)
}
