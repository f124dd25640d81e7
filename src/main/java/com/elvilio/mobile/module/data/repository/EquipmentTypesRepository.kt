/*
 * Declares lookup of equipment types as a full list, by symbol, or by id, with nullable single
 * lookups.
 */
package com.elvilio.mobile.module.data.repository

import com.elvilio.mobile.module.data.api.ApiEquipment.ApiEquipmentType

interface EquipmentTypesRepository {
    fun getTypes(): List<ApiEquipmentType>
    fun getType(symbol: String): ApiEquipmentType?
    fun getType(id: Int): ApiEquipmentType?
}
