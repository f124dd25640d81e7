/*
 * Labels y-axis ticks as temperatures by passing each value, widened to Double, to
 * HelperFormat.temperature. The axis argument is not used.
 */
package com.elvilio.mobile.module.tempsensors.tabCharts.etc

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import com.elvilio.mobile.module.core.helper.HelperFormat

class YAxisValueFormatter : ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        return HelperFormat.temperature(value.toDouble())
    }
}
