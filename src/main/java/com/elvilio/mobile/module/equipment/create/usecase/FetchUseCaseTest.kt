package com.elvilio.mobile.module.equipment.create.usecase

import com.elvilio.mobile.module.data.api.DeviceStatus
import com.elvilio.mobile.module.data.api.devices.ApiDevice
import com.elvilio.mobile.module.data.api.devices.ApiDeviceClass
import com.elvilio.mobile.module.data.api.devices.ApiDeviceSubscriptionStatus
import com.elvilio.mobile.module.data.api.devices.ApiDeviceSubscriptionStatusLog
import io.reactivex.Single
import java.util.Date

/**
 * Stub whose fetch emits empty lists, so callers run without repositories.
 */
internal class FetchUseCaseTest : FetchUseCase {

    /**
     * Builds a fixed sample device: the IMEI is also used as uniqueId, and the flag picks which
     * list it falls into. The id is always 1, so devices built here share an id.
     */
    fun createDevice(
        imei: String,
        isMediaDevice: Boolean
    ): ApiDevice {
        return ApiDevice(
            id = 1,
            createdByUserId = 1,
            inputs = emptyList(),
            positions = null,
            positionsCount = 0,
            deviceClass = ApiDeviceClass(id = 0, name = "Some name"),
            status = DeviceStatus(id = 0, code = "a", name = "a"),
            subscriptionStatus = ApiDeviceSubscriptionStatus(
                id = 0,
                code = "a",
                name = "a"
            ),
            latestSubscriptionStatus = ApiDeviceSubscriptionStatusLog(
                id = 0,
                date = Date(),
                createdByUserId = 0,
                deviceId = 0,
                subscriptionStatusId = 0
            ),
            null,
            isGpsTrailsEnabled = false,
            isMediaDevice = isMediaDevice,
            uiSettings = null,
            activationDate = "2021-02-01",
            imei = imei,
            state = "offline",
            uniqueId = imei
        )
    }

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
