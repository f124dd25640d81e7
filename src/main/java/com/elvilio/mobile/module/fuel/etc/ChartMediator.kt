/*
 * Drives an MPAndroidChart LineChart with four line data sets (fuel, distance, idling, speed),
 * created once as empty and hidden, with fuel on the left axis and the rest on the right.
 * Construction sets up the chart: a marker that shows the highlighted value through its data set's
 * formatter, a zoomable theme and right-axis options. updateChartModel copies colors, entries and
 * enabled flags from FuelChartViewModel into the sets, reconfigures both axes, then rebuilds the
 * chart data from the sets that are visible and non-empty. The formatter objects are shared by
 * data sets, axes and marker, so setFuelValueInPercent changes fuel labels everywhere.
 */
package com.elvilio.mobile.module.fuel.etc

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.YAxis.AxisDependency
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.elvilio.mobile.module.chart.LinearChartTheme
import com.elvilio.mobile.module.chart.formatter.DistanceValueFormatter
import com.elvilio.mobile.module.chart.formatter.DurationValueFormatter
import com.elvilio.mobile.module.chart.formatter.FuelValueFormatter
import com.elvilio.mobile.module.chart.formatter.SpeedValueFormatter
import com.elvilio.mobile.module.chart.marker.CustomMarkerView
import com.elvilio.mobile.module.core.helper.HelperFormat
import com.elvilio.mobile.module.fuel.model.FuelChartViewModel

internal class ChartMediator(
    var chartView: LineChart,
) {
    /**
     * These must stay declared above the data set fields: Kotlin runs property initializers in
     * order, and the create functions read these formatters.
     */
    private val fuelValueFormatter = FuelValueFormatter(false)
    private val distanceValueFormatter = DistanceValueFormatter()
    private val idlingValueFormatter = DurationValueFormatter()
    private val speedValueFormatter = SpeedValueFormatter()

    private val fuelDS = createFuelDS()
    private val distanceDS = createDistanceDS()
    private val idlingDS = createIdlingDS()
    private val speedDS = createSpeedDS()

    init {
        setupChart()
    }

    /**
     * Each set starts empty and hidden; only updateChartModel fills it and makes it visible.
     */
    private fun createFuelDS() : LineDataSet {
        return LineDataSet(emptyList(), "Fuel").apply {
            setDrawValues(false)
            lineWidth = 2f
            isVisible = false
            valueFormatter = fuelValueFormatter
            setDrawHorizontalHighlightIndicator(false)
            setDrawVerticalHighlightIndicator(false)
            setDrawCircles(false)
            setDrawFilled(false)
            setAxisDependency(AxisDependency.LEFT)
        }
    }
    private fun createDistanceDS() : LineDataSet {
        return LineDataSet(emptyList(), "Distance").apply {
            setDrawValues(false)
            lineWidth = 2f
            isVisible = false
            valueFormatter = distanceValueFormatter
            setDrawHorizontalHighlightIndicator(false)
            setDrawVerticalHighlightIndicator(false)
            setDrawCircles(false)
            setDrawFilled(false)
            setAxisDependency(AxisDependency.RIGHT)
        }
    }
    private fun createIdlingDS() : LineDataSet {
        return LineDataSet(emptyList(), "Idling").apply {
            setDrawValues(false)
            lineWidth = 2f
            isVisible = false
            valueFormatter = idlingValueFormatter
            setDrawHorizontalHighlightIndicator(false)
            setDrawVerticalHighlightIndicator(false)
            setDrawCircles(false)
            setDrawFilled(false)
            setAxisDependency(AxisDependency.RIGHT)
        }
    }
    private fun createSpeedDS() : LineDataSet {
        return LineDataSet(emptyList(), "Speed").apply {
            setDrawValues(false)
            lineWidth = 2f
            isVisible = false
            valueFormatter = speedValueFormatter
            setDrawHorizontalHighlightIndicator(false)
            setDrawVerticalHighlightIndicator(false)
            setDrawCircles(false)
            setDrawFilled(false)
            setAxisDependency(AxisDependency.RIGHT)
        }
    }

    /**
     * The marker looks up the highlight's dataSetIndex in chartView.data, which holds only the
     * filtered visible sets, so the index is not a fixed fuel/distance/idling/speed order; with no
     * highlight it uses index 0, and without a set or formatter it falls back to entry.toString().
     */
    private fun setupChart() {
        val mv =
            CustomMarkerView(chartView.context) { entry, highlight ->
                val i = highlight?.dataSetIndex ?: 0
                val dataSet = chartView.data.getDataSetByIndex(i)
                val formatter = dataSet?.valueFormatter
                val value = formatter?.getFormattedValue(entry.y) ?: entry.toString()
                value
            }
        chartView.marker = mv
        // Используем инкапсулированную настройку темы
        LinearChartTheme(chartView)
            .setEnableZoom(true)
            .setMarker(mv)
            .apply()

        chartView.axisRight.setDrawGridLines(false)
        chartView.axisRight.setDrawTopYLabelEntry(true)

        chartView.axisRight.isEnabled = true
        chartView.axisLeft.isEnabled = true

        chartView.invalidate()
    }

    /**
     * Right-axis granularity for the speed series: 3.6 in metric, 1 / 0.44704 ≈ 2.237 in imperial.
     */
    private val speedAxisGranuality
        get() = when (HelperFormat.isUseImperialMeasurement) {
            true -> 1f / 0.44704f
            false -> 3.6f
        }

    /**
     * Percent mode pins the left axis to 0..100; litre mode fixes only the minimum at 0 and lets
     * the maximum follow the data. Nothing is redrawn here, so the change shows on the next
     * invalidate.
     */
    fun setFuelValueInPercent(isPercent: Boolean) {
        fuelValueFormatter.percent = isPercent

        chartView.axisLeft.resetAxisMaximum()
        chartView.axisLeft.resetAxisMinimum()
        if (isPercent) {
            // по процентам
            chartView.axisLeft.axisMinimum = 0f
            chartView.axisLeft.axisMaximum = 100f
        } else {
            // по литрам
            chartView.axisLeft.axisMinimum = 0f
        }
    }

    fun resetZoom() { chartView.fitScreen() }

    /**
     * The right axis is disabled first and re-enabled by any visible right-side set; when several
     * are visible, the last one in the order distance, idling, speed sets the formatter and
     * granularity. Example: distance and speed on, metric units, so the axis uses the speed
     * formatter with granularity 3.6.
     */
    fun updateChartModel(model: FuelChartViewModel) {
        // FUEL
        chartView.axisRight.isEnabled = false
        chartView.axisRight.labelCount = chartView.axisLeft.labelCount

        fuelDS.axisDependency = AxisDependency.LEFT
        fuelDS.color = model.fuel.color
        fuelDS.values = model.fuel.entries.value
        // A null enabled flag counts as hidden.
        fuelDS.isVisible = model.fuel.enabled.value ?: false


        chartView.axisLeft.also { axis ->
            axis.valueFormatter = fuelDS.valueFormatter
            axis.granularity = 1f
            // The left axis is shown only when the fuel series is visible.
            axis.isEnabled = fuelDS.isVisible
        }

        // DISTANCE
        distanceDS.axisDependency = AxisDependency.RIGHT
        distanceDS.color = model.distance.color
        distanceDS.values = model.distance.entries.value
        distanceDS.isVisible = model.distance.enabled.value ?: false

        if (distanceDS.isVisible) {
            val axis = chartView.axisRight
            axis.isEnabled = true

            axis.valueFormatter = distanceDS.valueFormatter
            axis.granularity = 100f
            axis.axisMinimum = 0f
        }
        // IDLING
        idlingDS.axisDependency = AxisDependency.RIGHT
        idlingDS.color = model.idling.color
        idlingDS.values = model.idling.entries.value
        idlingDS.isVisible = model.idling.enabled.value ?: false

        if (idlingDS.isVisible) {
            val axis = chartView.axisRight
            axis.isEnabled = true

            axis.valueFormatter = idlingDS.valueFormatter
            axis.granularity = 100f
            axis.axisMinimum = 0f
        }
        // SPEED
        speedDS.axisDependency = AxisDependency.RIGHT
        speedDS.color = model.speed.color
        speedDS.values = model.speed.entries.value
        speedDS.isVisible = model.speed.enabled.value ?: false

        if (speedDS.isVisible) {
            val axis = chartView.axisRight
            axis.isEnabled = true

            axis.valueFormatter = speedDS.valueFormatter
            axis.granularity = speedAxisGranuality
            axis.axisMinimum = 0f
        }

        // A set that is switched on but has no entries stays out of the chart data, though its
        // axis settings above still apply.
        val dataSets = listOf(fuelDS, distanceDS, idlingDS, speedDS)
            .filter { it.isVisible && it.entryCount > 0 }

        // A stored highlight's dataSetIndex would point at another set once the count changes, so
        // it is cleared; no current data counts as 0 sets.
        if (dataSets.size != (chartView.data?.dataSetCount ?: 0)) {
            // убираем подсветку, если количество дс изменилось
            chartView.highlightValues(null)
        }

        when {
            dataSets.isNotEmpty() -> {
                val data = LineData(dataSets)
                chartView.data = data
            }
            else -> { chartView.data = null }
        }

        // Right-axis grid lines are drawn only when fuel is hidden, so the left and right grids
        // are never drawn together.
        if (!fuelDS.isVisible) {
            chartView.axisRight.setDrawGridLines(true)
        } else {
            chartView.axisRight.setDrawGridLines(false)
        }

        chartView.invalidate()
    }
}
