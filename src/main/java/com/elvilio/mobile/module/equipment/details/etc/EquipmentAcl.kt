/*
 * Visibility rules, each decided from one EquipmentEntity. The first six gate the cards built by
 * CardsFactoryImpl. Live video, immobilizer and history are not consulted by that factory.
 */
package com.elvilio.mobile.module.equipment.details.etc

import com.elvilio.mobile.module.data.entity.EquipmentEntity

interface EquipmentAcl {
    fun canSeeHeaderCard(eq: EquipmentEntity): Boolean

    fun canSeeAddressCard(eq: EquipmentEntity): Boolean
    fun canSeePropertiesCard(eq: EquipmentEntity): Boolean

    fun canSeeElectricLocksCard(eq: EquipmentEntity): Boolean
    fun canSeeTempSensorsCard(eq: EquipmentEntity): Boolean
    fun canSeeFuelChart(eq: EquipmentEntity): Boolean

    fun canSeeLiveVideo(eq: EquipmentEntity): Boolean
    fun canSeeImmobilizer(eq: EquipmentEntity): Boolean

    fun canSeeHistory(eq: EquipmentEntity): Boolean
}
