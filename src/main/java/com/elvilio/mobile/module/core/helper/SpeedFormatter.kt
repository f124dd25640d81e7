/*
 * Converts speeds between server meters per second and the display unit, which is km/h or mph
 * depending on the constructor flag. Output has up to two decimals.
 */
package com.elvilio.mobile.module.core.helper

import com.elvilio.mobile.module.core.R
import com.elvilio.mobile.module.core.helper.ResourceProvider.Companion.getString
import java.text.DecimalFormat

class SpeedFormatter(val isImperial: Boolean) : UnitConverter<Double> {
    private val formatNumber = DecimalFormat("#.##")

    /**
     * 10 m/s formats as "36 km/h" or "22.37 mph".
     */
    override fun format(value: Double, withUnit: Boolean): String {
        return formatNumber.format(toLocalValue(value)) + if (withUnit) {
            " ${measurement()}"
        } else {
            ""
        }
    }

    override fun measurement(): String {
        return if (isImperial) getString(R.string.mph) else getString(R.string.kmh)
    }

    override fun toLocalValue(value: Double): Double {
        return value * if (isImperial) 2.2369362920544025 else 3.6
    }

    override fun toServerValue(value: Double): Double {
        // Inverse of toLocalValue, so 36 km/h returns 10.
        return value / if (isImperial) 2.2369362920544025 else 3.6
    }

}
