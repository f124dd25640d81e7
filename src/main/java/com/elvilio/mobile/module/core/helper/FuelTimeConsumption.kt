/*
 * Converts hourly fuel consumption to gallons, or keeps litres, depending on the imperial flag,
 * and formats the converted number with its unit label. toServerValue undoes toLocalValue.
 */
package com.elvilio.mobile.module.core.helper

import com.elvilio.mobile.module.core.R

import java.text.DecimalFormat

class FuelTimeConsumption(val isImperial: Boolean) : UnitConverter<Double> {
    private val formatNumber = DecimalFormat("#.##")

    override fun measurement(): String {
        return if (isImperial) ResourceProvider.getString(R.string.gallons_per_hour) else ResourceProvider.getString(
            R.string.litters_per_hour
        )
    }

    override fun format(value: Double, showMeasurement: Boolean): String {
        val readString = formatNumber.format(toLocalValue(value))
        return if (showMeasurement) "$readString ${this.measurement()}" else readString
    }

    override fun toLocalValue(value: Double): Double {
        if (isImperial) {
            // Imperial display multiplies by the factor, so 10 becomes 2.64 after "#.##" rounding.
            // The server direction divides by the same factor.
            return value * LITTERS_TO_GALLONS
        }
        return value
    }

    override fun toServerValue(value: Double): Double {
        if (isImperial) {
            return value / LITTERS_TO_GALLONS
        }
        return value
    }

    companion object {
        private const val LITTERS_TO_GALLONS = 0.2641720523581484
    }
}
