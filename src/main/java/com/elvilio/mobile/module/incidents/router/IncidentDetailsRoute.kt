/*
 * Closed set of navigation requests from incident details: every case except Back carries what its
 * destination needs, and EnterNotes adds a title resource and a callback that receives the entered
 * text.
 */
package com.elvilio.mobile.module.incidents.router

import com.elvilio.mobile.module.data.api.ApiIncident
import java.util.Date

sealed class IncidentDetailsRoute {
    data class ShowOnMap (val equipmentId : Int, val time: Date, val eventTypeId : Int) : IncidentDetailsRoute()
    data class TimeLine (val incident: ApiIncident) : IncidentDetailsRoute()
    data class IncidentDetails(val equipmentId: Int, val time: Date) : IncidentDetailsRoute()
    data class EnterNotes (val title : Int, val callback: (String) -> Unit) : IncidentDetailsRoute()
    object Back : IncidentDetailsRoute()
}
