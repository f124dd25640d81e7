/*
 * Sealed set of two actions, each carrying the equipment entity it applies to.
 */
package com.elvilio.mobile.module.equipment.create.model

import com.elvilio.mobile.module.data.entity.EquipmentEntity

sealed class Action {

    class GoToMap(
        val eq: EquipmentEntity,
    ) : Action()

    class GoToEdit(
        val eq: EquipmentEntity
    ) : Action()
}
