/*
 * Answers each visibility check from the equipment's state cache, feature flags and attached
 * objects. The app-wide ACL from AppRepository is also consulted, but only for electric locks and
 * live video, and those two checks return false when that ACL is null.
 */
package com.elvilio.mobile.module.equipment.details.etc

import com.elvilio.mobile.module.data.api.ApiEquipmentTemperatureSensor
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.data.repository.AppRepository

class EquipmentAclImpl(val appRepository: AppRepository) : EquipmentAcl {
    override fun canSeeHeaderCard(eq: EquipmentEntity): Boolean {
        return true
    }

    /**
     * The address, properties and history checks all require only a non-null state cache.
     */
    override fun canSeeAddressCard(eq: EquipmentEntity) = eq.stateCache != null

    override fun canSeePropertiesCard(eq: EquipmentEntity) = eq.stateCache != null

    override fun canSeeElectricLocksCard(eq: EquipmentEntity): Boolean {
        val appAcl = appRepository.acl ?: return false
        return appAcl.canRead("ElectromechanicalLocks") &&
                eq.hasFeature("equ.electromechanical_lock")
    }

    /**
     * Both conditions must hold: the feature flag, and at least one sensor for which
     * isOneWireSensor is true. Other sensor kinds alone do not enable the card.
     */
    override fun canSeeTempSensorsCard(eq: EquipmentEntity): Boolean {
        val oneWireSensors = eq.temperatureSensors
            .filter(ApiEquipmentTemperatureSensor::isOneWireSensor)
        return eq.hasFeature("equ.temperature.sensors") && oneWireSensors.isNotEmpty()
    }

    override fun canSeeFuelChart(eq: EquipmentEntity): Boolean {
        return eq.hasFeature("equ.fuel_sensor")
    }

    /**
     * The qlcv200 live video feature hides this entry even when the general live video feature is
     * present. A media device and create permission on live streaming sessions are also required.
     */
    override fun canSeeLiveVideo(eq: EquipmentEntity): Boolean {
        val appAcl = appRepository.acl ?: return false
        return eq.mediaDevice != null &&
                eq.hasFeature("equ.media.live_video") &&
                !eq.hasFeature("equ.media.live_video_qlcv200") &&
                appAcl.canCreate("Devices::Media::LiveStreamingSessions")
    }

    /**
     * Comparing with == true means a missing device or a missing device_status counts as not
     * active.
     */
    override fun canSeeImmobilizer(eq: EquipmentEntity): Boolean {
        return eq.device?.device_status?.isActive() == true &&
                eq.hasFeature("equ.immobilizer") &&
                eq.immobilizer != null
    }

    override fun canSeeHistory(eq: EquipmentEntity): Boolean {
        return eq.stateCache != null
    }

}
