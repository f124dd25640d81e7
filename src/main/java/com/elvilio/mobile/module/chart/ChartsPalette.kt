package com.elvilio.mobile.module.chart

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils

/**
 * Line colours for charts, picked by series index. Indexes past the end start the list again, so
 * any index has a colour.
 */
class ChartsPalette {

    private val colors = intArrayOf(
        Color.parseColor("#1E88E5"),
        Color.parseColor("#43A047"),
        Color.parseColor("#FB8C00"),
        Color.parseColor("#8E24AA"),
        Color.parseColor("#E53935"),
        Color.parseColor("#00ACC1"),
        Color.parseColor("#6D4C41"),
        Color.parseColor("#C0CA33")
    )

    @ColorInt
    fun getColor(index: Int): Int = colors[Math.floorMod(index, colors.size)]

    /**
     * The series colour mixed with white, for the line of the lower threshold.
     */
    @ColorInt
    fun getLineMinColor(index: Int): Int = ColorUtils.blendARGB(getColor(index), Color.WHITE, 0.4f)

    /**
     * The series colour mixed with black, for the line of the upper threshold.
     */
    @ColorInt
    fun getLineMaxColor(index: Int): Int = ColorUtils.blendARGB(getColor(index), Color.BLACK, 0.3f)
}
