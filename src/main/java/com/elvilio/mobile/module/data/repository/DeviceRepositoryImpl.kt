/*
 * Fetches the full device list from the server one page at a time and returns it as a Single. Each
 * getAllDevices call builds a fresh PagerDownloader, sets its filter, then runs it.
 * PagerDownloader supplies the two hooks its base class needs: how to request one page and how to
 * pull the devices out of a response.
 */
package com.elvilio.mobile.module.data.repository

import com.elvilio.mobile.module.data.api.devices.ApiDevice
import com.elvilio.mobile.module.data.repository.uploader.ApiPerPageUploader
import com.elvilio.mobile.module.data.server.ApiDeviceService
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.Call

class DeviceRepositoryImpl @Inject constructor(
    val server: ApiDeviceService
) : DeviceRepository {
    override fun getAllDevices(
        withoutMedia: Boolean,
        withoutEquipment: Boolean
    ): Single<List<ApiDevice>> {
        val downloader = PagerDownloader(server)
        // The filter must be set before execute, because makeRequest reads it whenever it builds a
        // page request.
        downloader.filter = PagerDownloader.Filter(withoutMedia, withoutEquipment)
        return downloader.execute()
    }

    private class PagerDownloader(val server: ApiDeviceService)
        : ApiPerPageUploader<ApiDevice, ApiDeviceService.ApiDevicesResponse>() {
        /**
         * Both flags default to true, and the field is mutable so the caller can replace it after
         * construction.
         */
        var filter: Filter = Filter()

        data class Filter(
            val withoutMedia: Boolean = true,
            val withoutEquipment: Boolean = true
        )

        override fun extractItems(response: ApiDeviceService.ApiDevicesResponse): List<ApiDevice> {
            return response.devices
        }

        override fun makeRequest(page: Int, perPage: Int): Call<ApiDeviceService.ApiDevicesResponse> {
            return server.getDevices(filter.withoutMedia, filter.withoutEquipment, page, perPage)
        }
    }
}
