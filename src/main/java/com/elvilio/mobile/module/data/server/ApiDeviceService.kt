/*
 * Declares the paged devices endpoint with two boolean filters sent under filters[...] keys. It
 * returns a Retrofit Call rather than a Single, the type ApiPerPageUploader.makeRequest expects.
 */
package com.elvilio.mobile.module.data.server

import com.elvilio.mobile.module.data.api.devices.ApiDevice
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface ApiDeviceService {
    @GET("/api/v1.3/devices")
    fun getDevices(
        @Query("filters[without_media]") withoutMedia: Boolean,
        @Query("filters[without_equipment]") withoutEquipment: Boolean,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): Call<ApiDevicesResponse>

    data class ApiDevicesResponse(
        val devices: List<ApiDevice>
    )
}
