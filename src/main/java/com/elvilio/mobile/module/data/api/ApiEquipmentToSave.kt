package com.elvilio.mobile.module.data.api

import java.io.Serializable

/**
 * Represents an equipment to be saved.
 *
 * @property property_additions See [AdditionField]
 */
data class ApiEquipmentToSave(
    val name: String,
        val hex_color: String?,
        val group_id: Int?,
        val equipment_type_id: Int?,
        val device_id: Int?,
        val media_device_id: Int?,
        val vin_number: String?,
        val license_plate: String?,
        val show_coordinates: Boolean,
        val average_fuel_consumption: Double?,
        val idling_fuel_consumption: Double?,
        val speeding_buffer: Double?,
        val speeding_buffer_measurement: String,
        val speeding_threshold: Double?,
        val show_on_map: Boolean,
        val power_saving_mode: Boolean,
        val vehicle_make: String?,
        val vehicle_year: Int?,
        val vehicle_model: String?,
        val vehicle_color: String?,
        val engine_number: String?,
        val license_region_country_id: Int?,
        val license_region_state_id: Int?,
        val external_voltage_threshold: Double?,
        val notes: String?,
        val property_additions: List<AdditionField> = emptyList(),
) {
        /**
         * Represents a property linked to an equipment that's to be saved.
         *
         * @property field_id Identifier of the property field.
         * @property option_id Option selected for the field.
         */
        data class AdditionField(
                val field_id: Int,
                val option_id: Int,
        ) : Serializable
}
