/*
 * Turns an incident's history of status changes into timeline rows grouped by day. Each group
 * yields a header row followed by one row per status change. Each change row gets its badge from
 * the injected BadgeModelFactory.
 */
package com.elvilio.mobile.module.incidents.factory

import com.elvilio.mobile.module.core.helper.HelperDate
import com.elvilio.mobile.module.data.api.ApiIncident
import com.elvilio.mobile.module.data.api.ApiIncidentChangeStatus
import com.elvilio.mobile.module.incidents.model.TimeLineItemHeaderModel
import com.elvilio.mobile.module.incidents.model.TimeLineItemStateModel
import com.elvilio.mobile.module.ui.recycler.RecyclerModel

import java.util.Date

class IncidentTimelineItemsFactory(private val badgeMapper: BadgeModelFactory) {

    /**
     * userName is null when the change has no creator.
     */
    private fun createItemModel(item: ApiIncidentChangeStatus): TimeLineItemStateModel {
        return TimeLineItemStateModel(
            time = item.createdAt,
            badge = badgeMapper.map(item.status),
            notes = item.note,
            userName = item.creator?.fullName,
        )
    }

    private fun createHeaderModel(firstDate: Date, items: List<ApiIncidentChangeStatus>): TimeLineItemHeaderModel {
        return TimeLineItemHeaderModel(firstDate)
    }

    fun build(item: ApiIncident): List<RecyclerModel> {
        // Groups on the formatted date of createdAt. groupBy keeps the groups in order of first
        // appearance and keeps input order within each group. Changes on the same day therefore
        // share one group even when they are not next to each other in the list.
        val groupedItems = item.changeStatuses.groupBy {
            HelperDate.dateFormat(it.createdAt)
        }
        // Three changes, two on one day and one on another, yield five rows: header, two items,
        // header, one item. Each header takes the createdAt of the first change in its group.
        return groupedItems.flatMap {
            listOf(createHeaderModel(it.value.first().createdAt, it.value)) + it.value.map {
                createItemModel(it)
            }
        }
    }
}
