/*
 * Converts nullable temperatures to text and back: null formats as empty, and text that cannot be
 * read parses to null.
 */
package com.elvilio.mobile.module.tempsensors.edit

import java.text.DecimalFormat

internal class TemperatureFormatter {

    /**
     * Whole values print without decimals, so 20.0 becomes "20".
     */
    private val df = DecimalFormat("#.###########")

    fun format(value: Double?): String {
        if (value == null) return ""
        return df.format(value)
    }

    fun parse(value: String?): Double? {
        if (value == null) return null
        return try {
            value.toDouble()
        } catch (nfe: Throwable) {
            null
        }
    }

}
