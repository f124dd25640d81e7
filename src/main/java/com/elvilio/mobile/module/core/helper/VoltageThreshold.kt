/*
 * Converts voltages between server millivolts and displayed volts, then formats them with up to
 * two decimals and the voltage label. Unlike the speed converter, it ignores the imperial flag.
 */
package com.elvilio.mobile.module.core.helper

import com.elvilio.mobile.module.core.R
import com.elvilio.mobile.module.core.helper.ResourceProvider.Companion.getString
import java.text.DecimalFormat

class VoltageThreshold : UnitConverter<Double> {
    private val formatNumber = DecimalFormat("#.##")

    override fun format(value: Double, withUnit: Boolean): String {
        return formatNumber.format(toLocalValue(value)) + if (withUnit) " ${measurement()}" else ""
    }

    override fun measurement(): String {
        return getString(R.string.voltage_measurement)
    }

    override fun toLocalValue(value: Double): Double {
        // 12600 becomes 12.6, and toServerValue reverses it.
        return value / 1000
    }

    override fun toServerValue(value: Double): Double {
        return value * 1000
    }
}
