/*
 * Creates equipment from a name, an optional group, a required device and an optional media
 * device, emitting the resulting entity once as a Single.
 */
package com.elvilio.mobile.module.equipment.create.usecase

import com.elvilio.mobile.module.data.api.ApiEquipment
import com.elvilio.mobile.module.data.api.ApiGroup
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import io.reactivex.Single

interface CreateEquipmentUseCase {

    fun create(
        name: String,
        group: ApiGroup?,
        device: ApiEquipment.ApiDevice,
        mediaDevice: ApiEquipment.ApiDevice?,
    ): Single<EquipmentEntity>
}
