/*
 * Formats Y values as whole percentages, so 42.6 gives "43%", or otherwise as fuel volume through
 * HelperFormat.
 */
package com.elvilio.mobile.module.equipment.details.fuel

import com.elvilio.mobile.module.core.helper.HelperFormat

class FuelChartValueFormatter(
    var isPercent: Boolean = false
) {
    fun formatValue(value: Float): String {
        return if (isPercent) {
            "%.0f%%".format(value)
        } else {
            HelperFormat.fuelVolume(value.toDouble())
        }
    }
}
