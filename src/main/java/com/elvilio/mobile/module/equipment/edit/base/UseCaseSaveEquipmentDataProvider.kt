package com.elvilio.mobile.module.equipment.edit.base

import com.elvilio.mobile.module.data.entity.EquipmentEntity

interface UseCaseSaveEquipmentDataProvider {

    /**
     * Entity holding the unsaved edits; it may be null.
     */
    val dirtyEquipment: EquipmentEntity?
}
