/*
 * Supplies the unit suffix text for each field of the equipment settings form.
 */
package com.elvilio.mobile.module.equipment.edit.eqsettings

interface FormSuffixProvider {

    fun avgFuelConsumptionSuffix() : String
    fun idlingFuelConsumptionSuffix() : String
    fun minExternalVoltageSuffix() : String

    fun odometerSuffix() : String
    fun engineHoursSuffix() : String

}
