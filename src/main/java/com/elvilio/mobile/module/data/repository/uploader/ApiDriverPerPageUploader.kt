/*
 * Plugs the drivers endpoint into the shared paging loop: each requested page becomes a getDrivers
 * call with page and size, and each response body yields its drivers list.
 */
package com.elvilio.mobile.module.data.repository.uploader

import com.elvilio.mobile.module.data.api.ApiDriver
import com.elvilio.mobile.module.data.server.ApiService
import retrofit2.Call

class ApiDriverPerPageUploader (
    private val apiService: ApiService
) : ApiPerPageUploader<ApiDriver, ApiService.DriversResponse>() {

    override fun makeRequest(page: Int, perPage: Int): Call<ApiService.DriversResponse> {
        return apiService.getDrivers(page, perPage)
    }

    override fun extractItems(response: ApiService.DriversResponse): List<ApiDriver> {
        return response.drivers
    }

}
