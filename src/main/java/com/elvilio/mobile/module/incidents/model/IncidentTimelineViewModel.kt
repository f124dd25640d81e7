/*
 * Turns the incident given at construction into the LiveData fields that a timeline screen binds
 * to. Everything is set once in init through updateIncident, and this class never fetches data or
 * sets loading. The same badge mapper feeds both the header badge and the list-items factory, so
 * their badges match.
 */
package com.elvilio.mobile.module.incidents.model

import androidx.lifecycle.MutableLiveData
import com.elvilio.mobile.module.core.BaseViewModel
import com.elvilio.mobile.module.data.api.ApiIncident
import com.elvilio.mobile.module.helpers.HelperEventName
import com.elvilio.mobile.module.incidents.factory.BadgeModelFactory
import com.elvilio.mobile.module.incidents.factory.IncidentTimelineItemsFactory
import com.elvilio.mobile.module.ui.recycler.RecyclerModel

class IncidentTimelineViewModel(private val incident: ApiIncident) : BaseViewModel() {
    private val badgeMapper: BadgeModelFactory = BadgeModelFactory()
    private val listBuilder: IncidentTimelineItemsFactory = IncidentTimelineItemsFactory(badgeMapper)

    val incidentCode: MutableLiveData<String> = MutableLiveData("")
    val badge: MutableLiveData<BadgeModel> = MutableLiveData()
    val listItems: MutableLiveData<List<RecyclerModel>> = MutableLiveData()
    val toolbarTitle: MutableLiveData<String> = MutableLiveData("")
    val toolbarSubtitle: MutableLiveData<String> = MutableLiveData("")
    val loading: MutableLiveData<Boolean> = MutableLiveData(false);

    init {
        updateIncident(incident);
    }

    private fun updateIncident(incident: ApiIncident) {
        // The title is the event type name followed by the event count in parentheses, so a count
        // of 3 gives "<name> (3)".
        toolbarTitle.value =
            "${HelperEventName.getName(incident.eventType)} (${incident.eventsCount})";
        toolbarSubtitle.value = incident.equipment.name
        incidentCode.value = incident.code
        badge.value = badgeMapper.map(incident)
        listItems.value = listBuilder.build(incident);
    }
}
