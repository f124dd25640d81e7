/*
 * Navigation targets: a filtered incident list, or a single incident by id.
 */
package com.elvilio.mobile.module.incidents.model

sealed class Route {
    data class IncidentsFilter(val filter: FilterModel) : Route()
    data class Incident(val id: Int) : Route()
}
