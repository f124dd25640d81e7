/*
 * Declares the Retrofit HTTP endpoints for listing, reading and changing the status of incidents,
 * listing an incident's events, and finding the point for a piece of equipment at a given time.
 * Each endpoint returns an RxJava Single, except getIncidentsRaw, which returns a Call. The nested
 * data classes wrap each response body.
 */
package com.elvilio.mobile.module.data.server

import com.elvilio.mobile.module.data.api.ApiIncident
import com.elvilio.mobile.module.data.api.ApiIncidentEvent
import com.elvilio.mobile.module.data.api.ApiPoint
import io.reactivex.Single
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiIncidentsService {

    /**
     * Each list element is sent as its own repeated "filters[...][]" query entry, so an empty list
     * adds no filter. Retrofit leaves out null values such as code or sort_by. page and perPage
     * have no default, so every caller must supply them.
     */
    @GET("/api/v1.3/incidents")
    fun getIncidents(
        @Query("filters[equipment_ids][]") equipment_ids: List<Int>? = emptyList(),
        @Query("filters[event_type_ids][]") eventTypes: List<Int> = emptyList(),
        @Query("filters[statuses][]") statuses: List<String> = emptyList(),
        @Query("filters[code]") code: String? = null,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("sort_by") sortBy: String? = null,
        @Query("sort") sortDirection: String? = null
    ): Single<IncidentsResponse>

    /**
     * Sends the same request as getIncidents but returns a Call, which the caller must execute or
     * enqueue itself. Here eventTypes may also be null.
     */
    @GET("/api/v1.3/incidents")
    fun getIncidentsRaw(
        @Query("filters[equipment_ids][]") equipment_ids: List<Int>? = emptyList(),
        @Query("filters[event_type_ids][]") eventTypes: List<Int>? = emptyList(),
        @Query("filters[statuses][]") statuses: List<String> = emptyList(),
        @Query("filters[code]") code: String? = null,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("sort_by") sortBy: String? = null,
        @Query("sort") sortDirection: String? = null
    ): Call<IncidentsResponse>

    /**
     * Fetches one page of an incident's events, with 200 per page unless the caller passes another
     * size.
     */
    @GET("/api/v1.3/incidents/events")
    fun getIncidentEvents(
        @Query("incident_id") incidentId: Int,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int = 200,
        @Query("sort_by") sortBy: String? = null,
        @Query("sort") sortDirection: String? = null
    ): Single<GetIncidentEventsResponse>

    @GET("/api/v1.3/incidents/{id}")
    fun getIncident(
        @Path("id") id: Int
    ): Single<GetIncidentResponse>

    /**
     * entity_type defaults to "equipment" to match equipmentId, and time is sent exactly as the
     * caller formats it.
     */
    @GET("/api/v1.3/points/find_first")
    fun getEventPoint(
        @Query("entity_type") entityType: String = "equipment",
        @Query("entity_id") equipmentId: Int,
        @Query("time") time: String
    ): Single<GetIncidentEventPointResponse>

    /**
     * The values go in a form-encoded body, and Retrofit drops the note field when note is null.
     */
    @FormUrlEncoded
    @POST("/api/v1.3/incidents/change_status")
    fun changeStatus(
        @Field("incident_id") incidentId: Int,
        @Field("note") note: String?,
        @Field("status") status: String
    ): Single<ChangeStatusResponse>

    data class IncidentsResponse(var incidents: List<ApiIncident>)

    data class GetIncidentEventsResponse(var events: List<ApiIncidentEvent>)

    data class GetIncidentResponse(var incident: ApiIncident)

    data class GetIncidentEventPointResponse(var point: ApiPoint)

    /**
     * ok is true when Kotlin code builds this without an argument.
     */
    data class ChangeStatusResponse(var ok: Boolean = true)
}
