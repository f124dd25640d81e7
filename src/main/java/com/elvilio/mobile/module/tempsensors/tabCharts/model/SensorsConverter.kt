/*
 * Turns an equipment's temperature sensors into chart list models, keeping only one-wire sensors
 * and giving each one palette colors by its position.
 */
package com.elvilio.mobile.module.tempsensors.tabCharts.model

import com.elvilio.mobile.module.chart.ChartsPalette
import com.elvilio.mobile.module.data.api.ApiEquipmentTemperatureSensor
import com.elvilio.mobile.module.data.entity.EquipmentEntity

class SensorsConverter {
    var palette = ChartsPalette()

    /**
     * A null name becomes "Unknown", and the same index picks the line color and both threshold
     * line colors, so one sensor's colors always match.
     */
    fun convert(index: Int, sensor: ApiEquipmentTemperatureSensor): SensorsListModel {
        return SensorsListModel(
            sensor.name ?: "Unknown",
            sensor.id,
            color = palette.getColor(index),
            min = sensor.thresholdMin,
            max = sensor.thresholdMax,
            minLineColor = palette.getLineMinColor(index),
            maxLineColor = palette.getLineMaxColor(index)
        )
    }

    /**
     * Indices count only the sensors left after the filter: if sensors 0 and 2 are one-wire, they
     * get palette indices 0 and 1.
     */
    fun convert(equipment: EquipmentEntity): List<SensorsListModel> {
        return equipment.temperatureSensors
            .asSequence()
            .filter { it.isOneWireSensor() }
            .mapIndexed { index, it ->
                convert(index, it)
            }
            .toList()
    }
}
