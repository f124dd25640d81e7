/*
 * Drives an incidents list: a paginator fetches pages from the repository using the current
 * filter, and its output is exposed as a list with a trailing loading row. Construction starts the
 * first fetch. A filter change refetches only when it differs from the current filter, and clicks
 * post single navigation events carrying the filter or the incident id.
 */
package com.elvilio.mobile.module.incidents.model

import androidx.lifecycle.LiveData
import com.elvilio.mobile.module.core.BaseViewModel
import com.elvilio.mobile.module.core.SingleLiveEvent
import com.elvilio.mobile.module.data.repository.IncidentsRepository
import com.elvilio.mobile.module.incidents.paginator.IncidentsPaginator
import com.elvilio.mobile.module.incidents.paginator.PaginatorInterface
import com.elvilio.mobile.module.ui.recycler.RecyclerModel

class IncidentsViewModel(val incidentsRepository: IncidentsRepository) : BaseViewModel() {

    private val paginator = IncidentsPaginator(incidentsRepository)
    private var filter: FilterModel = FilterModel()

    @Suppress("UNCHECKED_CAST")
    private val _incidentsPagerLiveList: IncidentsPagerLiveList =
        IncidentsPagerLiveList(paginator as PaginatorInterface<RecyclerModel>)
    val items: LiveData<List<RecyclerModel>> = _incidentsPagerLiveList

    val routeEvent = SingleLiveEvent<Route>()

    init {
        // Paginator failures go to onError, and onCleared clears this listener so the paginator no
        // longer refers to this view model.
        paginator.errorListener = { e -> onError(e) }
        fetchWithFilter(filter)
    }

    private fun fetchWithFilter(filter: FilterModel) {
        paginator.setFilter(filter.toRepositoryFilter())
    }

    fun setFilter(filter: FilterModel) {
        // This equality check skips a refetch when the same filter is chosen again.
        if (this.filter == filter) return
        this.filter = filter
        fetchWithFilter(filter)
    }

    fun onClickFilter() {
        routeEvent.value = Route.IncidentsFilter(filter)
    }

    fun onClickIncident(model: IncidentListItemModel) {
        routeEvent.value = Route.Incident(model.id)
    }

    fun fetchNextPage() {
        paginator.fetchNextPage()
    }

    public override fun onCleared() {
        paginator.errorListener = null
        super.onCleared()
    }
}
