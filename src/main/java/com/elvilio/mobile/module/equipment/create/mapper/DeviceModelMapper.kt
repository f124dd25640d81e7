/*
 * Converts stored equipment and raw device models into the group and device shapes used when
 * creating equipment; it holds no state.
 */
package com.elvilio.mobile.module.equipment.create.mapper

import com.elvilio.mobile.module.data.api.ApiEquipment
import com.elvilio.mobile.module.data.api.ApiGroup
import com.elvilio.mobile.module.data.api.devices.ApiDevice
import com.elvilio.mobile.module.data.entity.EquipmentEntity

/**
 * Mapper from [ApiDevice] to [ApiEquipment.ApiDevice]
 */
internal class DeviceModelMapper {

    /**
     * Yields a group only if both fields are set, so groupId 5 with a null groupName gives null.
     */
    fun convertGroup(equipment: EquipmentEntity): ApiGroup? {
        val groupId = equipment.groupId
        val groupName = equipment.groupName
        return if (groupId != null && groupName != null) {
            ApiGroup(groupId, groupName)
        } else {
            null
        }
    }

    fun convert(
        d: ApiDevice
    ): ApiEquipment.ApiDevice {
        // Arguments are positional, so they must follow the parameter order of
        // ApiEquipment.ApiDevice.
        return ApiEquipment.ApiDevice(
            d.id,
            d.name,
            d.defaultImmobilizerOutputIndex,
            d.serial,
            d.uniqueId,
            d.inputs,
            d.outputs,
            d.deviceStatus,
            d.isMediaDevice
        )
    }

}
