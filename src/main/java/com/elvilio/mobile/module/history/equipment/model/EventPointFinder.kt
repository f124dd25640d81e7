/*
 * Finds the point in a list whose first event has a given type id, as close as possible to a given
 * time. It first looks for a point with that exact pointTime and type. Failing that, it anchors on
 * the first point with the exact pointTime, or else the first point whose time is at or after the
 * target. If the anchor's type does not match, it checks neighbours at growing distances up to ten
 * positions on each side, returning null if none match.
 */
package com.elvilio.mobile.module.history.equipment.model

import com.elvilio.mobile.module.data.api.ApiPoint
import java.util.Date

class EventPointFinder {

    private fun findPoint(points: List<ApiPoint>, time: Date) = points.find {
        it.pointTime == time
    }

    /**
     * Returns the first match in list order, so it is the nearest later point only when the list
     * is sorted by time.
     */
    private fun findNearestPoint(points: List<ApiPoint>, time: Date) = points.find {
        it.time >= time
    }

    private fun isRightPoint(point: ApiPoint, eventTypeId: Int) =
        point.events.firstOrNull()?.type?.id == eventTypeId

    private fun findRightPoint(points: List<ApiPoint>, eventTypeId: Int) = points.find {
        isRightPoint(it, eventTypeId)
    }

    /**
     * Returns only the two points exactly radius away, not the whole window: for index 5 and
     * radius 2 it returns points 3 and 7, dropping either one that falls outside the list.
     */
    private fun pointsInRadius(points: List<ApiPoint>, index: Int, radius: Int): List<ApiPoint> {
        val result = mutableListOf<ApiPoint>()
        val from = index - radius
        val to = index + radius
        if (from >= 0) result.add(points[from])
        if (to < points.size) result.add(points[to])
        return result.toList()
    }

    private fun findPointsByOriginTime(points: List<ApiPoint>, time: Date, eventTypeId: Int) = points
        .filter {
            it.pointTime == time
        }
        .find {
            it.events.firstOrNull()?.type?.id == eventTypeId
        }

    fun find(points: List<ApiPoint>, time: Date, eventTypeId: Int): ApiPoint? {
        var nearestPoint = findPointsByOriginTime(points, time, eventTypeId)
        if (nearestPoint == null) {
            nearestPoint = findPoint(points, time)
            if (nearestPoint == null) {
                nearestPoint = findNearestPoint(points, time) ?: return null
            }
        }
        val index = points.indexOf(nearestPoint)
        if (isRightPoint(nearestPoint, eventTypeId)) return nearestPoint
        // For each radius the earlier neighbour is checked before the later one, so at equal
        // distance the earlier point wins.
        for (i in 1..10) {
            val point = findRightPoint(pointsInRadius(points, index, i), eventTypeId)
            if (point != null) {
                return point
            }
        }
        return null
    }

}
