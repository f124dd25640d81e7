/*
 * Turns an equipment's feature flags into the switches the edit screens read: the builder asks the
 * entity about three feature keys and stores each yes or no answer in its own field.
 */
package com.elvilio.mobile.module.equipment.edit

import com.elvilio.mobile.module.data.entity.EquipmentEntity

data class EditEquipmentConfig(
    val canEditSpeedingThreshold: Boolean,
    val usePostedSpeedLimit: Boolean,
    val canEditPowerSavingMode: Boolean,
) {

    class Builder(private val equipment: EquipmentEntity) {

        fun build(): EditEquipmentConfig {
            return EditEquipmentConfig(
                canEditSpeedingThreshold = equipment.hasFeature(
                    "equ.speeding_threshold"
                ),
                usePostedSpeedLimit = equipment.hasFeature(
                    "posted.speed.limit"
                ),
                canEditPowerSavingMode = equipment.hasFeature(
                    "service.energy.saving"
                ),
            )
        }
    }

}
