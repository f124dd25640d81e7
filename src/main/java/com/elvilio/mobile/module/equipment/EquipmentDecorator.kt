/*
 * Wraps an EquipmentEntity to produce display values. Name and group pass straight through, and
 * HelperEquipment builds the icon. Speed and heading are formatted only when a state cache exists
 * and the equipment is moving with its ignition on. The model is a var, so each call reads
 * whichever entity is current.
 */
package com.elvilio.mobile.module.equipment

import android.content.Context
import android.graphics.Bitmap
import com.elvilio.mobile.module.core.helper.HelperFormat
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.helpers.HelperEquipment

class EquipmentDecorator(var model: EquipmentEntity) {

    val name: String? get() = model.name

    val groupName: String? get() = model.groupName

    fun getIcon(context: Context): Bitmap {
        return HelperEquipment.getIconBuilder(context, model).build()
    }

    fun getSpeed(): String? {
        val stateCache = model.stateCache ?: return null

        // Idling or ignition off both suppress speed, and a missing GPS speed counts as 0.0, which
        // also returns null.
        if (stateCache.isIdling || !stateCache.isIgnition) return null

        val speed = stateCache.gps?.speed ?: 0.0

        if (speed <= 0.0) return null

        return HelperFormat.speedRounded(speed)
    }

    fun getHeading(): String? {
        val stateCache = model.stateCache ?: return null

        if (!stateCache.isIgnition) return null
        if (stateCache.isIdling) return null

        // Null when GPS or its heading is absent; otherwise HelperFormat.heading8Way formats the
        // heading.
        val heading = stateCache.gps?.let { it.heading?.let { HelperFormat.heading8Way(it) } }

        return heading
    }
}
