/*
 * Converts fuel-efficiency values for display, choosing the unit label from the imperial flag.
 * Numbers are formatted through toLocalValue with at most two decimals.
 */
package com.elvilio.mobile.module.core.helper

import com.elvilio.mobile.module.core.R

import java.text.DecimalFormat

class FuelEfficiency(private val isImperial: Boolean) :
    UnitConverter<Double> {
    private val formatNumber = DecimalFormat("#.##")

    override fun measurement(): String {
        return if (isImperial) ResourceProvider.getString(R.string.mpg) else ResourceProvider.getString(
            R.string.litres_per_100_km
        )
    }

    override fun format(value: Double, showMeasurement: Boolean): String {
        val readString = formatNumber.format(toLocalValue(value))

        return if (showMeasurement) readString + " " + measurement() else readString
    }

    override fun toLocalValue(value: Double): Double {
        // Imperial values use the same reciprocal in both directions, because dividing the
        // constant by a value is its own inverse: 10 gives about 23.52, and 23.52 gives back about
        // 10. A zero input yields infinity.
        return if (isImperial) {
            235.2145832948 / value
        } else {
            value
        }
    }

    override fun toServerValue(value: Double): Double {
        return if (isImperial) {
            235.2145832948 / value
        } else {
            value
        }
    }
}
