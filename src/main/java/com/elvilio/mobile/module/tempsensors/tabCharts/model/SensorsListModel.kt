/*
 * Holds one sensor's chart state: name, colors, thresholds, visibility and the LineDataSet built
 * from its entries. Visibility is kept both in isVisible and in the data set, and toggleVisibility
 * keeps the two in step. Until setChartEntries has run, dataSet is null, so toggling only flips
 * the flag; the next setChartEntries then builds its set with that flag.
 */
package com.elvilio.mobile.module.tempsensors.tabCharts.model

import android.graphics.Color
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.elvilio.mobile.module.core.helper.HelperFormat

class SensorsListModel(
    var name: String,
    val sensorId: Int,
    var isVisible: Boolean = true,
    var dataSet: LineDataSet? = null,
    var color: Int,
    var min: Double?,
    var max: Double?,
    val minLineColor: Int,
    val maxLineColor: Int,
    var showLimitLines: Boolean = true
) {
    fun setMinMax(minValue: Double?, maxValue: Double?) {
        min = minValue
        max = maxValue
    }

    /**
     * Builds a new data set on each call and replaces the old one. An empty list hides the model
     * when hideIfEmpty is set, but a non-empty list never makes it visible again.
     */
    fun setChartEntries(entries: List<Entry>, hideIfEmpty: Boolean = true) {

        // create a dataset
        val set = LineDataSet(entries, name)
        if (hideIfEmpty && entries.isEmpty()) {
            isVisible = false
        }
        set.run {
            setDrawValues(false)
            setLineWidth(2f)
            setColor(color)
            setVisible(isVisible)
            setDrawHorizontalHighlightIndicator(false)
            setHighlightLineWidth(2f)
            setHighLightColor(Color.parseColor("#DFDFDF"))
            setDrawCircles(false)
            setDrawFilled(false)
        }
        dataSet = set
    }

    private fun createLimitLine(value: Double, color: Int): LimitLine {
        val label = HelperFormat.temperature(value)
        val minLine = LimitLine(value.toFloat(), label)
        minLine.lineColor = color
        return minLine
    }

    fun setShowLimitLine(value: Boolean) {
        showLimitLines = value
    }

    fun toggleVisibility() {
        isVisible = !isVisible
        dataSet?.setVisible(isVisible)
    }

    /**
     * Joins whichever thresholds are set with two spaces. When only max is set, trim drops the
     * leading spaces, and when neither is set, the result is an empty string.
     */
    fun getMinMaxString(): String {
        var result = ""
        min?.let { result += HelperFormat.temperature(it) }
        max?.let { result += "  " + HelperFormat.temperature(it) }
        return result.trim()
    }
}
