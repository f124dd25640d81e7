/*
 * Builds one incident list row. The time shown is the start date of the incident's first event,
 * and the badge comes from this factory's own BadgeModelFactory.
 */
package com.elvilio.mobile.module.incidents.factory

import com.elvilio.mobile.module.core.helper.HelperDate
import com.elvilio.mobile.module.data.api.ApiIncident
import com.elvilio.mobile.module.helpers.HelperEventName
import com.elvilio.mobile.module.incidents.model.IncidentListItemModel

class IncidentListItemModelFactory {

    /**
     * Mapping the badge needs a context, so a row can be built only while ResourceProvider has
     * one.
     */
    private val badgeFactory = BadgeModelFactory()

    fun create(model: ApiIncident): IncidentListItemModel {
        // title adds the count, for example "<name> (3)" for three events. A null equipment
        // name becomes "".
        return IncidentListItemModel(
            id = model.id,
            title = HelperEventName.getName(model.eventType) + " (${model.eventsCount})",
            equipmentName = model.equipment.name ?: "",
            formattedTime = HelperDate.formatDateTime(model.firstEvent.startDate),
            badge = badgeFactory.map(model)
        )
    }
}
