/*
 * Plugs the equipment endpoint into the shared paging loop: makeRequest calls getEquipment with a
 * fixed true flag plus page and size, and extractItems returns the equipment list.
 */
package com.elvilio.mobile.module.data.repository.uploader

import com.elvilio.mobile.module.data.api.ApiEquipment
import com.elvilio.mobile.module.data.server.ApiService
import retrofit2.Call

class ApiEquipmentPerPageUploader(private val apiService: ApiService) : ApiPerPageUploader<ApiEquipment, ApiService.EquipmentResponse>() {

    override fun makeRequest(page: Int, perPage: Int): Call<ApiService.EquipmentResponse> {
        return apiService.getEquipment(true, page, perPage)
    }

    override fun extractItems(response: ApiService.EquipmentResponse): List<ApiEquipment> {
        return response.equipment
    }
}
