/*
 * Turns an equipment entity into the rows of the properties card, always in the order GPS,
 * voltage, driver, DTC codes. GPS is always present, while voltage, driver and DTC rows appear
 * only when their source value is non-null. The driver row carries the driver ibid with an empty
 * value, which UseCaseFetchDriver fills in later.
 */
package com.elvilio.mobile.module.equipment.details.props

import com.elvilio.mobile.locate.screens.equipment.model.PropertiesCardModel
import com.elvilio.mobile.module.core.helper.HelperFormat
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.equipment.R
import com.elvilio.mobile.module.helpers.HelperEquipment

class PropertyBuilder {


    fun createGPS(equipment: EquipmentEntity): PropertiesCardModel.Item {
        val gpsPosition = HelperEquipment.getGpsPosition(equipment)
        // Uses the default locale and six decimals, so 48.1 and 11.5 become "48.100000,
        // 11.500000"; a missing position shows "-".
        val gpsFormmated = gpsPosition?.let { String.format("%f, %f", it.latitude, it.longitude) } ?: "-"
        return PropertiesCardModel.SimpleItem(PropertiesCardModel.ID.GPS, R.string.gps_position, gpsFormmated)
    }

    fun createVoltage(equipment: EquipmentEntity): PropertiesCardModel.Item? {
        val voltage = HelperEquipment.getVoltage(equipment)
        // The raw voltage is widened to Double before HelperFormat formats it; a null voltage
        // yields no row.
        return voltage?.let { PropertiesCardModel.SimpleItem(PropertiesCardModel.ID.VOLTAGE, R.string.voltage, HelperFormat.voltage(it.toDouble())) }
    }

    fun createDriver(equipment: EquipmentEntity): PropertiesCardModel.DriverItem? {
        val driverIbid = equipment.stateCache?.ibid
        // The value starts empty; only the ibid is known here.
        return driverIbid?.let { PropertiesCardModel.DriverItem(PropertiesCardModel.ID.DRIVER, R.string.driver, "", it) }
    }

    fun createDTC(equipment: EquipmentEntity): PropertiesCardModel.Item? {
        val dtc = HelperEquipment.getDTCcodes(equipment)
        return dtc?.let { PropertiesCardModel.SimpleItem(PropertiesCardModel.ID.DTC, R.string.dtc_codes, dtc) }
    }

    fun build(equipment: EquipmentEntity): List<PropertiesCardModel.Item> {
        val result = ArrayList<PropertiesCardModel.Item>()

        // createGPS never returns null, so this row is always added.
        createGPS(equipment)?.let { result.add(it) }
        createVoltage(equipment)?.let { result.add(it) }
        createDriver(equipment)?.let { result.add(it) }
        createDTC(equipment)?.let { result.add(it) }

        return result
    }

}
