/*
 * Keeps a list of API points with a parallel list of their times in milliseconds, rebuilt on each
 * assignment to points, and cuts out the points inside a time range. A time query finds the first
 * index at or after the start and the last at or before the end. The index overload then returns
 * that span with its end inclusive. A start after the last point, or no point at or before the
 * end, gives an empty list.
 */
package com.elvilio.mobile.module.history.equipment.model

import com.elvilio.mobile.module.data.api.ApiPoint
import java.util.Date

class PointsCollection {
    var points: List<ApiPoint> = listOf()
        set(value) {
            field = value

            // Cleared first so the times stay index-aligned with the new points instead of being
            // appended to the old ones.
            timeArray.clear()
            value.forEach { point ->
                timeArray.add(point.pointTime.time)
            }
        }

    var timeArray: MutableList<Long> = mutableListOf()

    fun subList(timeRangeModel: TimeRangeModel): List<ApiPoint> {
        return subList(timeRangeModel.timeFrom, timeRangeModel.timeTo)
    }

    /**
     * indexEnd is inclusive, so with 5 points (0, 2) returns points 0 to 2; an end already equal
     * to the size, as findIndexTo returns, is not raised further.
     */
    fun subList(indexStart: Int, indexEnd: Int): List<ApiPoint> {
        var toIndex = indexEnd
        if (toIndex < points.size) {
            toIndex++
        }

        return points.subList(indexStart, toIndex)
    }

    private fun findIndexFrom(from: Long): Int {
        val count = timeArray.size
        return when {
            count == 0 -> -1
            from <= timeArray[0] -> 0
            // Between the first and last times, the first stored time at or after from matches.
            from <= timeArray[count-1] -> timeArray.indexOfFirst { it >= from }
            else -> -1
        }
    }

    private fun findIndexTo(to: Long): Int {
        val count = timeArray.size
        if (count == 0) {
            return -1
        }

        return if (to >= timeArray[count-1]) {
            count
        } else {
            // Gives -1 when every stored time is later than to.
            timeArray.indexOfLast { it <= to }
        }
    }

    fun subList(timeStart: Date, timeEnd: Date): List<ApiPoint> {
        return subList(timeStart.time, timeEnd.time)
    }

    fun subList(timeStart: Long, timeEnd: Long): List<ApiPoint> {
        val indexFrom = findIndexFrom(timeStart)
        val indexTo = if (indexFrom >= 0)  findIndexTo(timeEnd) else -1

        return if (indexFrom < 0 || indexTo < 0) {
            listOf()
        } else {
            // With times 10, 20, 30 and a range of 12 to 18, indexFrom 1 and indexTo 0 become
            // subList(1, 1), an empty list.
            subList(indexFrom, indexTo)
        }
    }

    fun isEmpty(): Boolean {
        return points.isEmpty()
    }

    fun getEvents(): List<ApiPoint> {
        return points.filter {point ->
            point.hasEvent()
        }
    }
}
