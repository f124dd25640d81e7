/*
 * Turns sensor thresholds into MPAndroidChart LimitLine objects. build keeps only sensors that are
 * visible and have showLimitLines set. For each such sensor it emits a min line and then a max
 * line, skipping any threshold that is null. Each line sits at the threshold value, is labeled by
 * HelperFormat.temperature, and uses the sensor's own line color with dark gray label text.
 */
package com.elvilio.mobile.module.tempsensors.tabCharts.etc

import androidx.annotation.ColorInt
import com.github.mikephil.charting.components.LimitLine
import com.elvilio.mobile.module.core.helper.HelperFormat
import com.elvilio.mobile.module.core.helper.ResourceProvider
import com.elvilio.mobile.module.tempsensors.R
import com.elvilio.mobile.module.tempsensors.tabCharts.model.SensorsListModel

class LimitLinesBuilder {

    @ColorInt
    fun getColor(): Int = ResourceProvider.getColor(R.color.darkGray)

    private fun createLimitLine(value: Double, @ColorInt color: Int): LimitLine {
        val label = HelperFormat.temperature(value)

        return LimitLine(value.toFloat(), label).apply {
            lineColor = color
            textColor = getColor()
        }
    }

    private fun createLinesForSensor(sensor: SensorsListModel): List<LimitLine> {
        val lines = arrayListOf<LimitLine>()

        sensor.min?.let {
            val line = createLimitLine(it, sensor.minLineColor)
            lines.add(line)
        }
        sensor.max?.let {
            val line = createLimitLine(it, sensor.maxLineColor)
            lines.add(line)
        }

        return lines
    }

    /**
     * Example: one visible sensor with min 2.0, max 8.0 and limit lines on, plus one hidden
     * sensor, gives two lines.
     */
    fun build(sensors: List<SensorsListModel>): List<LimitLine> {
        val lines = arrayListOf<LimitLine>()

        sensors
            // limit lines for visible sensors on chart
            .filter { it.isVisible && it.showLimitLines }
            // per sensor we can have min and max limits
            .forEach { lines.addAll(createLinesForSensor(it)) }

        return lines
    }
}
