/*
 * Stores one piece of equipment as a Room row in the "equipment" table, owned by an account row.
 * Rows are built from the network model through fromApi, which passes every value by position,
 * flattens the equipment group into groupId and groupName, leaves address null and maps the type
 * symbol onto the nested EquipmentType enum. update later copies a fresher instance's values into
 * an existing one, keeping its id and its cached connectivity helper. connectivity lazily wraps
 * the entity in an EquipmentConnectivity on first read, and hasFeature answers capability checks
 * such as isTripable from the features list.
 */
package com.elvilio.mobile.module.data.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.elvilio.mobile.module.data.Feature
import com.elvilio.mobile.module.data.api.ApiActiveAlarm
import com.elvilio.mobile.module.data.api.ApiCountry
import com.elvilio.mobile.module.data.api.ApiEquipment
import com.elvilio.mobile.module.data.api.ApiEquipment.ApiCountryState
import com.elvilio.mobile.module.data.api.ApiEquipment.ApiDevice
import com.elvilio.mobile.module.data.api.ApiEquipment.ApiEquipmentAdditionProperty
import com.elvilio.mobile.module.data.api.ApiEquipment.ApiEquipmentInput
import com.elvilio.mobile.module.data.api.ApiEquipment.ApiFeature
import com.elvilio.mobile.module.data.api.ApiEquipmentStateCache
import com.elvilio.mobile.module.data.api.ApiEquipmentTemperatureSensor
import com.elvilio.mobile.module.data.api.ApiImmobilizer
import com.elvilio.mobile.module.data.api.FuelSensor
import com.elvilio.mobile.module.data.behavior.EquipmentConnectivity
import com.elvilio.mobile.module.data.converter.ApiEquipmentConverter
import java.util.Date

/**
 * The foreign key ties accountId to AccountEntity.id, and CASCADE means deleting an account row
 * also deletes all of its equipment rows.
 */
@Entity(
    tableName = "equipment",
    foreignKeys = [ForeignKey(entity = AccountEntity::class, parentColumns = ["id"], childColumns = ["accountId"], onDelete = ForeignKey.CASCADE)]
)
/**
 * Fields that are not plain column types, such as the Api* objects, lists and the type enum, are
 * stored through ApiEquipmentConverter.
 */
@TypeConverters(ApiEquipmentConverter::class)
data class EquipmentEntity(
    @PrimaryKey
    var id: Int = 0,
    var accountId: Int,
    var name: String,
    var licensePlate: String? = null,
    var licensePlateCountry: ApiCountry? = null,
    var licensePlateRegion: ApiCountryState? = null,
    var vinNumber: String? = null,
    var isShowCoordinates: Boolean = false,
    var isShowOnMap: Boolean = false,
    var unreadMessagesCount: Int = 0,
    var activatedAt: Date? = null,
    var averageFuelConsumption: Double? = null,
    var idlingFuelConsumption: Double? = null,
    var groupId: Int? = null,
    var groupName: String? = null,
    var equipmentInputs: List<ApiEquipmentInput>? = ArrayList(),
    var features: List<ApiFeature> = ArrayList(),
    var immobilizer: ApiImmobilizer? = null,
    var device: ApiDevice? = null,
    var mediaDevice: ApiDevice? = null,
    var stateCache: ApiEquipmentStateCache? = null,
    var temperatureSensors: List<ApiEquipmentTemperatureSensor> = ArrayList(),
    var hexColor: String? = null,
    var fuelSensor: FuelSensor? = null,
    var address: String? = null,
    var equipmentStateCacheSourceAvailability: Boolean? = null,
    var equipmentType: EquipmentType? = null,
    var activeAlarm: ApiActiveAlarm? = null,
    var externalVoltageThreshold: Double = 0.0,
    var vehicleColor: String? = null,
    var vehicleMake: String? = null,
    var vehicleModel: String? = null,
    var vehicleYear: Int? = null,
    var speedingBuffer: Double? = null,
    var speedingThreshold: Double? = null,
    var speedingBufferMeasurement: String = "percent",
    var engineNumber: String? = null,
    var currentOdometer: Double? = null,
    var currentChronometer: Double? = null,
    var notes: String? = null,
    var powerSavingMode: Boolean = false,
    var additionProperties: List<ApiEquipmentAdditionProperty> = emptyList(),
    var openEmergencyRequest: Boolean = false
) {
    // @Ignore keeps this helper out of the table, so every instance read back from Room starts
    // with it null.
    @Ignore
    var equipmentConnectivity: EquipmentConnectivity? = null

    // The first read creates an EquipmentConnectivity around this entity and stores it, and later
    // reads return that same object, so it sees whatever update writes into this entity
    // afterwards.
    val connectivity: EquipmentConnectivity
        get() {
            if (equipmentConnectivity == null) {
                equipmentConnectivity = EquipmentConnectivity(this)
            }
            return equipmentConnectivity!!
        }

    // Returns true whatever values the entity holds.
    val isStateCacheServerAvailable: Boolean
        get() = true

    fun isTripable(): Boolean {
        return hasFeature(Feature.TRIPABLE)
    }

    fun isNew(): Boolean {
        return id == 0
    }

    // Scans features in order and returns true at the first entry whose code equals name exactly,
    // and false for an empty list or no match.
    fun hasFeature(name: String): Boolean {
        features.forEach {
            if (it.code == name) return true
        }
        return false
    }

    // Every persisted field except id is overwritten from v, and equipmentConnectivity is left
    // alone so an existing helper stays attached to this instance. Lists and objects are assigned
    // by reference, so afterwards both entities share the same instances.
    fun update(v: EquipmentEntity) {
        accountId = v.accountId
        name = v.name
        licensePlate = v.licensePlate
        vinNumber = v.vinNumber
        isShowCoordinates = v.isShowCoordinates
        isShowOnMap = v.isShowOnMap
        unreadMessagesCount = v.unreadMessagesCount
        activatedAt = v.activatedAt
        averageFuelConsumption = v.averageFuelConsumption
        idlingFuelConsumption = v.idlingFuelConsumption
        groupId = v.groupId
        groupName = v.groupName
        equipmentInputs = v.equipmentInputs
        features = v.features
        immobilizer = v.immobilizer
        device = v.device
        stateCache = v.stateCache
        temperatureSensors = v.temperatureSensors
        hexColor = v.hexColor
        fuelSensor = v.fuelSensor
        address = v.address
        equipmentStateCacheSourceAvailability = v.equipmentStateCacheSourceAvailability
        equipmentType = v.equipmentType
        activeAlarm = v.activeAlarm
        externalVoltageThreshold = v.externalVoltageThreshold
        licensePlateCountry = v.licensePlateCountry
        licensePlateRegion = v.licensePlateRegion
        mediaDevice = v.mediaDevice
        speedingBuffer = v.speedingBuffer
        speedingThreshold = v.speedingThreshold
        speedingBufferMeasurement = v.speedingBufferMeasurement
        vehicleColor = v.vehicleColor
        vehicleMake = v.vehicleMake
        vehicleModel = v.vehicleModel
        vehicleYear = v.vehicleYear
        engineNumber = v.engineNumber
        currentOdometer = v.currentOdometer
        currentChronometer = v.currentChronometer
        notes = v.notes
        powerSavingMode = v.powerSavingMode
        additionProperties = v.additionProperties
        openEmergencyRequest = v.openEmergencyRequest
    }

    companion object {
        /**
         * Arguments are positional, so their order must match the constructor's parameter order
         * exactly. Adding or reordering a field means changing both places.
         */
        fun fromApi(accountId: Int, e: ApiEquipment): EquipmentEntity {
            // The null in the address slot means an entity built from the API never has an
            // address. Any address stored earlier is replaced with null when update copies from
            // such an entity. The type mapping compares the API symbol with each enum's type
            // string, so the symbol "tow_truck" gives TowTruck, while a null type or an unknown
            // symbol gives null rather than an error.
            return EquipmentEntity(
                e.id,
                accountId,
                e.name,
                e.licensePlate,
                e.licensePlateCountry,
                e.licensePlateRegion,
                e.vinNumber,
                e.showCoordinates,
                e.showOnMap,
                e.unreadMessagesCount,
                e.activatedAt,
                e.averageFuelConsumption,
                e.idling_fuel_consumption,
                e.equipmentGroup?.id,
                e.equipmentGroup?.name,
                e.equipmentInputs,
                e.features,
                e.immobilizer,
                e.device,
                e.mediaDevice,
                e.stateCache,
                e.temperatureSensors,
                e.hex_color,
                e.fuelSensor,
                null,
                e.equipment_state_cache_source_availability,
                e.equipmentType?.let { type ->
                    EquipmentType.values().firstOrNull { it.type == type.symbol }
                },
                e.activeEquipmentAlarm,
                e.externalVoltageThreshold,
                e.vehicleColor,
                e.vehicleMake,
                e.vehicleModel,
                e.vehicleYear,
                e.speedingBuffer,
                e.speedingThreshold,
                e.speedingBufferMeasurement,
                e.engineNumber,
                e.currentOdometer,
                e.currentChronometer,
                e.notes,
                e.powerSavingMode,
                e.additionProperties,
                e.openEmergencyRequest
            )
        }

        /**
         * Converts each item with the same accountId and keeps the list order, so an empty input
         * gives an empty result.
         */
        fun fromApi(accountId: Int, list: List<ApiEquipment>): List<EquipmentEntity> {
            return list.map { fromApi(accountId, it) }
        }
    }

    // The type strings are the symbols that fromApi and fromString compare against, so renaming
    // one changes which incoming values map to it.
    enum class EquipmentType(val type: String) {
        Excavator("excavator"),
        Bulldozer("bulldozer"),
        Tractor("tractor"),
        Forklift("forklift"),
        TowTruck("tow_truck"),
        Truck("truck"),
        DumpTruck("dump_truck"),
        Trailer("trailer"),
        Car("car"),
        Pickup("pickup"),
        ATV_Motorcycle("atv_motorcycle"),
        Scooter("scooter"),
        Bus("bus"),
        Van("van"),
        Boat("boat"),
        Reefer("reefer"),
        Flatbed("flatbed"),
        SUV("suv"),
        DryBox("dry_box"),
        ConcreteMixer("concrete_mixer"),
        Electronics("electronics");

        companion object {
            /**
             * Comparison is exact and case-sensitive, so "Car" does not match Car. A null or
             * unknown string returns null.
             */
            fun fromString(type: String?): EquipmentType? {
                for (t in values()) if (t.type == type) return t
                return null
            }
        }
    }
}
