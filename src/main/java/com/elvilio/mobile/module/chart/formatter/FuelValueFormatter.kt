package com.elvilio.mobile.module.chart.formatter

import com.github.mikephil.charting.formatter.ValueFormatter
import com.elvilio.mobile.module.core.helper.HelperFormat

/**
 * Fuel level as a whole percent, or as a volume (litres or gallons) when percent is off.
 */
class FuelValueFormatter(var percent: Boolean) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String =
        HelperFormat.fuelVolume(value.toDouble(), percent)
}
