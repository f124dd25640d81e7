/*
 * Models a geofence as mutable data where name and polygon must be given and every other field has
 * a default.
 */
package com.elvilio.mobile.module.data.api

data class ApiGeofence(
    var id: Int = 0,
    var account_id: Int = 0,
    var name: String,
    var description: String? = null,
    var polygon: String,
    var show_on_map: Boolean=false,
    var hex_color: String? = null,
    var geocolor: ApiGeofenceColor? = null,
    var group:GeofenceGroup?=null,
) {

    /**
     * Color and group each pair an id with an optional name.
     */
    data class ApiGeofenceColor(
        var id: Int = 0, var name: String? = null
    )

    data class GeofenceGroup(
        var id: Int = 0, var name: String? = null
    )
}
