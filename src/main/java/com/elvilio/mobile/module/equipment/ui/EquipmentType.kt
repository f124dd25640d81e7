/*
 * Turns an equipment type string into the drawable resource id for its icon. It matches exact keys
 * and falls back to a default drawable for null or for any string it does not list.
 */
package com.elvilio.mobile.module.equipment.ui

import com.elvilio.mobile.module.core.R

object EquipmentType {
    /**
     * Matching is exact and case-sensitive, so "Truck" or " truck" gets the default icon. Some
     * keys, such as "atv_motorcycle", "reefer" and "flatbed", map to drawables whose names differ
     * from the key.
     */
    fun toResId(type: String?): Int = when (type) {
        "concrete_mixer" -> R.drawable.ic_equipment_type_concrete_mixer
        "atv_motorcycle" -> R.drawable.ic_equipment_type_atv
        "tractor" -> R.drawable.ic_equipment_type_tractor
        "trailer" -> R.drawable.ic_equipment_type_trailer
        "pickup" -> R.drawable.ic_equipment_type_pickup
        "reefer" -> R.drawable.ic_equipment_type_reefer_truck
        "flatbed" -> R.drawable.ic_equipment_type_flatbed_truck
        "bus" -> R.drawable.ic_equipment_type_bus
        "car" -> R.drawable.ic_equipment_type_car
        "suv" -> R.drawable.ic_equipment_type_suv
        "van" -> R.drawable.ic_equipment_type_van
        "boat" -> R.drawable.ic_equipment_type_boat
        "truck" -> R.drawable.ic_equipment_type_truck
        "forklift" -> R.drawable.ic_equipment_type_forklift
        "dump_truck" -> R.drawable.ic_equipment_type_dump_truck
        "electronics" -> R.drawable.ic_equipment_type_electronics
        "bulldozer" -> R.drawable.ic_equipment_type_buldozer
        "excavator" -> R.drawable.ic_equipment_type_excavator
        "scooter" -> R.drawable.ic_equipment_type_scooter
        "dry_box" -> R.drawable.ic_equipment_type_dry_box
        "tow_truck" -> R.drawable.ic_equipment_type_tow_truck
        else -> R.drawable.ic_equipment_type_default
    }
}
