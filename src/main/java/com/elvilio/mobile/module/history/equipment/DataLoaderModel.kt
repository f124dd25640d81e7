/*
 * Loads an equipment's trips and points for a time window from RemoteRepository and keeps them,
 * with the request parameters, in mutable fields of this one instance. fetch picks a path by
 * isTripable: trips and points requested together, or points only. Both paths split multi-event
 * points before storing them, and the returned Single emits this same instance, whose fields then
 * hold the results.
 */
package com.elvilio.mobile.module.history.equipment

import com.elvilio.mobile.module.data.api.ApiPoint
import com.elvilio.mobile.module.data.api.ApiTrip
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.data.repository.RemoteRepository
import io.reactivex.Single
import java.util.Date
import javax.inject.Inject

class DataLoaderModel @Inject constructor(val remoteRepository: RemoteRepository) {
    var equipment: EquipmentEntity? = null
    var equipmentId = 0
    var startTime: Date? = null
    var endTime: Date? = null

    var points: List<ApiPoint> = mutableListOf()
    var trips: List<ApiTrip> = mutableListOf()

    /**
     * Copied from the equipment on each fetch; it records which request path ran.
     */
    var isTripable = false

    // Points carrying several events are split into one point per event, ordered by event priority
    private fun splitPoints(points: List<ApiPoint>): List<ApiPoint> {
        val newPoints = mutableListOf<ApiPoint>()
        for (point in points) {
            if (!point.hasEvent() || point.events.size == 1) {
                newPoints.add(point)
            } else {
                // Sort key, lower first: type id 1 is 0, a start event 1, any other event 2, an
                // end event 3, type id 2 is 4; the checks run in that order, so a type-1 start
                // event still gets 0.
                point.events.sortedWith { o1, o2 ->
                    val prior1 =
                            if (o1.type.id == 1) 0 else if (o1.isStartEvent()) 1 else if (o1.isEndEvent()) 3 else if (o1.type.id == 2) 4 else 2
                    val prior2 =
                            if (o2.type.id == 1) 0 else if (o2.isStartEvent()) 1 else if (o2.isEndEvent()) 3 else if (o2.type.id == 2) 4 else 2
                    (prior1.compareTo(prior2))
                }.forEachIndexed { index, it ->
                    newPoints.add(ApiPoint(point.id, point.battery_level, point.battery_status, point.engine_hours, listOf(it),
                            point.fuel_cons, point.fuel_level, point.fuel_sensor, point.gps, point.heading, point.is_invalid,
                            point.odometer, point.posted_speed, point.power_supply, point.rpm, point.speed,
                            point.temperature_sensors, Date(point.time.time + index), point.time))
                }
            }
        }
        return newPoints
    }

    fun fetch(equipment: EquipmentEntity, startTime: Date, endTime: Date): Single<DataLoaderModel> {
        this.equipment = equipment
        isTripable = equipment.isTripable()
        return if (equipment.isTripable()) fetchTripable(equipment.id, startTime, endTime) else fetchUntripable(equipment.id, startTime, endTime)
    }

    private fun fetchTripable(mEquipmentId: Int, mStartTime: Date, mEndTime: Date): Single<DataLoaderModel> {
        startTime = mStartTime
        endTime = mEndTime
        equipmentId = mEquipmentId

        // The fields below are set only when both requests succeed, so a failure of either leaves
        // the previous trips and points in place.
        val getTrips = remoteRepository.getEquipmentTrips(equipmentId, mStartTime, mEndTime)
        val getMovement = remoteRepository.getEquipmentPoints(equipmentId, mStartTime, mEndTime)

        return Single.zip(getTrips, getMovement) { apiTrips: List<ApiTrip>, apiPoints: List<ApiPoint> ->
            trips = apiTrips
            points = splitPoints(apiPoints)
            this@DataLoaderModel
        }
    }

    private fun fetchUntripable(mEquipmentId: Int, mStartTime: Date, mEndTime: Date): Single<DataLoaderModel> {
        startTime = mStartTime
        endTime = mEndTime
        equipmentId = mEquipmentId

        // Trips are cleared at call time, before the points request runs.
        trips = mutableListOf()
        return remoteRepository.getEquipmentPoints(equipmentId, mStartTime, mEndTime)
                .map { points: List<ApiPoint> -> splitPoints(points) }
                .map { data: List<ApiPoint> -> this@DataLoaderModel.points = data }
                .map { this@DataLoaderModel }
    }
}
