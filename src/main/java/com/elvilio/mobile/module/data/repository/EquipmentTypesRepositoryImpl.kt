/*
 * Serves equipment types from a fixed in-code table of 21 entries, so no call touches the network
 * or storage. getTypes returns the shared list itself. Both getType overloads scan that list
 * linearly and return the first match or null.
 */
package com.elvilio.mobile.module.data.repository

import com.elvilio.mobile.module.data.api.ApiEquipment.ApiEquipmentType

/**
 * Ids run 1 to 21 and every symbol is distinct, so each key matches at most one entry; names are
 * display text and play no part in lookups.
 */
private val ITEMS = listOf<ApiEquipmentType>(
    ApiEquipmentType(id = 1, name ="Excavator", symbol ="excavator"),
    ApiEquipmentType(id = 2, name ="Bulldozer", symbol ="bulldozer"),
    ApiEquipmentType(id = 3, name ="Tractor", symbol ="tractor"),
    ApiEquipmentType(id = 4, name ="Forklift", symbol ="forklift"),
    ApiEquipmentType(id = 5, name ="Tow truck", symbol ="tow_truck"),
    ApiEquipmentType(id = 6, name ="Truck", symbol ="truck"),
    ApiEquipmentType(id = 7, name ="Dump Truck", symbol ="dump_truck"),
    ApiEquipmentType(id = 8, name ="Trailer", symbol ="trailer"),
    ApiEquipmentType(id = 9, name ="Car", symbol ="car"),
    ApiEquipmentType(id = 10, name ="Pickup", symbol ="pickup"),
    ApiEquipmentType(id = 11, name ="ATV/Motorcycl", symbol ="atv_motorcycle"),
    ApiEquipmentType(id = 12, name ="Scooter", symbol ="scooter"),
    ApiEquipmentType(id = 13, name ="Bus", symbol ="bus"),
    ApiEquipmentType(id = 14, name ="Van", symbol ="van"),
    ApiEquipmentType(id = 15, name ="Boat", symbol ="boat"),
    ApiEquipmentType(id = 16, name ="Reefer", symbol ="reefer"),
    ApiEquipmentType(id = 17, name ="Flatbed", symbol ="flatbed"),
    ApiEquipmentType(id = 18, name ="SUV", symbol ="suv"),
    ApiEquipmentType(id = 19, name ="Dry Box", symbol ="dry_box"),
    ApiEquipmentType(id = 20, name ="Concrete Mixer", symbol ="concrete_mixer"),
    ApiEquipmentType(id = 21, name ="Electronics", symbol ="electronics")
)

class EquipmentTypesRepositoryImpl : EquipmentTypesRepository {
    override fun getTypes(): List<ApiEquipmentType> {
        return ITEMS
    }

    override fun getType(symbol: String): ApiEquipmentType? {
        // The match is exact and case-sensitive: "tow_truck" finds id 5, while "Tow truck" or
        // "TOW_TRUCK" gives null.
        return ITEMS.find { it.symbol == symbol }
    }

    override fun getType(id: Int): ApiEquipmentType? {
        // For example, 21 gives Electronics, and 0 or 22 gives null.
        return ITEMS.find { it.id == id }
    }
}
