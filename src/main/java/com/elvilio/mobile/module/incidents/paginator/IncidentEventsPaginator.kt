/*
 * Pages through one incident's events, newest first, turning each repository result into event
 * models on the main thread. With the defaults, the first request fetches 10 events and each later
 * one fetches 5.
 */
package com.elvilio.mobile.module.incidents.paginator

import com.elvilio.mobile.module.core.AppScheduler
import com.elvilio.mobile.module.data.repository.IncidentsRepository
import com.elvilio.mobile.module.incidents.factory.IncidentEventModelFactory
import com.elvilio.mobile.module.incidents.model.IncidentEventModel

import io.reactivex.Single

class IncidentEventsPaginator(
    incidentId: Int,
    val incidentsRepository: IncidentsRepository,
    perPage: Int = 5,
    initialPageCount: Int = 2,
    val incidentsFactory: IncidentEventModelFactory
) : AbstractPaginator<IncidentEventModel>(perPage, initialPageCount) {

    /**
     * Changing the id affects only later requests; call fetchInitialPage to reload with it.
     */
    var incidentId: Int = incidentId

    override fun doRequest(page: Int, perPage: Int): Single<List<IncidentEventModel>> {
        return incidentsRepository.getEvents(
            IncidentsRepository.FilterEvents(
                incidentId = incidentId,
                page = page,
                perPage = perPage,
                sortDirection = "DESC"
            )
        ).map {
            incidentsFactory.createItems(it)
        }.subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
    }

    override fun dispose() {
        super.dispose()
        // Besides stopping the shared subscriptions, every currently loaded event model is
        // disposed too.
        liveItems.value?.forEach { it.dispose() }
    }
}
