/*
 * Callback that ChartMediator uses to report which sensor's legend item was clicked.
 */
package com.elvilio.mobile.module.tempsensors.tabCharts.etc

import com.elvilio.mobile.module.tempsensors.tabCharts.model.SensorsListModel

interface ChartMediatorListener {
    fun onToggleChartLegend(sensor: SensorsListModel)
}
