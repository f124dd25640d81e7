@file:JvmName("ApiEquipmentToSaveKt")

package com.elvilio.mobile.module.data.api

import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.data.repository.EquipmentTypesRepository

/**
 * Transforms an entity [EquipmentEntity] into a model that can be sent through the API, [ApiEquipmentToSave].
 */
fun EquipmentEntity.toSaveModel(
    typesRepository: EquipmentTypesRepository,
) = ApiEquipmentToSave(
    name = name,
    hex_color = hexColor,
    group_id = groupId,
    equipment_type_id = equipmentType?.type?.let(typesRepository::getType)?.id,
    device_id = device?.id,
    media_device_id = mediaDevice?.id,
    vin_number = vinNumber,
    license_plate = licensePlate,
    show_coordinates = isShowCoordinates,
    average_fuel_consumption = averageFuelConsumption,
    idling_fuel_consumption = idlingFuelConsumption,
    speeding_buffer = speedingBuffer,
    speeding_buffer_measurement = speedingBufferMeasurement,
    speeding_threshold = speedingThreshold,
    show_on_map = isShowOnMap,
    power_saving_mode = powerSavingMode,
    vehicle_make = vehicleMake,
    vehicle_year = vehicleYear,
    vehicle_model = vehicleModel,
    vehicle_color = vehicleColor,
    engine_number = engineNumber,
    license_region_country_id = licensePlateCountry?.id,
    license_region_state_id = licensePlateRegion?.id,
    external_voltage_threshold = externalVoltageThreshold,
    notes = notes,
    property_additions = additionProperties.map { composite ->
        ApiEquipmentToSave.AdditionField(
            field_id = composite.field.id,
            option_id = composite.option.id,
        )
    },
)
