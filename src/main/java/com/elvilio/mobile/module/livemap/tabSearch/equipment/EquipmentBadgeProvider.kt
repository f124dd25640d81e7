/*
 * Single-method interface, so a lambda can supply the badges shown on each equipment row.
 */
package com.elvilio.mobile.module.livemap.tabSearch.equipment

import com.elvilio.mobile.module.core.models.presentation.BadgeModel
import com.elvilio.mobile.module.data.entity.EquipmentEntity

fun interface EquipmentBadgeProvider {

    fun getBadges(equipment: EquipmentEntity): List<BadgeModel>
}
