/*
 * Maps equipment connectivity and cached state to user-facing warning text for immobilizer
 * actions, for one model or for a whole list.
 */
package com.elvilio.mobile.module.immobilizer.etc

import android.text.TextUtils

import com.elvilio.mobile.module.core.helper.ResourceProvider
import com.elvilio.mobile.module.immobilizer.R

object ImmobilizerWarningNotification {
    /**
     * Branch order matters: an offline vehicle reports only the offline warning even if ignition
     * is on, and a missing state cache means no warning.
     */
    fun check(equipment: EquipmentPresentationModel): String? {
        return when {
            equipment.equipment.connectivity.isOffline -> {
                ResourceProvider.getString(R.string.immobilizer__warning_vechicle_is_offline)
            }
            equipment.equipment.stateCache == null -> null
            equipment.equipment.stateCache!!.isIgnition -> {
                ResourceProvider.getString(R.string.immobilizer__warning_vehicle_is_being_driven)

            }
            else -> null
        }
    }

    /**
     * Keeps each distinct warning in first-seen order and joins them with newlines; for example,
     * three models giving offline, offline and driven produce two lines. Returns null when no
     * model warns, including for an empty list.
     */
    fun check(items: List<EquipmentPresentationModel>): String? {
        val list = mutableListOf<String>()
        items.forEach { model ->
            check(model)?.let {
                if (list.indexOf(it) < 0) list.add(it)
            }
        }
        return if (list.size > 0) TextUtils.join("\n", list) else null
    }


}
