/*
 * Converts temperatures between Celsius and the user's unit and gives that unit's symbol. The unit
 * is fixed at construction, taken from HelperFormat.useCelsiusTemperature or from the argument.
 */
package com.elvilio.mobile.module.tempsensors.edit

import com.elvilio.mobile.module.core.helper.HelperFormat

internal class TemperatureConverter {

    private val CELSIUS = "\u2103"
    private val FAHRENHEIT = "\u2109"

    private var isCelsiusUnit: Boolean = false

    internal constructor() {
        this.isCelsiusUnit = HelperFormat.useCelsiusTemperature
    }

    internal constructor(isCelsius: Boolean) {
        this.isCelsiusUnit = isCelsius
    }

    fun getUnitName(): String {
        return if (isCelsiusUnit) CELSIUS else FAHRENHEIT
    }

    /**
     * Example: 100 °C gives 212 in Fahrenheit mode, and null passes through unchanged.
     */
    fun toUserDimension(celsius: Double?): Double? {
        if (celsius == null) return null
        return if (isCelsiusUnit) celsius
        else celsius * 9 / 5 + 32
    }

    /**
     * Inverse of toUserDimension, so 212 gives 100 in Fahrenheit mode.
     */
    fun toCelsius(value: Double?): Double? {
        if (value == null) return null
        return if (isCelsiusUnit) value
        else (value - 32) * 5 / 9
    }

}
