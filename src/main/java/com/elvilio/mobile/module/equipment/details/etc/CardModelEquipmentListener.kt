/*
 * Callback handing one EquipmentEntity to whoever implements update.
 */
package com.elvilio.mobile.module.equipment.details.etc

import com.elvilio.mobile.module.data.entity.EquipmentEntity

interface CardModelEquipmentListener {
    fun update(equipment: EquipmentEntity)
}
