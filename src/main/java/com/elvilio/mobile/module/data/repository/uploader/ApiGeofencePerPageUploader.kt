/*
 * Plugs the geofence endpoint into the shared paging loop: makeRequest calls getGeofences with a
 * fixed true flag plus page and size, and extractItems returns the geofences list.
 */
package com.elvilio.mobile.module.data.repository.uploader

import com.elvilio.mobile.module.data.api.ApiGeofence
import com.elvilio.mobile.module.data.server.ApiService
import retrofit2.Call

class ApiGeofencePerPageUploader(val apiService: ApiService) : ApiPerPageUploader<ApiGeofence, ApiService.GeofenceResponse>() {

    override fun makeRequest(page: Int, perPage: Int): Call<ApiService.GeofenceResponse> {
        return apiService.getGeofences(true, page, perPage)
    }

    override fun extractItems(response: ApiService.GeofenceResponse): List<ApiGeofence> {
        return response.geofences
    }
}
