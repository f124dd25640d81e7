package com.elvilio.mobile.module.directions.routes

import com.elvilio.mobile.module.directions.routes.data.DirectionModelRequest
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The route export menu opens the external navigator with the points chosen for the route: the
 * first is the origin, the last the destination and those between the waypoints, in order.
 */
@RunWith(RobolectricTestRunner::class)
class ExternalNavigatorLinkBuilderTest {

    @Test
    fun linkCarriesTheChosenPointsInOrder() {
        val points = listOf(
            LatLng(52.52, 13.405),
            LatLng(51.05, 13.74),
            LatLng(50.11, 8.682),
            LatLng(48.1374, 11.5755)
        )

        val uri = ExternalNavigatorLinkBuilder(DirectionModelRequest(points)).buildUri()

        assertEquals(
            "https://www.google.com/maps/dir/?api=1" +
                "&origin=52.520000,13.405000" +
                "&destination=48.137400,11.575500" +
                "&travelmode=driving" +
                "&waypoints=51.050000,13.740000|50.110000,8.682000",
            uri
        )
    }
}
