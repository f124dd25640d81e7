/*
 * Plugs the event-type endpoint into the shared paging loop: makeRequest builds a getEventTypes
 * call for the given page and size, and extractItems returns the event_types list.
 */
package com.elvilio.mobile.module.data.repository.uploader

import com.elvilio.mobile.module.data.api.ApiEventType
import com.elvilio.mobile.module.data.server.ApiService
import retrofit2.Call

class ApiEventTypePerPageUploader(
    val apiService: ApiService
) : ApiPerPageUploader<ApiEventType, ApiService.EventTypesResponse>() {

    override fun makeRequest(page: Int, perPage: Int): Call<ApiService.EventTypesResponse> {
        return apiService.getEventTypes(page, perPage)
    }

    override fun extractItems(response: ApiService.EventTypesResponse): List<ApiEventType> {
        return response.event_types
    }
}
