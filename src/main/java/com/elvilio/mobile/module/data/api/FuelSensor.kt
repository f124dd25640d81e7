/*
 * Fuel sensor unit; isPercent is false for null or other casing.
 */
package com.elvilio.mobile.module.data.api

import java.io.Serializable

data class FuelSensor(
    var measurement: String? = null
    ) : Serializable {

    companion object {
        const val PERCENT = "percent"
    }

    fun isPercent() = measurement == PERCENT
}
