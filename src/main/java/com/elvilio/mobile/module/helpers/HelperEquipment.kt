/*
 * Derives display state and formatted sensor values for an equipment from its cached state,
 * connectivity, device status and fuel sensor. Both icon builders share one 30-entry bitmap LRU
 * cache. Most checks treat a missing state cache or GPS block as false or null rather than
 * failing.
 */
package com.elvilio.mobile.module.helpers

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.LruCache

import com.elvilio.mobile.module.core.helper.HelperFormat
import com.elvilio.mobile.module.core.icon.EquipmentIconBuilder
import com.elvilio.mobile.module.data.api.ApiEquipmentStateCache
import com.elvilio.mobile.module.data.entity.EquipmentEntity

object HelperEquipment {

    private val imageCache = LruCache<String, Bitmap>(30)

    fun getIconBuilder(context: Context, equipment: EquipmentEntity): EquipmentIconBuilder {
        return EquipmentIconBuilder(context).apply {
            setShapeColor(equipment.hexColor)
            cache = imageCache
            setEquipmentType(equipment.equipmentType?.type)

            // Status is chosen by priority: offline, then moving, then ignition on, then stopped.
            // Example: an equipment that is idling with ignition on is never in motion, because
            // isIdling short-circuits isInMotion, so it gets pause even when its speed is
            // positive.
            if (HelperEquipment.isOffline(equipment)) {
                setStatusOffline()
            } else if (HelperEquipment.isInMotion(equipment)) {
                setStatusPlay()
            } else if (HelperEquipment.isIgnitionOn(equipment)) {
                setStatusPause()
            } else {
                setStatusStop()
            }
        }
    }

    /**
     * JvmStatic lets Java callers skip INSTANCE. This builder sets color, cache and type but no
     * status, and a null context throws.
     */
    @JvmStatic
    fun getStatelessIconBuilder(context: Context?, equipment: EquipmentEntity): EquipmentIconBuilder {
        return EquipmentIconBuilder(context!!).apply {
            setShapeColor(equipment.hexColor)
            cache = imageCache
            setEquipmentType(equipment.equipmentType?.type)
        }
    }

    fun getGpsPosition(equipment: EquipmentEntity): ApiEquipmentStateCache.GpsPosition? {
        val cache = equipment.stateCache

        if (cache != null) {
            val gps = cache.gps
            if (gps != null) {
                return gps.position
            }
        }

        return null
    }

    fun getVoltage(equipment: EquipmentEntity): Int? {
        return equipment.stateCache?.power_value
    }

    fun isOffline(equipment: EquipmentEntity): Boolean {
        return equipment.connectivity.isOffline
    }

    fun isInMotion(equipment: EquipmentEntity): Boolean {
        if (isIdling(equipment)) {
            return false
        }

        if (equipment.stateCache == null) {
            return false
        }

        if (equipment.stateCache!!.gps == null) {
            return false
        }

        // Moving means speed strictly above zero, so a null or zero speed counts as not moving.
        return equipment.stateCache!!.gps!!.speed != null && equipment.stateCache!!.gps!!.speed!! > 0
    }

    fun isActiveDevice(equipment: EquipmentEntity) : Boolean {
        if (equipment.device == null) {
            return false
        }
        // An equipment with no device, or whose device has no status, counts as inactive.
        return equipment.device!!.device_status != null && !equipment.device!!.device_status!!.isSuspendedOrDeactivated()
    }

    fun isIdling(equipment: EquipmentEntity): Boolean {
        // Both flags must be true, and a null on either side counts as not idling.
        return equipment.stateCache?.isIdling == true && equipment.stateCache?.isIgnition == true
    }

    fun isIgnitionOn(equipment: EquipmentEntity): Boolean {
        return if (equipment.stateCache == null) false else equipment.stateCache!!.isIgnition
    }

    fun getDTCcodes(equipment: EquipmentEntity): String? {
        if (equipment.stateCache == null) {
            return null
        }
        if (equipment.stateCache!!.dtc_codes == null) {
            return null
        }

        val list = equipment.stateCache!!.dtc_codes!!
        var dtcs = ""
        // Joins the codes with single spaces. The trim then strips the leading space and any
        // control or space characters at the ends. An empty list yields null, not an empty string.
        for (s in list) {
            dtcs += " " + s
        }

        dtcs = dtcs.trim { it <= ' ' }

        return if (TextUtils.isEmpty(dtcs)) null else dtcs
    }

    fun fuelLevel(equipment: EquipmentEntity): String? {
        if (equipment.stateCache == null) {
            return null
        }

        if (equipment.stateCache!!.fuel_level == null) {
            return null
        }

        // Percent sensors print the level rounded to a whole number with a percent sign, so 42.6
        // becomes "43%". Other values are formatted as a volume by HelperFormat.
        return if (equipment.fuelSensor != null && equipment.fuelSensor!!.isPercent()) {
            String.format("%.0f%%", equipment.stateCache!!.fuel_level)
        } else HelperFormat.fuelVolume(equipment.stateCache!!.fuel_level!!)

    }

    fun hasGpsPosition(equipment: EquipmentEntity): Boolean {
        return equipment.stateCache != null && equipment.stateCache!!.gps != null
    }
}
