/*
 * Converts equipment setting values between the units the server uses and the units chosen for
 * display, and supplies the unit labels shown beside each form field. Each numeric setting uses
 * one HelperFormat formatter, so a value and its suffix always share a unit. Fuel consumption,
 * idling consumption and voltage convert both ways. Odometer and engine hours convert only toward
 * local; engine hours divide seconds by 3600, so 7200 becomes 2.0 hours.
 */
package com.elvilio.mobile.module.equipment.edit.eqsettings

import com.elvilio.mobile.module.core.helper.HelperFormat
import com.elvilio.mobile.module.core.helper.ResourceProvider
import com.elvilio.mobile.module.equipment.R

class Converter : FormSuffixProvider {

    // Average fuel consumption
    fun fuelConsumptionToLocal(value: Double?): Double? {
        // A null value stays null and skips the formatter, so an unset server value stays empty in
        // the form.
        return value?.let { HelperFormat.fuelEfficiency().toLocalValue(value) }
    }

    fun fuelConsumptionToServer(value: Double?): Double? {
        return value?.let { HelperFormat.fuelEfficiency().toServerValue(value) }
    }
    // Idling fuel consumption
    fun idlingFuelConsumptionToLocal(value: Double): Double {
        return HelperFormat.fuelTimeConsumption().toLocalValue(value)
    }

    fun idlingFuelConsumptionToServer(value: Double): Double {
        return HelperFormat.fuelTimeConsumption().toServerValue(value)
    }

    // Minimal external power voltage
    fun minExternalVoltageToLocal(value: Double): Double {
        return HelperFormat.voltageThreshold().toLocalValue(value)
    }

    fun minExternalVoltageToServer(value: Double): Double {
        return HelperFormat.voltageThreshold().toServerValue(value)
    }

    // Odometer
    fun odometerToLocal(value: Double): Double {
        return HelperFormat.distance().toLocalValue(value)
    }

    // Engine hours
    fun engineHoursToLocal(value: Double): Double? {
        // convert seconds to hours
        return value / 60.0 / 60.0
    }

    /**
     * Uses the same formatter as the fuel consumption conversions, so the label matches the
     * converted number.
     */
    override fun avgFuelConsumptionSuffix(): String {
        return HelperFormat.fuelEfficiency().measurement()
    }

    override fun idlingFuelConsumptionSuffix(): String {
        return  HelperFormat.fuelTimeConsumption().measurement()
    }

    override fun minExternalVoltageSuffix(): String {
        // Voltage and engine-hour labels come from string resources rather than from a formatter.
        return getString(R.string.voltage_measurement)
    }

    override fun odometerSuffix(): String {
        return HelperFormat.distance().measurement()
    }

    override fun engineHoursSuffix(): String {
        return getString(R.string.hour)
    }

    /**
     * Passes the format arguments on to ResourceProvider.
     */
    protected fun getString(resId: Int, vararg formatArgs: Any): String {
        return ResourceProvider.getString(resId, *formatArgs)
    }

}
