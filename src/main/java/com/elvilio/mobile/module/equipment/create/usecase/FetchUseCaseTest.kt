/*
 * Implements fetching without repositories: fetch emits a result with three empty lists at once
 * via Single.just. Separately, createDevice builds a complete ApiDevice from fixed field values,
 * varying only the identifier and the media flag.
 */
package com.elvilio.mobile.module.equipment.create.usecase

import com.elvilio.mobile.module.data.api.DeviceStatus
import com.elvilio.mobile.module.data.api.devices.ApiDevice
import com.elvilio.mobile.module.data.api.devices.ApiDeviceClass
import com.elvilio.mobile.module.data.api.devices.ApiDeviceSubscriptionStatus
import com.elvilio.mobile.module.data.api.devices.ApiDeviceSubscriptionStatusLog
import io.reactivex.Single
import java.util.Date

internal class FetchUseCaseTest : FetchUseCase {

    /**
     * The imei is used for both serial and uniqueId, while id and accountId are always 1 and name
     * is null, so devices made here differ only by imei and isMediaDevice.
     */
    fun createDevice(
        imei: String,
        isMediaDevice: Boolean
    ): ApiDevice {
        return ApiDevice(
            id = 1,
            accountId = 1,
            availableActions = emptyList(),
            csaEffectiveDate = null,
            defaultImmobilizerOutputIndex = 0,
            deviceClass = ApiDeviceClass(id = 0, productName = "Some name"),
            deviceStatus = DeviceStatus(id = 0, name = "a", symbol = "a"),
            subscriptionStatus = ApiDeviceSubscriptionStatus(
                id = 0,
                name = "a",
                symbol = "a"
            ),
            subscriptionStatusLog = ApiDeviceSubscriptionStatusLog(
                id = 0,
                createdAt = Date(),
                creatorId = 0,
                fromId = 0,
                toId = 0
            ),
            inputs = emptyList(),
            isCsa = false,
            isMediaDevice = isMediaDevice,
            name = null,
            paidUntil = "2021-02-01",
            serial = imei,
            status = "offline",
            uniqueId = imei
        )
    }

    /**
     * Every list is empty, so a caller sees no groups, devices or media devices, and any selection
     * logic runs against nothing.
     */
    override fun fetch(): Single<FetchUseCase.Result> {
        return Single.just(
            FetchUseCase.Result(
                groups = emptyList(),
                devices = emptyList(),
                mediaDevices = emptyList()
            )
        )
    }
}
