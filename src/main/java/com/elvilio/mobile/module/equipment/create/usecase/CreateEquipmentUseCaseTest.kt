/*
 * Implements creation without repositories or schedulers: create wraps an entity built from its
 * arguments and the constructor's accountId in Single.just, so it emits at once on the subscribing
 * thread and saves nothing. Show-on-map and color are left to the EquipmentEntity defaults, and no
 * adjustment sync runs.
 */
package com.elvilio.mobile.module.equipment.create.usecase

import com.elvilio.mobile.module.data.api.ApiEquipment
import com.elvilio.mobile.module.data.api.ApiGroup
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.equipment.create.mapper.DeviceModelMapper
import io.reactivex.Single

internal class CreateEquipmentUseCaseTest(val accountId: Int) : CreateEquipmentUseCase {

    private var mapper: DeviceModelMapper = DeviceModelMapper()

    override fun create(
        name: String,
        group: ApiGroup?,
        device: ApiEquipment.ApiDevice,
        mediaDevice: ApiEquipment.ApiDevice?
    ): Single<EquipmentEntity> {
        return Single.just(
            EquipmentEntity(
                accountId = accountId,
                name = name,
                groupId = group?.id,
                groupName = group?.name,
                device = device,
                mediaDevice = mediaDevice
            )
        )
    }
}
