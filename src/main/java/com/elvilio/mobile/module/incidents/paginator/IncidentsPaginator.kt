/*
 * Pages through incidents that match a replaceable filter and keeps loaded rows current from the
 * repository's update stream. The update subscription starts in the constructor and is handed to
 * disposeBy together with the shared composite. Each update replaces the matching row in
 * liveItems. setFilter swaps the filter and restarts from the first page.
 */
package com.elvilio.mobile.module.incidents.paginator

import com.elvilio.mobile.locate.extensions.disposeBy
import com.elvilio.mobile.module.core.AppScheduler
import com.elvilio.mobile.module.data.api.ApiIncident
import com.elvilio.mobile.module.data.repository.IncidentsRepository
import com.elvilio.mobile.module.incidents.factory.IncidentListItemModelFactory
import com.elvilio.mobile.module.incidents.model.IncidentListItemModel

import io.reactivex.Single

class IncidentsPaginator(
    val incidentsRepository: IncidentsRepository,
    perPage: Int = 10,
    initialPageCount: Int = 2
) : AbstractPaginator<IncidentListItemModel>(perPage, initialPageCount) {

    private var _filter: IncidentsRepository.FilterItems = IncidentsRepository.FilterItems(page = 1)
    private val modelFactory = IncidentListItemModelFactory()

    init {
        startListenUpdates()
    }

    fun setFilter(filter: IncidentsRepository.FilterItems) {
        this._filter = filter
        fetchInitialPage()
    }

    override fun doRequest(page: Int, perPage: Int): Single<List<IncidentListItemModel>> {
        // Each request overwrites the filter's page and size with its own values, so only the
        // other criteria carry over.
        return incidentsRepository.getItems(
            _filter.copy(
                page = page,
                perPage = perPage
            )
        ).map { data ->
            data.map {
                modelFactory.create(it)
            }
        }.subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
    }

    private fun updateItem(item: ApiIncident) {
        val list = this.liveItems.value?.toMutableList() ?: mutableListOf()
        // Updates for incidents that are not loaded are dropped. For example, with ids [7, 9]
        // loaded, an update for 9 replaces index 1, while one for 12 changes nothing.
        val model = list.find { it.id == item.id } ?: return
        val index = list.indexOf(model)
        val updatedModel = modelFactory.create(item)
        list[index] = updatedModel

        // Updates are observed on the main thread, like page loads, so the value is set directly.
        this.liveItems.value = list
    }

    private fun startListenUpdates() = incidentsRepository.getUpdateStream()
        .subscribeOn(AppScheduler.computation())
        .observeOn(AppScheduler.mainThead())
        .doOnNext {
            updateItem(it)
        }.subscribe().disposeBy(this.disposable)
}
