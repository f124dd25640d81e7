/*
 * Chooses which header buttons an equipment gets by asking EquipmentAcl about each one. Allowed
 * buttons keep the fixed order HISTORY, IMMOBILIZER, LIVE_STREAMING, and the list is empty when
 * none is allowed.
 */
package com.elvilio.mobile.module.equipment.details.header

import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.equipment.details.etc.EquipmentAcl

class EquipmentHeaderButtonsBuilder(private val equipmentAcl: EquipmentAcl) {

    fun build(equipment: EquipmentEntity): List<HeaderCardModel.Buttons> {
        val result = mutableListOf<HeaderCardModel.Buttons>()
        if (equipmentAcl.canSeeHistory(equipment)) {
            result.add(HeaderCardModel.Buttons.HISTORY)
        }

        if (equipmentAcl.canSeeImmobilizer(equipment)) {
            result.add(HeaderCardModel.Buttons.IMMOBILIZER)
        }

        if (equipmentAcl.canSeeLiveVideo(equipment)) {
            result.add(HeaderCardModel.Buttons.LIVE_STREAMING)
        }
        return result
    }
}
