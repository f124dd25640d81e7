/*
 * Rebuilds a FlexboxLayout legend from a list of sensor models. render clears the layout and adds
 * one LegendLabelView per sensor, showing the sensor's name, color, visibility and min/max text.
 * Taps are forwarded to the listener together with the tapped view and its sensor.
 */
package com.elvilio.mobile.module.tempsensors.tabCharts.etc

import android.content.Context
import com.google.android.flexbox.FlexboxLayout
import com.elvilio.mobile.module.tempsensors.tabCharts.model.SensorsListModel
import com.elvilio.mobile.module.tempsensors.tabCharts.ui.LegendLabelView

class LegendRenderer(
    var context: Context,
    var legendView: FlexboxLayout,
    var listener: LegendRendererClickListener? = null
) {

    fun render(sensors: List<SensorsListModel>) {
        val lp = FlexboxLayout.LayoutParams(
            FlexboxLayout.LayoutParams.MATCH_PARENT,
            FlexboxLayout.LayoutParams.WRAP_CONTENT
        )
        // With a basis of 48% of the row, two labels fit side by side on each row.
        lp.setFlexBasisPercent(0.48f)

        // remove old buttons
        legendView.removeAllViews()

        // add legend labels
        sensors
            .map(this::createLegendButton)
            .forEach { legendView.addView(it, lp) }
    }

    private fun createLegendButton(sensor: SensorsListModel): LegendLabelView {
        val btn = LegendLabelView(context)

        btn.setTitle(sensor.name)
        btn.setColor(sensor.color)
        btn.setIsVisible(sensor.isVisible)
        btn.setMinMax(sensor.getMinMaxString())
        // The listener is read at tap time, so replacing it later affects labels that already
        // exist. A null listener ignores taps.
        btn.setOnClickListener {
            listener?.onClickLegendItem(btn, sensor)
        }

        return btn
    }
}
