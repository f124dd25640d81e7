/*
 * Sets up a LineChart once through LinearChartTheme, then redraws it from lists of entries. The
 * theme reads Y labels from the shared FuelChartValueFormatter, so setIsPercent changes how
 * later-drawn labels read. setEntries builds one styled line, fits the X axis to the data plus a
 * padding span and highlights the last point. With no entries it shows an empty frame around the
 * current time, with a 0 to 100 Y range.
 */
package com.elvilio.mobile.module.equipment.details.fuel

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.elvilio.mobile.module.chart.ChartsPalette
import com.elvilio.mobile.module.chart.LinearChartTheme
import com.elvilio.mobile.module.chart.formatter.XAxisValueFormatter
import java.util.Date

class ChartMediator(
    var chartView: LineChart,
    private var lineColor: Int = ChartsPalette().getColor(0),
    private val additionalTime: Float = 1000 * 60 * 60f,
    private var valueFormatter: FuelChartValueFormatter = FuelChartValueFormatter()
) {

    init {
        LinearChartTheme(chartView)
            .setYFormatter(valueFormatter::formatValue)
            .setEnableZoom(false)
            .apply()
    }


    fun setIsPercent(value: Boolean) {
        valueFormatter.isPercent = value
    }

    fun setEntries(items: List<Entry>) {
        val set = LineDataSet(items, "sensor")
        set.setDrawValues(false)
        set.lineWidth = 2f
        set.color = lineColor
        set.setDrawHorizontalHighlightIndicator(false)
        set.setDrawVerticalHighlightIndicator(false)
        set.setDrawCircles(false)
        set.setDrawFilled(false)

        if (set.entryCount > 0) {
            // Clears limits set earlier, including the fixed empty-state ones, so the axes
            // auto-scale to the new data.
            chartView.xAxis.resetAxisMaximum()
            chartView.xAxis.resetAxisMinimum()
            chartView.axisLeft.resetAxisMaximum()
            chartView.axisLeft.resetAxisMinimum()
            chartView.xAxis.axisMaximum = (Date().time - XAxisValueFormatter.ORIGIN) + additionalTime
            chartView.data = LineData(set)
            val lastEntry = items.lastOrNull()
            if (lastEntry != null) {
                chartView.highlightValue(lastEntry.x, lastEntry.y, 0)
                // Replaces the now-based maximum set above, so the axis ends one padding span past
                // the x of the last list item.
                chartView.xAxis.axisMaximum = lastEntry.x + additionalTime
            }
        } else {
            chartView.xAxis.axisMaximum = (Date().time - XAxisValueFormatter.ORIGIN) + additionalTime
            chartView.xAxis.axisMinimum = (Date().time - XAxisValueFormatter.ORIGIN) - additionalTime
            chartView.axisLeft.axisMinimum = 0f
            chartView.axisLeft.axisMaximum = 100f
            chartView.data = LineData(LineDataSet(listOf(), "sensor"))
        }
        chartView.invalidate()
    }

}
