/*
 * Holds one equipment alarm: its status string sets isEnabled, and detected_at sets duration.
 */
package com.elvilio.mobile.module.data.api

import com.elvilio.mobile.module.data.api.shortModels.ApiEquipmentShort

import java.io.Serializable
import java.util.Date

data class ApiActiveAlarm(
    var id: Int = 0,
    var status: String? = null,
    var detected_at: Date? = null,
    var disabled_at: Date? = null,
    var equipment: ApiEquipmentShort? = null,
    ) : Serializable {

    /**
     * The match is case-sensitive, and a null status gives false.
     */
    fun isEnabled(): Boolean {
        return status == "active"
    }

    /**
     * Milliseconds since detection, recomputed from the current clock on each read; 0 when
     * detected_at is null.
     */
    val duration: Long
        get() = detected_at?.let {
            Date().time - it.time
        } ?: 0
    
}
