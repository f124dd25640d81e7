/*
 * Wraps the incidents server calls in RxJava Singles and unwraps each response to the incidents,
 * incident, events or point it carries. changeState sends the new status, fetches the incident
 * again and pushes it into a shared subject. getUpdateStream exposes that subject, so subscribers
 * see only refreshed incidents emitted after they subscribe.
 */
package com.elvilio.mobile.module.data.repository

import com.elvilio.mobile.module.core.helper.HelperDate
import com.elvilio.mobile.module.data.api.ApiIncident
import com.elvilio.mobile.module.data.api.ApiIncidentEvent
import com.elvilio.mobile.module.data.api.ApiIncidentStatus
import com.elvilio.mobile.module.data.api.ApiPoint
import com.elvilio.mobile.module.data.server.ApiIncidentsService
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import java.util.Date

class IncidentsRepositoryImpl(var server: ApiIncidentsService) : IncidentsRepository {

    /**
     * Hot subject shared by every caller of getUpdateStream; it emits only after changeState
     * succeeds and is never completed.
     */
    private val updateStream: PublishSubject<ApiIncident> = PublishSubject.create()

    override fun getItems(filter: IncidentsRepository.FilterItems): Single<List<ApiIncident>> {
        // The second argument is always an empty list, and statuses are sent as their string
        // forms.
        return server.getIncidents(filter.equipmentIds, listOf(), filter.statuses.map { it.toString() }, filter.code, filter.page, filter.perPage, filter.sortBy, filter.sortDirection).map { it.incidents }
    }

    override fun getItem(id: Int): Single<ApiIncident> {
        return server.getIncident(id).map { it.incident }
    }

    override fun getEvents(filter: IncidentsRepository.FilterEvents): Single<List<ApiIncidentEvent>> {
        return server.getIncidentEvents(filter.incidentId, filter.page, filter.perPage, filter.sortBy, filter.sortDirection).map { it.events }
    }

    override fun getEventPoint(equipmentId: Int, time: Date): Single<ApiPoint> {
        return server.getEventPoint(equipmentId = equipmentId, time = HelperDate.dateFormatToServer(time)).map { it.point }
    }

    override fun changeState(params: IncidentsRepository.ChangeStateParam): Single<ApiIncident> {
        // If either the status call or the reload fails, the Single errors and nothing is emitted.
        return server.changeStatus(params.incidentId, params.note, params.status.toString()).flatMap { getItem(params.incidentId) }.doOnSuccess {updateStream.onNext(it)}
    }

    override fun getUpdateStream(): Observable<ApiIncident> {
        return updateStream
    }

    override fun getNewIncidentsCount(): Single<Int> {
        val statuses = listOf(ApiIncidentStatus.NEW.toString())
        // The total count is read from the pagination header of a one-item page.
        return Single.fromCallable {server.getIncidentsRaw(null, null, statuses, null, 1, 1, "id", "ASC").execute().let {
            // A missing header gives 0, while a non-numeric value makes toInt throw and fails the
            // Single; execute() blocks the subscribing thread.
            return@fromCallable it.headers().get("pagination-total")?.toInt() ?: 0
        }}
    }


    }
