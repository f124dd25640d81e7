/*
 * Turns API temperature sensor records into SensorViewModel rows, replacing a missing name with
 * "Unknown" and passing both thresholds through unchanged, null included; the list overload maps
 * each item in input order.
 */
package com.elvilio.mobile.module.tempsensors.tabSensors.model

import com.elvilio.mobile.module.data.api.ApiEquipmentTemperatureSensor

class Converter {

    fun convert(item: ApiEquipmentTemperatureSensor): SensorViewModel {
        return SensorViewModel(
            id = item.id,
            name = item.name ?: "Unknown",
            min = item.thresholdMin,
            max = item.thresholdMax
        )
    }

    fun convert(items: List<ApiEquipmentTemperatureSensor>): List<SensorViewModel> {
        return items.map { convert(it) }
    }

}
