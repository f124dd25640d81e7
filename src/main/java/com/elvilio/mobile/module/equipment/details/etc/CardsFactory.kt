/*
 * Contract turning one EquipmentEntity into an ordered list of card models.
 */
package com.elvilio.mobile.module.equipment.details.etc

import com.elvilio.mobile.module.data.entity.EquipmentEntity

interface CardsFactory {
    fun createCards(eq: EquipmentEntity): List<CardModel>
}
