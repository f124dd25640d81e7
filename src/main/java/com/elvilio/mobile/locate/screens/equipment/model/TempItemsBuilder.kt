/*
 * Builds one temperature card item for each sensor configured on the equipment, in list order.
 * Each item gets its latest reading from the equipment's state cache and a palette color chosen by
 * the sensor's position.
 */
package com.elvilio.mobile.locate.screens.equipment.model

import com.elvilio.mobile.module.chart.ChartsPalette
import com.elvilio.mobile.module.data.api.ApiEquipmentTemperatureSensor
import com.elvilio.mobile.module.data.entity.EquipmentEntity

class TempItemsBuilder(var palette: ChartsPalette = ChartsPalette()) {

    private fun createItem(eq: EquipmentEntity, s: ApiEquipmentTemperatureSensor, i: Int): TemperatureSensorsCardModel.Item {
        val id = s.id
        // The value is null when stateCache or its sensor list is missing, or when no entry has a
        // matching sensor_id.
        val value = eq.stateCache?.temperature_sensors?.find { it.sensor_id == id }?.value
        return TemperatureSensorsCardModel.Item(s.id, s.name
                ?: "Unknown", palette.getColor(i), s.thresholdMin, s.thresholdMax, value)
    }

    fun build(eq: EquipmentEntity): List<TemperatureSensorsCardModel.Item> {
        // The index comes from the list position, so the sensor at position 2 gets
        // palette.getColor(2), and reordering the sensors changes their colors.
        return eq.temperatureSensors.mapIndexed { i, s -> createItem(eq, s, i) }
    }

}
