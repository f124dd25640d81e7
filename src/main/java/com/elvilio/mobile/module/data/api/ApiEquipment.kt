/*
 * Models one piece of tracked equipment as the API returns it, ready for Gson to map from JSON;
 * @SerializedName binds snake_case keys, and properties without it match keys by their own names.
 * Nested types model the attached device, its inputs and outputs, and extra custom properties.
 * Each nested type is marked Serializable. An input's kind is decided by the symbol of its
 * DetectAs entry, and a device's activity by its status symbol.
 */
package com.elvilio.mobile.module.data.api

import com.google.gson.annotations.SerializedName
import com.elvilio.mobile.module.core.Constants
import java.io.Serializable
import java.util.Date

/**
 * name is the only property without a default, so every constructor call must supply it; lists
 * default to empty lists and speedingBufferMeasurement to "percent".
 */
data class ApiEquipment(

    var id: Int = 0,

    var name: String,

    @SerializedName("license_plate")
    var licensePlate: String? = null,

    @SerializedName("license_region_country")
    var licensePlateCountry: ApiCountry? = null,

    @SerializedName("license_region_state")
    var licensePlateRegion: ApiCountryState? = null,

    @SerializedName("vin_number")
    var vinNumber: String? = null,

    @SerializedName("show_coordinates")
    var showCoordinates: Boolean = false,

    @SerializedName("show_on_map")
    var showOnMap: Boolean = false,

    @SerializedName("unread_messages_count")
    var unreadMessagesCount: Int = 0,

    @SerializedName("activated_at")
    var activatedAt: Date? = null,

    @SerializedName("average_fuel_consumption")
    var averageFuelConsumption: Double? = null,

    @SerializedName("idling_fuel_consumption")
    var idling_fuel_consumption: Double? = null,

    @SerializedName("equipment_group")
    var equipmentGroup: ApiGroup? = null,

    @SerializedName("equipment_inputs")
    var equipmentInputs: List<ApiEquipmentInput> = emptyList(),

    @SerializedName("equipment_marker_color")
    var equipmentMarkerColor: ApiEquipmentMarkerColor? = null,

    @SerializedName("external_voltage_threshold")
    var externalVoltageThreshold: Double = 0.0,

    var features: List<ApiFeature> = emptyList(),

    var immobilizer: ApiImmobilizer? = null,

    var device: ApiDevice? = null,

    @SerializedName("media_device")
    var mediaDevice: ApiDevice? = null,

    @SerializedName("equipment_state_cache")
    var stateCache: ApiEquipmentStateCache? = null,

    @SerializedName("equipment_temperature_sensors")
    var temperatureSensors: List<ApiEquipmentTemperatureSensor> = emptyList(),

    var hex_color: String? = null,

    @SerializedName("equipment_type")
    var equipmentType: ApiEquipmentType? = null,

    @SerializedName("fuel_sensor")
    var fuelSensor: FuelSensor? = null,

    var equipment_state_cache_source_availability: Boolean? = null,

    @SerializedName("active_equipment_alarm")
    var activeEquipmentAlarm: ApiActiveAlarm? = null,

    @SerializedName("vehicle_color")
    var vehicleColor: String? = null,

    @SerializedName("vehicle_make")
    var vehicleMake: String? = null,

    @SerializedName("vehicle_model")
    var vehicleModel: String? = null,

    @SerializedName("vehicle_year")
    var vehicleYear: Int? = null,

    @SerializedName("speeding_buffer")
    var speedingBuffer: Double? = null,

    @SerializedName("speeding_threshold")
    var speedingThreshold: Double? = null,

    @SerializedName("speeding_buffer_measurement")
    var speedingBufferMeasurement: String = "percent",

    @SerializedName("engine_number")
    var engineNumber: String? = null,

    @SerializedName("current_odometer")
    var currentOdometer: Double? = null,

    @SerializedName("current_chronometer")
    var currentChronometer: Double? = null,

    @SerializedName("notes")
    var notes: String? = null,

    @SerializedName("power_saving_mode")
    var powerSavingMode: Boolean = false,

    @SerializedName("property_additions")
    var additionProperties: List<ApiEquipmentAdditionProperty> = emptyList(),

    @SerializedName("open_emergency_request")
    var openEmergencyRequest: Boolean = false

) {

    data class ApiCountryState(val id: Int, val abbreviation: String, val eld_abbreviation: String?, val name: String)
        : Serializable

    data class ApiFeature(var code: String) : Serializable

    data class ApiEquipmentType(var id: Int, var name: String, var symbol: String) : Serializable

    // Inside this class DeviceInput resolves to the outer ApiEquipment.DeviceInput, the one with
    // detect_as, so inputs and outputs hold that type; uniqueId also has no default.
    data class ApiDevice(var id: Int = 0, var name: String? = null,
                         @SerializedName("default_immobilizer_output_index") var defaultImmobilizerOutputIndex : Int = 0,
                         var serial: String? = null, @SerializedName("unique_id") var uniqueId: String,
                         var inputs: List<DeviceInput>? = null, var outputs: List<DeviceInput>? = null,
                         @SerializedName("device_status") var device_status: DeviceStatus? = null,
                         @SerializedName("media_device") var isMediaDevice: Boolean = false)
        : Serializable {

        /**
         * Replaces any existing status with a locally built one with id 0 and symbol
         * SYMBOL_ACTIVE, so isActive returns true afterwards.
         */
        fun setActive() {
            device_status = DeviceStatus(0, "Active", DeviceStatus.SYMBOL_ACTIVE)
        }

        /**
         * Only the symbol is compared; a null device_status gives null here, which does not equal
         * a non-null SYMBOL_ACTIVE.
         */
        fun isActive(): Boolean {
            return device_status?.symbol == DeviceStatus.SYMBOL_ACTIVE
        }
    }

    // Here DeviceInput means the nested ApiEquipmentInput.DeviceInput, which has only id and
    // index, because the inner declaration shadows the outer one.
    data class ApiEquipmentInput(var id: Int = 0, var name: String? = null, var activated_at: Date? = null, var detect_as: DetectAs? = null,
                                 var device_input: DeviceInput? = null, var value: Int? = null)
        : Serializable {

        /**
         * The kind checks compare detect_as.symbol exactly; a missing detect_as or symbol makes
         * each of them false.
         */
        fun isAlarm(): Boolean {
            return detect_as?.symbol == "alarm"
        }

        fun isPTO(): Boolean {
            return detect_as?.symbol == "pto"
        }

        fun isSeatBelt(): Boolean {
            return detect_as?.symbol == "seat_belt"
        }

        /**
         * Only a value of 1 counts as enabled; null, 0 or any other number gives false.
         */
        fun isEnabled(): Boolean {
            return value == 1
        }

        /**
         * The input's index on the device, or -1 when device_input is null.
         */
        val number: Int
            get() = device_input?.index ?: -1

        data class DetectAs(var id: Int, var name: String?, var symbol: String?) : Serializable

        data class DeviceInput(val id: Int, val index: Int) : Serializable
    }

    // Not a data class, so equals and toString come from Any and compare by identity.
    class ApiEquipmentMarkerColor(var id: Int, var name: String?, var symbol: String?) : Serializable

    // One chosen option for one custom field; property_additions arrives as a list of these pairs.
    data class ApiEquipmentAdditionProperty(val field: ApiAdditionPropertyField, val option: ApiAdditionPropertyOption)
        : Serializable

    data class ApiAdditionPropertyField(val id: Int, val name: String) : Serializable

    data class ApiAdditionPropertyOption(val id: Int, val name: String) : Serializable

    // Serializes the whole object graph, including device, inputs and state cache, through the
    // shared Constants.gson instance.
    override fun toString(): String {
        return Constants.gson.toJson(this)
    }

    // A device input or output slot with its own DetectAs class, shaped like
    // ApiEquipmentInput.DetectAs but a separate type.
    data class DeviceInput(var id: Int, var index: Int,
                           var detect_as: DetectAs?) : Serializable {
        data class DetectAs(var id: Int, var name: String?, var symbol: String?) : Serializable
    }
}
