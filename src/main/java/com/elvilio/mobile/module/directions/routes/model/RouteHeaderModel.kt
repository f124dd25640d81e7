/*
 * Summarises a directions route for its header by adding up all legs' distances and durations and
 * formatting each once at construction. The formatted duration is kept private and only reaches
 * callers through getTitle, which puts it into a localized string.
 */
package com.elvilio.mobile.module.directions.routes.model

import android.content.Context
import com.elvilio.mobile.module.core.helper.HelperDate
import com.elvilio.mobile.module.core.helper.HelperFormat
import com.elvilio.mobile.module.core.helper.ResourceProvider
import com.elvilio.mobile.module.data.google.GoogleApiDirectionsResponse
import com.elvilio.mobile.module.directions.R

class RouteHeaderModel(r: GoogleApiDirectionsResponse.Route){

    val distance: String

    private val duration: String

    init {
        // Adds leg distances as raw numbers before formatting once; reduce throws on a route with
        // no legs.
        distance = r.legs.map { it.distance.value }
            .reduce { acc,value -> acc + value }
            .let { HelperFormat.distance(it.toDouble()) }
        // Each leg's duration value is multiplied by 1000 before summing, so legs of 300 and 120
        // give 420000.
        duration = r.legs.map { it.duration.value * 1000 }
            .reduce { acc,value -> acc + value }
            .let { HelperDate.duration(it) }
    }

    fun getTitle(context: Context) : String{
        // Only the duration fills the format string; distance is exposed separately.
        val string = ResourceProvider.getString(R.string.direction_route_header)
        return String.format(string, duration)
    }

}
