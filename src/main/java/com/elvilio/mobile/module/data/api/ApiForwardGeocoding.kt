/*
 * Models a geocoding result: a formatted address plus coordinates nested under geometry, then
 * location; the coordinates default to zero.
 */
package com.elvilio.mobile.module.data.api

data class ApiForwardGeocoding (
        var formatted_address: String,
        var geometry: Geometry
) {
    data class Geometry(
            var location: Location
    )

    data class Location(
            var latitude: Double = 0.0,
            var longitude: Double = 0.0
    )
}
