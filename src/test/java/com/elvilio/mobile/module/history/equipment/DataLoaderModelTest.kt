/*
 * Checks how DataLoaderModel turns a day's GET points answer into its point list, and how
 * PointsCollection cuts out a time range. The loader test builds a RemoteRepository over a dynamic
 * proxy of ApiService and runs fetch for one equipment over the first day after the epoch. It
 * blocks for the result, then compares the event type ids and the times of the returned points.
 */
package com.elvilio.mobile.module.history.equipment

import com.elvilio.mobile.module.core.AuthInterceptor
import com.elvilio.mobile.module.data.api.ApiPoint
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.data.repository.RemoteRepository
import com.elvilio.mobile.module.data.server.ApiService
import com.elvilio.mobile.module.history.equipment.model.PointsCollection
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy
import java.util.Date

/**
 * A day's points from GET points: a point carrying several events becomes one point per event,
 * in priority order, each a millisecond apart and keeping the original time.
 */
@RunWith(RobolectricTestRunner::class)
class DataLoaderModelTest {

    private fun event(typeId: Int, kind: ApiPoint.EventTypeKind) =
        ApiPoint.ApiPointEvent(type = ApiPoint.EventType(typeId, "type$typeId", kind))

    private fun point(id: String, time: Long, vararg events: ApiPoint.ApiPointEvent) =
        ApiPoint(id = id, events = events.toList(), gps = ApiPoint.Gps(24.1, 56.9), time = Date(time))

    private fun remoteRepository(points: List<ApiPoint>): RemoteRepository {
        // Answers GET points with the given list; no other call is expected.
        val api = Proxy.newProxyInstance(ApiService::class.java.classLoader, arrayOf(ApiService::class.java)) { _, method, _ ->
            when (method.name) {
                "getPoints" -> Single.just(ApiService.PointsResponse(points))
                else -> throw UnsupportedOperationException(method.name)
            }
        } as ApiService
        // AuthInterceptor needs an Android context, which the Robolectric runner supplies through
        // the test application.
        val context = RuntimeEnvironment.getApplication()
        return RemoteRepository(api, AuthInterceptor("token", context, "agent"), "key", "device")
    }

    @Test
    fun pointsWithSeveralEventsAreSplitInPriorityOrder() {
        // The events are given as type ids 9, 2, 7, 8, 1, so the asserted output order differs
        // from the input order.
        val multi = point(
            "p2", 10_000,
            event(9, ApiPoint.EventTypeKind.END),
            event(2, ApiPoint.EventTypeKind.SIMPLE),
            event(7, ApiPoint.EventTypeKind.SIMPLE),
            event(8, ApiPoint.EventTypeKind.START),
            event(1, ApiPoint.EventTypeKind.SIMPLE)
        )
        val single = point("p1", 5_000, event(7, ApiPoint.EventTypeKind.SIMPLE))
        val equipment = EquipmentEntity(id = 3, accountId = 1, name = "Van")

        val loader = DataLoaderModel(remoteRepository(listOf(single, multi)))
            .fetch(equipment, Date(0), Date(86_400_000))
            .blockingGet()

        // These points yield no trips, even with a START and an END event among them.
        assertEquals(0, loader.trips.size)
        // p1 comes first with its one event at time 5 000, then p2 split into its five events in
        // the order 1, 8, 7, 9, 2.
        assertEquals(listOf(7, 1, 8, 7, 9, 2), loader.points.map { it.events.single().type.id })
        // The first split point keeps 10 000 and each later one adds 1 ms, ending at 10 004.
        assertEquals(listOf(5_000L, 10_000L, 10_001L, 10_002L, 10_003L, 10_004L), loader.points.map { it.time.time })
        // pointTime still holds the original 10 000 although time was shifted to 10 004.
        assertEquals(10_000L, loader.points.last().pointTime.time)
    }

    @Test
    fun aTimeRangeBetweenRecordedTimesHoldsThePointsInsideIt() {
        val collection = PointsCollection().apply { points = listOf(1_000L, 2_000L, 3_000L, 4_000L).map { point("p$it", it) } }
        // The bounds 1 500 and 3 500 fall between recorded times, so only the 2 000 and 3 000
        // points are returned.
        assertEquals(listOf("p2000", "p3000"), collection.subList(1_500L, 3_500L).map { it.id })
    }
}
