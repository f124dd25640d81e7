/*
 * Builds a Google Maps directions URL from a DirectionModelRequest by appending origin,
 * destination, travel mode and waypoints as query parameters in their string form without
 * encoding, and wraps it in an ACTION_VIEW intent.
 */
package com.elvilio.mobile.module.directions.routes

import android.content.Intent
import android.net.Uri
import com.elvilio.mobile.module.directions.routes.data.DirectionModelRequest

class ExternalNavigatorLinkBuilder constructor(val m: DirectionModelRequest) {

    fun buildUri(): String {

        var url = "https://www.google.com/maps/dir/?api=1"
        url += "&origin=" + m.origin
        url += "&destination=" + m.destination
        url += "&travelmode=" + m.mode
        url += "&waypoints=" + m.waypoints

        return url

    }

    fun buildIntend(): Intent {
        return Intent(Intent.ACTION_VIEW, Uri.parse(this.buildUri()))
    }
}
