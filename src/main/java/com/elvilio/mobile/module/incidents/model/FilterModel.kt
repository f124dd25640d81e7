/*
 * Holds the incident list filter as a sort direction and a list of statuses, and converts it into
 * the repository's filter object. By default it sorts descending with all four statuses selected.
 */
package com.elvilio.mobile.module.incidents.model

import com.elvilio.mobile.module.data.api.ApiIncidentStatus
import com.elvilio.mobile.module.data.repository.IncidentsRepository
import java.io.Serializable

data class FilterModel(
    val sortDirection: SortDirection = SortDirection.DESC,
    val statuses: List<Status> = listOf(Status.NEW, Status.INPROGRESS, Status.RESOLVED, Status.DISMISSED)
) : Serializable {

    /**
     * Builds a fresh FilterItems on each call. Sorting is always by id, and the enum direction
     * becomes the matching upper-case string.
     */
    fun toRepositoryFilter(): IncidentsRepository.FilterItems {
        val filterItems = IncidentsRepository.FilterItems()
        filterItems.sortBy = "id"

        when (sortDirection) {
            SortDirection.ASC -> filterItems.sortDirection = "ASC"
            SortDirection.DESC -> filterItems.sortDirection = "DESC"
        }

        // Maps each status to its API counterpart and keeps the list order, so INPROGRESS becomes
        // IN_PROGRESS. An empty list stays empty.
        filterItems.statuses = statuses.map {
            when (it) {
                Status.NEW -> ApiIncidentStatus.NEW
                Status.INPROGRESS -> ApiIncidentStatus.IN_PROGRESS
                Status.RESOLVED -> ApiIncidentStatus.RESOLVED
                Status.DISMISSED -> ApiIncidentStatus.DISMISSED
            }
        }

        return filterItems
    }

    enum class SortDirection {
        ASC, DESC
    }

    enum class Status {
        NEW, INPROGRESS, RESOLVED, DISMISSED
    }
}
