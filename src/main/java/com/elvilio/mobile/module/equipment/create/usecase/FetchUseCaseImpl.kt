/*
 * Fetches equipment groups and devices not yet bound to equipment, then splits the devices by
 * their media flag and converts each one through DeviceModelMapper into the fetch result. Both
 * requests are subscribed on the io scheduler, and results arrive on the main-thread scheduler.
 */
package com.elvilio.mobile.module.equipment.create.usecase

import com.elvilio.mobile.module.core.AppScheduler
import com.elvilio.mobile.module.data.api.ApiGroup
import com.elvilio.mobile.module.data.api.devices.ApiDevice
import com.elvilio.mobile.module.data.repository.DeviceRepository
import com.elvilio.mobile.module.data.repository.GroupsRepository
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository
import com.elvilio.mobile.module.equipment.create.mapper.DeviceModelMapper
import io.reactivex.Single
import javax.inject.Inject

internal class FetchUseCaseImpl @Inject constructor(
    val equipmentRepository: EquipmentRepository,
    val groupsRepository: GroupsRepository,
    val deviceRepository: DeviceRepository,
) : FetchUseCase {

    val mapper: DeviceModelMapper = DeviceModelMapper()

    /**
     * Each device lands in exactly one list and keeps its order, so devices A (not media), B
     * (media) and C (not media) give devices [A, C] and mediaDevices [B].
     */
    private fun convertToResult(
        groups: List<ApiGroup>,
        devices: List<ApiDevice>,
    ): FetchUseCase.Result {
        val converted = devices
            .filter { !it.isMediaDevice }
            .map { mapper.convert(it) }

        val convertedMediaDevices = devices
            .filter { it.isMediaDevice }
            .map { mapper.convert(it) }

        return FetchUseCase.Result(
            groups = groups,
            devices = converted,
            mediaDevices = convertedMediaDevices
        )
    }

    override fun fetch(): Single<FetchUseCase.Result> {

        val groups = groupsRepository.getEquipmentGroups()
        // Requests only devices not yet bound to equipment, media devices included.
        val devices = deviceRepository.getAllDevices(
            withoutMedia = false,
            withoutEquipment = true
        )

        // zip emits only after both sources succeed, and an error from either one fails the
        // result.
        return Single.zip(groups, devices, ::convertToResult)
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())

    }

}
