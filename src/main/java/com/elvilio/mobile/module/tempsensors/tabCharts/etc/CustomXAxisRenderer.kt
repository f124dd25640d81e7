/*
 * Draws x-axis labels that may span two lines. The formatted label is split on newline characters,
 * and the first line is drawn at the position the base renderer supplies. A second line, if
 * present, is drawn one text size lower with the same paint, anchor and angle. Lines after the
 * second are not drawn.
 */
package com.elvilio.mobile.module.tempsensors.tabCharts.etc

import android.graphics.Canvas
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

class CustomXAxisRenderer(
    viewPortHandler: ViewPortHandler,
    xAxis: XAxis,
    trans: Transformer
) : XAxisRenderer(viewPortHandler, xAxis, trans) {

    override fun drawLabel(
        c: Canvas,
        formattedLabel: String?,
        x: Float,
        y: Float,
        anchor: MPPointF,
        angleDegrees: Float
    ) {
        // A label such as "12:00\nMon" splits into two lines, and a label without a newline gives
        // a one-element list.
        val lines = formattedLabel?.split("\n") ?: listOf()
        com.github.mikephil.charting.utils.Utils
            .drawXAxisValue(c, lines[0], x, y, mAxisLabelPaint, anchor, angleDegrees)

        if (lines.size > 1) {
            // second line is drawn directly below, shifted down by one text size
            com.github.mikephil.charting.utils.Utils
                .drawXAxisValue(
                    c,
                    lines[1],
                    x,
                    y + mAxisLabelPaint.textSize,
                    mAxisLabelPaint,
                    anchor,
                    angleDegrees
                )
        }
    }
}
