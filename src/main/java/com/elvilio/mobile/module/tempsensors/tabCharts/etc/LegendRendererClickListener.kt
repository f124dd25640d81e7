/*
 * Callback for a tap on a legend label. It receives the tapped view and the sensor model that view
 * shows.
 */
package com.elvilio.mobile.module.tempsensors.tabCharts.etc

import com.elvilio.mobile.module.tempsensors.tabCharts.model.SensorsListModel
import com.elvilio.mobile.module.tempsensors.tabCharts.ui.LegendLabelView

interface LegendRendererClickListener {
    fun onClickLegendItem(view: LegendLabelView, sensor: SensorsListModel)
}
