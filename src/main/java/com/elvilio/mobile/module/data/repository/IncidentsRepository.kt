/*
 * Declares the incident data operations as RxJava types: one Observable stream of incident
 * updates, plus one-shot Single calls for counts, lookups, state changes and paged queries.
 * Queries take mutable filter data classes with defaults.
 */
package com.elvilio.mobile.module.data.repository

import com.elvilio.mobile.module.data.api.ApiIncident
import com.elvilio.mobile.module.data.api.ApiIncidentEvent
import com.elvilio.mobile.module.data.api.ApiIncidentStatus
import com.elvilio.mobile.module.data.api.ApiPoint
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Date

/**
 * Description: Interface for incidents repository layer
 */

interface IncidentsRepository {
    /**
     * Unlike the Single calls, this Observable can emit many incidents over time.
     */
    fun getUpdateStream(): Observable<ApiIncident>
    fun getNewIncidentsCount(): Single<Int>

    fun getItem(id: Int): Single<ApiIncident>
    fun changeState(params: ChangeStateParam): Single<ApiIncident>
    fun getItems(filter: FilterItems): Single<List<ApiIncident>>
    fun getEvents(filter: FilterEvents): Single<List<ApiIncidentEvent>>
    fun getEventPoint(equipmentId: Int, time: Date): Single<ApiPoint>

    /**
     * By default this asks for page 0, 200 items per page, sorted by id ascending.
     */
    data class FilterItems(
        var page: Int = 0,
        var perPage: Int = 200,
        var sortBy: String = "id",
        var sortDirection: String = "ASC",
        var statuses: List<ApiIncidentStatus> = listOf(),
        var code: String? = null,
        var equipmentIds: List<Int>? = null
    )

    /**
     * Page and incidentId have no defaults, so every caller must set them.
     */
    data class FilterEvents(
        var page: Int,
        var perPage: Int = 200,
        var sortBy: String = "start_date",
        var sortDirection: String = "ASC",
        var incidentId: Int
    )

    /**
     * The note may be null, while the status is required.
     */
    data class ChangeStateParam(
        val incidentId: Int,
        val note: String?,
        val status: ApiIncidentStatus
    )
}
