/*
 * Converts distances between a base value and kilometres or miles, and formats them with a unit
 * label from resources. format goes through toLocalValue, and toServerValue reverses it.
 */
package com.elvilio.mobile.module.core.helper

import com.elvilio.mobile.module.core.R

import java.text.DecimalFormat

class DistanceFormatter(val isImperial: Boolean) :
    UnitConverter<Double> {
    private val formatNumber = DecimalFormat("#.###")
    override fun measurement(): String {
        return if (isImperial) ResourceProvider.getString(R.string.mi) else ResourceProvider.getString(
            R.string.km
        )
    }

    override fun format(value: Double, showMeasurement: Boolean): String {
        val readString = formatNumber.format(toLocalValue(value))

        return if (showMeasurement) readString + " " + measurement() else readString
    }

    override fun toLocalValue(value: Double): Double {
        // The input is scaled by miles per metre or by 0.001, so 1500 becomes 1.5 km. The "#.###"
        // pattern then keeps at most three decimals.
        return value * if (isImperial) KM_TO_MILES else 0.001
    }

    override fun toServerValue(value: Double): Double {
        return value / if (isImperial) KM_TO_MILES else 0.001
    }

    companion object {
        // Miles per meter
        private const val KM_TO_MILES = 0.0006213711922373339
    }
}
