/*
 * Collects the query values for a driving directions request. Mode, the avoid option and
 * alternatives are fixed, language follows the device locale, and units follow the app's imperial
 * setting. The list constructor fills origin, destination and waypoints from coordinates, while
 * the empty constructor leaves them null for the caller to assign.
 */
package com.elvilio.mobile.module.directions.routes.data

import com.google.android.gms.maps.model.LatLng
import com.elvilio.mobile.module.core.helper.HelperFormat
import java.util.Locale

class DirectionModelRequest {
    val mode = "driving"
    var alternatives: Boolean
        private set
    val avoids = "indoor"
    val language: String
    val units: String
    var origin: String? = null
    var destination: String? = null
    var waypoints: String? = null
    constructor() {
        language = Locale.getDefault().language
        units = if (HelperFormat.isUseImperialMeasurement) "imperial" else "metric"
        alternatives = true
    }

    /**
     * Requires two or more points. For four points, index 0 is the origin, index 3 the
     * destination, and indices 1 and 2 the waypoints.
     */
    constructor(points: List<LatLng>) {
        if (points.size < 2) throw IllegalArgumentException("Pass less than 2 points")
        val o = points[0]
        val d = points[points.size - 1]
        val wp: MutableList<LatLng> = ArrayList()
        for (i in 1 until points.size - 1) {
            wp.add(points[i])
        }
        language = Locale.getDefault().language
        units = if (HelperFormat.isUseImperialMeasurement) "imperial" else "metric"
        origin = convert(o)
        destination = convert(d)
        waypoints = convert(wp)
        alternatives = true
    }

    private fun convert(p: LatLng): String {
        // Formats each axis with six decimals in an English locale, so LatLng(52.5, 13.4) becomes
        // "52.500000,13.400000".
        var latVal = String.format(Locale.ENGLISH, "%f", p.latitude)
        latVal = latVal.replace(',', '.')
        var lngVal = String.format(Locale.ENGLISH, "%f", p.longitude)
        lngVal = lngVal.replace(',', '.')
        val formatted = String.format("%s,%s", latVal, lngVal)
        return formatted
    }

    private fun convert(locations: List<LatLng>): String {
        return locations.map { convert(it) }.joinToString(separator = "|")
    }

}
