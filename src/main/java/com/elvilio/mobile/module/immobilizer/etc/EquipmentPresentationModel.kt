/*
 * Pairs one equipment entity with its account so that badge models can be built for whichever
 * entity is current. updateEquipment replaces the entity in place, and getBadgeModels always reads
 * the latest one through a builder made from the account.
 */
package com.elvilio.mobile.module.immobilizer.etc

import android.content.Context

import com.elvilio.mobile.module.core.models.presentation.BadgeModel
import com.elvilio.mobile.module.data.entity.AccountEntity
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.equipment.details.header.EquipmentBadgeBuilder

class EquipmentPresentationModel(
        val account: AccountEntity?,
        equipment: EquipmentEntity
) {

    var equipment: EquipmentEntity = equipment

    fun updateEquipment(equipment: EquipmentEntity) {
        this.equipment = equipment
    }

    /**
     * Built once at construction; account is a val, so the same builder serves every later
     * equipment update.
     */
    private val badgeBuilder = EquipmentBadgeBuilder(account)

    fun getBadgeModels(context: Context): List<BadgeModel> {
        return badgeBuilder.setContext(context).build(equipment)
    }
}
