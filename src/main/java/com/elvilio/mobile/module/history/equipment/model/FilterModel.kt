/*
 * Applies the user's history settings to list items. An event is hidden when its first event's
 * type id is in hiddenEvents, and items that are not events always pass.
 */
package com.elvilio.mobile.module.history.equipment.model

import com.elvilio.mobile.module.data.api.ApiPoint
import com.elvilio.mobile.module.data.memory.HistorySettingsModel

class FilterModel(val filterModel: HistorySettingsModel) {

    fun filterTripListItems(items: List<ListItem>) = items.filter {
        if(it is EventModel) isVisibleEvent(it) else true
    }

    /**
     * For equipment with trips, events appear in the day list only when events between trips are
     * enabled and their type is not hidden; for other equipment only the hidden check applies.
     */
    fun filterDayListItems(items: List<ListItem>, isTripableEquipment: Boolean) = items.filter{
        if(it is EventModel){
            if(!isTripableEquipment){
                isVisibleEvent(it)
            }else{
                if(filterModel.isShowEventsBetwenTrips){
                   isVisibleEvent(it)
                } else {
                    false
                }
            }
        } else true
    }

    fun filterEvents(items: List<EventModel>) = items.filter{
        isVisibleEvent(it)
    }

    fun isVisibleEvent(p: EventModel): Boolean = isVisibleEvent(p.point)

    fun isVisibleEvent(p: ApiPoint): Boolean {
        // Only the first event of a point decides its visibility.
        val id = (p.events[0] as ApiPoint.ApiPointEvent).type.id
        return filterModel.hiddenEvents.indexOf(id) < 0
    }

}
