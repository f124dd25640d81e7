/*
 * Declares the Retrofit endpoint that fetches one page of groups as an RxJava Single, with the
 * type filter defaulting to equipment groups.
 */
package com.elvilio.mobile.module.data.server

import com.elvilio.mobile.module.data.api.ApiGroup

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface ApiGroupsService {
    /**
     * Because type comes first and has a default, a caller who omits it must pass page and perPage
     * by name.
     */
    @GET("/api/v1.3/groups")
    fun getEquipmentGroups(
        @Query("filters[type]") type: String = TYPE_EQUIPMENT,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): Single<ApiGroupsResponse>

    data class ApiGroupsResponse(
        val groups: List<ApiGroup>
    )

    companion object {
        const val TYPE_GEOFENCE = "geofence_group"
        const val TYPE_EQUIPMENT = "equipment_group"
        const val TYPE_LANDMARK = "landmark_group"
    }
}
