/*
 * Contract for converting values between server and display units and formatting them, optionally
 * with the unit label.
 */
package com.elvilio.mobile.module.core.helper

interface UnitConverter<T> {
    fun format(value: T): String = format(value, true)

    fun format(value: T, withUnit: Boolean = true): String

    fun measurement(): String

    fun toLocalValue(value: T): T

    fun toServerValue(value: T): T
}
