/*
 * Threshold preset shown in the dropdown; a null id marks it custom.
 */
package com.elvilio.mobile.module.tempsensors.edit

data class PresetListModel(
    val name: String,
    val id: Int?,
    val minThreshold: Double,
    val maxThreshold: Double
) {
    val isCustom = (id == null)
}
