/*
 * Parses numbers written with a comma or a dot as the decimal separator.
 */
package com.elvilio.mobile.module.core.extentions

/**
 * "3,5" gives 3.5, while "1,000.5" becomes "1.000.5" and gives null.
 */
fun String.toDoubleCorrect(): Double? = try {
    replace(",", ".").toDoubleOrNull()
} catch (e: Exception) {
    null
}

fun String.toFloatCorrect(): Float? = try {
    replace(",", ".").toFloatOrNull()
} catch (e: Exception) {
    null
}
