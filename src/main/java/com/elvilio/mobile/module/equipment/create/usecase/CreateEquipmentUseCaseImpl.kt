/*
 * Saves new equipment, then refreshes the account adjustment from the remote repository, publishes
 * it to the app repository, and hands back the saved entity. Work is subscribed on the io
 * scheduler and delivered on the main-thread scheduler.
 */
package com.elvilio.mobile.module.equipment.create.usecase

import com.elvilio.mobile.module.core.AppScheduler
import com.elvilio.mobile.module.data.api.ApiEquipment
import com.elvilio.mobile.module.data.api.ApiGroup
import com.elvilio.mobile.module.data.entity.AdjustmentEntity
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.data.repository.AppRepository
import com.elvilio.mobile.module.data.repository.RemoteRepository
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository
import io.reactivex.Single
import javax.inject.Inject

internal class CreateEquipmentUseCaseImpl @Inject constructor(
    val equipmentRepository: EquipmentRepository,
    val appRepository: AppRepository,
    val remoteRepository: RemoteRepository
) : CreateEquipmentUseCase {

    /**
     * Throws IllegalStateException if the account or user is missing, and inside the flatMap in
     * create that throw becomes the Single's error. singleOrError fails unless the remote source
     * emits exactly one item.
     */
    fun syncAdjustments(): Single<AdjustmentEntity> {
        val accountModel = appRepository.accountModel
            ?: throw IllegalStateException("Account is undefined")
        val userModel = appRepository.userModel
            ?: throw IllegalStateException("User is undefined")

        return remoteRepository.getAdjustment()
            .singleOrError()
            .map {
                // Tags the adjustment with the current account and user ids, and doOnSuccess then
                // pushes it into appRepository.adjustment before the subscriber sees it.
                AdjustmentEntity.fromApiModel(
                    it,
                    accountId = accountModel.id,
                    userId = userModel.id
                )
            }
            .doOnSuccess { appRepository.adjustment.onNext(it) }
    }

    override fun create(
        name: String,
        group: ApiGroup?,
        device: ApiEquipment.ApiDevice,
        mediaDevice: ApiEquipment.ApiDevice?
    ): Single<EquipmentEntity> {

        // New equipment starts shown on the map and with a fixed color.
        val newEquipment = EquipmentEntity(
            accountId = appRepository.accountId,
            name = name,
            groupId = group?.id,
            groupName = group?.name,
            device = device,
            mediaDevice = mediaDevice,
            isShowOnMap = true,
            hexColor = "#0000FF"
        )

        // Emits the saved entity, not the adjustment, and a sync failure after a successful save
        // still fails the Single.
        return equipmentRepository.saveEquipment(newEquipment)
            .flatMap { saved -> syncAdjustments().map { saved } }
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
    }
}
