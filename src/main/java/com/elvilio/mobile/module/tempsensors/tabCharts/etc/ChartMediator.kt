/*
 * Drives an MPAndroidChart LineChart and its custom legend for a list of temperature sensors.
 * Construction reads colours from the binding's context and configures the axes, marker, zoom,
 * no-data text and a CustomChartRenderer once. setSensorModels is called whenever the sensors
 * change. It replaces the chart's data and limit lines, rescales the y axis to fit both, redraws
 * and re-renders the legend. Legend clicks come back through onClickLegendItem and go to
 * ChartMediatorListener, which decides what toggling means.
 */
package com.elvilio.mobile.module.tempsensors.tabCharts.etc

import android.content.Context

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.elvilio.mobile.module.chart.CustomChartRenderer
import com.elvilio.mobile.module.chart.formatter.XAxisValueFormatter
import com.elvilio.mobile.module.chart.marker.CustomMarkerView
import com.elvilio.mobile.module.core.extentions.getDp
import com.elvilio.mobile.module.core.helper.HelperFormat
import com.elvilio.mobile.module.tempsensors.R
import com.elvilio.mobile.module.tempsensors.databinding.TempChartsFragmentBinding
import com.elvilio.mobile.module.tempsensors.tabCharts.model.SensorsListModel
import com.elvilio.mobile.module.tempsensors.tabCharts.ui.LegendLabelView

class ChartMediator(
    var binding: TempChartsFragmentBinding,
    var listener: ChartMediatorListener? = null
) : LegendRendererClickListener {

    private val chartView: LineChart = binding.chart

    /**
     * These colour and size fields are read only by configChart during init, so changing them
     * later does not restyle the chart.
     */
    var limitLineTextColor = getColor(R.color.chart_label_color)
    var gridColor = getColor(R.color.gray2)
    var cartTextColor = getColor(R.color.chart_label_color)
    var axisColor = getColor(R.color.gray2)
    var noDataTextColor = getColor(R.color.mainBlackColor)
    var labelTextSize = 12f

    /**
     * context is a getter over binding.root, so it is usable here even though it is declared
     * further down.
     */
    private var legendRenderer = LegendRenderer(context, binding.legend, this)
    private var limitLinesBuilder = LimitLinesBuilder()
    val screenDensity = 1.getDp()

    init {
        configChart()
    }

    fun resetZoom() {
        chartView.fitScreen()
    }

    /**
     * Minimum step between x-axis labels, in x-value units.
     */
    fun getXGranularity() = 6_000f

    fun getYGranularity(): Float {
        return if (HelperFormat.useCelsiusTemperature) 0.1f else 0.1f
    }

    // Reports the chart view size once it has been laid out
    fun getChartViewSize(callback: (Int, Int) -> Unit) {
        // Posted to the view so that width and height are read after layout; before the first
        // layout pass both are 0.
        chartView.post {
            val w = chartView.width
            val h = chartView.height
            callback.invoke(w, h)
        }
    }

    private fun configChart() {
        chartView.axisRight.isEnabled = false
        chartView.extraBottomOffset = 5f

        val xAxis = chartView.xAxis
        xAxis.valueFormatter = XAxisValueFormatter()
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.gridColor = gridColor
        xAxis.textColor = cartTextColor
        xAxis.granularity = getXGranularity()

        xAxis.axisLineColor = axisColor
        xAxis.textSize = labelTextSize

        val yAxis = chartView.axisLeft
        yAxis.valueFormatter = YAxisValueFormatter()

        yAxis.gridColor = gridColor
        yAxis.textColor = cartTextColor
        yAxis.axisLineColor = axisColor
        yAxis.granularity = getYGranularity()
        yAxis.textSize = labelTextSize

        getChartViewSize { w, h ->
            // one x label per 100dp of width, one y label per 50dp of height
            val count = w / (screenDensity * 100)
            // Integer division truncates. With screenDensity 3 and a 1080 by 600 px chart, count
            // is 1080 / 300 = 3 and num is 600 / 150 = 4.
            val num = h / (screenDensity * 50)
            chartView.xAxis.setLabelCount(count)
            chartView.axisLeft.setLabelCount(num)
        }

        // The marker shows the touched entry's y value, formatted as a temperature by
        // HelperFormat.
        var markerView = CustomMarkerView(context) { e, _ ->
            //  text template
            HelperFormat.temperature(e.y.toDouble())
        }
        markerView.chartView = chartView // For bounds control
        chartView.marker = markerView
        chartView.isTouchEnabled = true
        chartView.setPinchZoom(true)
        chartView.description.isEnabled = false

        // The built-in legend is off because LegendRenderer draws its own into binding.legend.
        chartView.legend.isEnabled = false

        chartView.setNoDataTextColor(noDataTextColor)
        chartView.setNoDataText(getString(R.string.no_chart_data_available))

        chartView.renderer = CustomChartRenderer(
            chartView,
            chartView.animator,
            chartView.viewPortHandler
        )
    }

    fun updateChart() {
        chartView.invalidate()
    }

    fun setSensorModels(sensors: List<SensorsListModel>) {
        val chart = binding.chart
        // Sensors whose dataSet is null or has no entries are dropped before LineData is built.
        val dataSets: List<LineDataSet> = sensors
            .map { it.dataSet }
            .filter { it?.entryCount ?: 0 > 0 }
            .filterNotNull()

        // Old limit lines are cleared first so that repeated calls do not stack duplicates.
        chart.axisLeft.removeAllLimitLines()
        val limitLines = limitLinesBuilder.build(sensors)
        limitLines.forEach {
            chart.axisLeft.addLimitLine(it)
        }

        if (dataSets.isNotEmpty()) {
            val lineData = LineData(dataSets)
            chart.data = lineData
        } else {
            // With no data the chart falls back to the no-data text set in configChart.
            chart.data = null
        }
        // Must run after both the data and the limit lines are set, because it reads both from the
        // chart.
        updateMinMax()
        chart.invalidate()
        legendRenderer.render(sensors)
    }


    /**
     * Fits the left axis to the data range and every enabled limit line, padded on each side by a
     * tenth of mixMax.distance. For example, with data 20–24 and a limit at 30, a distance of 10
     * gives an axis from 19 to 31. With neither data nor limit lines, both bounds go back to
     * automatic.
     */
    private fun updateMinMax() {
        val mixMax = MinMax(null, null)
        val chart = binding.chart
        // Data
        if (chart.data != null) {
            val lineData = chart.data as LineData
            mixMax.add(lineData.yMin, lineData.yMax)
        }

        // Limit lines
        chart.axisLeft.limitLines
            .filter { it.isEnabled }
            .forEach {
                mixMax.add(it.limit)
            }

        val disOff = mixMax.distance * 0.1f
        if (mixMax.min != null) {
            chart.axisLeft.axisMinimum = mixMax.min!! - disOff
        } else {
            chart.axisLeft.resetAxisMinimum()
        }
        if (mixMax.max != null) {
            chart.axisLeft.axisMaximum = mixMax.max!! + disOff
        } else {
            chart.axisLeft.resetAxisMaximum()
        }
    }

    private fun getString(resId: Int): String = context.getString(resId)
    private fun getColor(colorId: Int): Int = ContextCompat.getColor(context, colorId)
    private val context: Context get() = binding.root.context

    /**
     * Does nothing when no listener is set; the clicked view itself is not used.
     */
    override fun onClickLegendItem(view: LegendLabelView, sensor: SensorsListModel) {
        listener?.onToggleChartLegend(sensor)
    }
}
