/*
 * Dropdown item pairing a unit label with an id and a percent flag.
 */
package com.elvilio.mobile.module.equipment.edit.speeding.form

data class MeasureModel(
    val name: String,
    val id: Int,
    val isPercent: Boolean,
)
