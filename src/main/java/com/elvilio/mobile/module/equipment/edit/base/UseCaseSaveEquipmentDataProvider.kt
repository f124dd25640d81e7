package com.elvilio.mobile.module.equipment.edit.base

import com.elvilio.mobile.module.data.entity.EquipmentEntity

fun interface UseCaseSaveEquipmentDataProvider {

    /**
     * Entity holding the unsaved edits.
     */
    fun getDirtyEquipment(): EquipmentEntity
}
