/*
 * Answers access questions for temperature sensors, mostly by asking an AdjustmentAcl. The acl is
 * given directly or taken from the repository's current adjustment. The no-argument checks read
 * the acl. The equipment overload checks a feature flag on the equipment itself.
 */
package com.elvilio.mobile.module.tempsensors

import com.elvilio.mobile.module.data.domain.AdjustmentAcl
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.data.repository.AppRepository

class TempSensorsAcl {
    private val tempSensorModelName = "EquipmentTemperatureSensors"
    private lateinit var acl: AdjustmentAcl

    constructor(acl: AdjustmentAcl) {
        this.acl = acl
    }

    /**
     * Reads the adjustment once, at construction; if it is null, checkNotNull throws
     * IllegalStateException and no object is built.
     */
    constructor(appRepository: AppRepository) {
        val capturedAcl = appRepository.adjustment.value?.acl
        checkNotNull(capturedAcl) { "App repository adjustment is not set" }
        acl = capturedAcl
    }

    fun canSeeSensors(equipment: EquipmentEntity): Boolean {
        return equipment.hasFeature("equ.temperature.sensors")
    }

    /**
     * Uses the same feature key as the equipment overload of canSeeSensors, but checks it against
     * the acl.
     */
    fun canSeeCharts(): Boolean {
        return acl.hasFeature("equ.temperature.sensors")
    }

    fun canSeeSensors(): Boolean {
        return acl.canRead(tempSensorModelName)
    }

    fun canEditSensors(): Boolean {
        return acl.canUpdate(tempSensorModelName)
    }
}
