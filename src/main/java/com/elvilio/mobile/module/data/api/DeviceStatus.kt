/*
 * Holds a device status whose symbol is compared by exact string equality with the companion
 * values to answer the status predicates below.
 */
package com.elvilio.mobile.module.data.api

import java.io.Serializable

data class DeviceStatus(
    var id: Int = 0,
    var name: String? = null,
    var symbol: String = ""
) : Serializable {
    /**
     * Declared var, so reassigning one changes every check below.
     */
    companion object {
        var SYMBOL_ACTIVE = "active"
        var SYMBOL_PENDING = "pending" // In stock
        var SYMBOL_SUSPENDED = "suspended"
        var SYMBOL_DEACTIVATED = "deactivated"
    }

    fun getLabelName(): String? = if (isSuspendedOrDeactivated()) name
        else null

    fun isSuspendedOrDeactivated(): Boolean {
        return symbol == SYMBOL_SUSPENDED || symbol == SYMBOL_DEACTIVATED
    }

    fun isActive(): Boolean {
        return symbol == SYMBOL_ACTIVE
    }

    fun isStock(): Boolean {
        return symbol == SYMBOL_PENDING
    }

    /**
     * Also true for active, pending, or the empty default symbol.
     */
    fun isNewDevice(): Boolean {
        return !isSuspendedOrDeactivated()
    }
}
