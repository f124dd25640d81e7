/*
 * Declares two lock endpoints that return RxJava Singles. One is a form-encoded POST that creates
 * an activation request for a single lock id. The other is a paged GET of locks filtered by
 * equipment ids. Each reply maps to a wrapper data class below.
 */
package com.elvilio.mobile.module.data.server

import com.elvilio.mobile.module.data.api.electromechanicallocks.ApiElectromechanicalLock
import com.elvilio.mobile.module.data.api.electromechanicallocks.ApiElectromechanicalLockActivationRequest
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiElectromechanicalLocksService {
    @FormUrlEncoded
    @POST("/api/v1.3/electromechanical_lock_activation_requests")
    fun createActivationRequest(@Field("electromechanical_lock_id") id: Int): Single<ElectromechanicalLockActivationRequestsResponse>

    @GET("/api/v1.3/electromechanical_locks")
    fun getLocks(
        @Query("filters[equipment_ids][]") equipment_ids: List<Int>,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): Single<ElectromechanicalLocksResponse>

    data class ElectromechanicalLocksResponse(
        var electromechanical_locks: List<ApiElectromechanicalLock> = emptyList()
    )

    data class ElectromechanicalLockActivationRequestsResponse(
        var electromechanical_lock_activation_request: ApiElectromechanicalLockActivationRequest
    )
}
