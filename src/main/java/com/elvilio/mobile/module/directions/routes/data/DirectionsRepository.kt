/*
 * Passes a request model's origin, destination, alternatives, mode, units, avoid option and
 * waypoints to the API service, then unwraps the directions payload from the reply.
 */
package com.elvilio.mobile.module.directions.routes.data

import com.elvilio.mobile.module.data.google.GoogleApiDirectionsResponse
import com.elvilio.mobile.module.data.server.ApiService
import io.reactivex.Single

class DirectionsRepository(val apiService: ApiService) {
    fun direction(r: DirectionModelRequest): Single<GoogleApiDirectionsResponse> {
        val response = apiService.getDirections(r.origin, r.destination, r.alternatives, r.mode, r.units, r.avoids, r.waypoints)
        return response.map { it.directions }
    }

}
