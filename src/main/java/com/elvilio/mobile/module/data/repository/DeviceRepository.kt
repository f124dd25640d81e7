/*
 * Contract for loading all devices, with flags to leave out media or equipment.
 */
package com.elvilio.mobile.module.data.repository

import com.elvilio.mobile.module.data.api.devices.ApiDevice
import io.reactivex.Single

interface DeviceRepository {
    fun getAllDevices(withoutMedia : Boolean, withoutEquipment : Boolean) : Single<List<ApiDevice>>
}
