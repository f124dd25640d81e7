package com.elvilio.mobile.module.chart

import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.IMarker
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.formatter.ValueFormatter
import com.elvilio.mobile.module.chart.formatter.XAxisValueFormatter

/**
 * The shared look of the app's line charts: time labels under the chart, one left value axis, no
 * legend or description. Settings collect first and reach the chart only in apply().
 */
class LinearChartTheme(private val chart: LineChart) {

    private var yFormatter: ((Float) -> String)? = null
    private var enableZoom: Boolean = false
    private var marker: IMarker? = null

    /**
     * Without a Y formatter the left axis keeps the formatter it already has.
     */
    fun setYFormatter(formatter: (Float) -> String): LinearChartTheme {
        this.yFormatter = formatter
        return this
    }

    fun setEnableZoom(value: Boolean): LinearChartTheme {
        this.enableZoom = value
        return this
    }

    fun setMarker(marker: IMarker): LinearChartTheme {
        this.marker = marker
        return this
    }

    fun apply(): LineChart {
        val context = chart.context
        val textColor = ContextCompat.getColor(context, R.color.chart_label_color)
        val gridColor = ContextCompat.getColor(context, R.color.gray2)

        chart.description.isEnabled = false
        chart.legend.isEnabled = false
        chart.setNoDataText(context.getString(R.string.no_chart_data_available))
        chart.setScaleEnabled(enableZoom)
        chart.setPinchZoom(enableZoom)

        chart.xAxis.also { axis ->
            axis.position = XAxis.XAxisPosition.BOTTOM
            // x values are milliseconds since XAxisValueFormatter.ORIGIN
            axis.valueFormatter = XAxisValueFormatter()
            axis.textColor = textColor
            axis.gridColor = gridColor
            axis.axisLineColor = gridColor
        }

        chart.axisLeft.also { axis ->
            axis.textColor = textColor
            axis.gridColor = gridColor
            axis.axisLineColor = gridColor
            yFormatter?.let { format ->
                axis.valueFormatter = object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String = format(value)
                }
            }
        }

        chart.axisRight.isEnabled = false

        marker?.let { marker ->
            chart.marker = marker
            // The marker view keeps the chart to stay inside its bounds.
            (marker as? MarkerView)?.chartView = chart
        }

        chart.invalidate()
        return chart
    }
}
