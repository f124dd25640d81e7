/*
 * Plugs the landmarks endpoint into the shared paging loop: makeRequest builds a getLandmarks call
 * for the given page and size, and extractItems returns the landmarks list.
 */
package com.elvilio.mobile.module.data.repository.uploader

import com.elvilio.mobile.module.data.api.ApiLandmark
import com.elvilio.mobile.module.data.server.ApiService
import retrofit2.Call

class ApiLandmarkPerPageUploader(val apiService: ApiService) : ApiPerPageUploader<ApiLandmark, ApiService.LandmarksResponse>() {
    override fun makeRequest(page: Int, perPage: Int): Call<ApiService.LandmarksResponse> {
        return apiService.getLandmarks(page, perPage)
    }

    override fun extractItems(response: ApiService.LandmarksResponse): List<ApiLandmark> {
        return response.landmarks
    }
}
