/*
 * Presents one ApiPoint as an event row in the history list. Its time range starts and ends at
 * point.time, so zooming treats it as an instant. Trip membership is looked up through the owning
 * DayModel using the point's pointTime rather than time. Media and identity come from the first
 * entry in the point's events.
 */
package com.elvilio.mobile.module.history.equipment.model

import com.elvilio.mobile.module.data.api.ApiPoint

class EventModel(
    val point: ApiPoint,
    val dayModel: DayModel,
) : ListItem(), ZoomableModel {

    override val viewType: Int
        get() = EVENT

    /** ZoomableModel implementation */
    override val timeRange = TimeRangeModel(point.time, point.time)
    /**
     * Zoom is reset only for SHOW updates; other update types keep the current level.
     */
    override fun isResetZoomLevel(updateType: ZoomableModel.UpdateType): Boolean =
        updateType == ZoomableModel.UpdateType.SHOW
    override val time: Long
        get() = point.time.time

    val event: ApiPoint.ApiPointEvent?
        get() {
            if (point.hasEvent())
                return point.events[0] as ApiPoint.ApiPointEvent?
            else
                return null
        }

    /**
     * Taken from pointTime, not time, and it is the key used for the trip lookup below.
     */
    val orignTime = point.pointTime.time
    val id: String
        get() = point.id + ":" + (point.events[0] as ApiPoint.ApiPointEvent).type.id.toString()
    val isInTrip: Boolean
        get() = trip != null
    val trip: TripModel?
        get() = dayModel.getTripByTime(orignTime)

    fun getMediaId(): String? {
        val event = point.events.first()
        // An end event uses the end media id, any other uses the start id; either may be null,
        // which makes hasMedia false.
        val result = if (event.isEndEvent()) {
            event.event?.end_media_id
        } else {
            event.event?.start_media_id
        }

        return result
    }

    val hasMedia: Boolean
        get() = getMediaId() != null
}
