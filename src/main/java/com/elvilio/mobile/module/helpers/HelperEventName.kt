/*
 * Turns a numeric event type id into a display name. Ids with a known mapping resolve to a string
 * resource through ResourceProvider, and every other id, including null, keeps the name the server
 * sent. The three wrapper overloads only pull the id and name out of an ApiPoint.EventType, an
 * ApiPoint.ApiPointEvent or an EventTypeEntity and hand them to the id-based lookup, so adding an
 * event type means adding one branch there. As a Kotlin object it holds no state of its own, so
 * the result depends only on the arguments and on what ResourceProvider returns.
 */
package com.elvilio.mobile.module.helpers

import com.elvilio.mobile.module.core.helper.ResourceProvider
import com.elvilio.mobile.module.data.api.ApiPoint
import com.elvilio.mobile.module.data.entity.EventTypeEntity

object HelperEventName {
    /**
     * Passes the type's id and server name straight through, so a type whose id has no branch
     * below shows its server name unchanged.
     */
    fun getName(eventType: ApiPoint.EventType): String {
        return getName(eventType.id, eventType.name)
    }

    /**
     * Accepts a missing event or an event without a type and returns an empty string in both cases
     * rather than throwing; otherwise the name comes from the EventType overload.
     */
    fun getName(pointEvent: ApiPoint.ApiPointEvent?): String {
        var eventName = ""
        // Checking type for null here lets it be passed to the non-null EventType overload on the
        // next line.
        if (pointEvent != null && pointEvent.type != null) {
            eventName = getName(pointEvent.type)
        }
        return eventName
    }

    /**
     * Uses the same lookup as for API types, so a stored entity and a live API type with equal ids
     * get the same label.
     */
    fun getName(entity: EventTypeEntity): String {
        return getName(entity.id, entity.name)
    }

    /**
     * Every branch reads its string through this one place, which delegates to ResourceProvider.
     */
    private fun getString(resId: Int): String {
        return ResourceProvider.getString(resId)
    }

    /**
     * Resolves the label by testing id against each listed value in turn. The values are distinct,
     * so branch order does not change the result. A null id matches none of them and yields
     * serverName. The listed ids are not contiguous: 11, 13, 14, 20, 28, 66, 76, 85, 86 and
     * anything below 1 or above 88 also fall through. So id 11 returns serverName as given, while
     * id 33 returns the main_power_source_lost resource.
     */
    fun getName(id: Int?, serverName: String): String {
        var name = serverName

        // The if chain is an expression, and its value replaces the initial serverName assignment
        // on every path.
        name = if (id == 1) {
            getString(R.string.engine_on)
        } else if (id == 2) {
            getString(R.string.ongine_off)
        } else if (id == 3) {
            getString(R.string.valid_fix)
        } else if (id == 4) {
            getString(R.string.invalid_fix)
        } else if (id == 5) {
            getString(R.string.speeding_start)
        } else if (id == 6) {
            getString(R.string.speeding_end)
        } else if (id == 7) {
            getString(R.string.towing_start)
        } else if (id == 8) {
            getString(R.string.idling_start)
        } else if (id == 9) {
            getString(R.string.idling_end)
        } else if (id == 10) {
            getString(R.string.acceleration_start)
        } else if (id == 12) {
            getString(R.string.decelerations_start)
        } else if (id == 15) {
            getString(R.string.pto_enabled)
        } else if (id == 16) {
            getString(R.string.pto_disabled)
        } else if (id == 17) {
            getString(R.string.towing_end)
        } else if (id == 18) {
            getString(R.string.alarm_on)
        } else if (id == 19) {
            getString(R.string.alarm_off)
        } else if (id == 21) {
            getString(R.string.harsh_turn)
        } else if (id == 22) {
            getString(R.string.crash_detection)
        } else if (id == 23) {
            getString(R.string.motion_on)
        } else if (id == 24) {
            getString(R.string.motion_off)
        } else if (id == 25) {
            getString(R.string.text_message_event)
        } else if (id == 26) {
            getString(R.string.canned_response)
        } else if (id == 27) {
            getString(R.string.live_event)
        } else if (id == 29) {
            getString(R.string.power_restored)
        } else if (id == 30) {
            getString(R.string.gps_lost)
        } else if (id == 31) {
            getString(R.string.went_to_sleep_mode)
        } else if (id == 32) {
            getString(R.string.antena_connection_lost)
        } else if (id == 33) {
            getString(R.string.main_power_source_lost)
        } else if (id == 34) {
            getString(R.string.garmin_connection_lost)
        } else if (id == 35) {
            getString(R.string.temperature_out_of_range)
        } else if (id == 36) {
            getString(R.string.temperature_normolized)
        } else if (id == 37) {
            getString(R.string.gps_found)
        } else if (id == 38) {
            getString(R.string.in_coverage)
        } else if (id == 39) {
            getString(R.string.no_coverage)
        } else if (id == 40) {
            getString(R.string.sim_removed)
        } else if (id == 41) {
            getString(R.string.fill_up_start)
        } else if (id == 42) {
            getString(R.string.fill_up_end)
        } else if (id == 43) {
            getString(R.string.drain_start)
        } else if (id == 44) {
            getString(R.string.drain_end)
        } else if (id == 45) {
            getString(R.string.jamming)
        } else if (id == 46) {
            getString(R.string.garmin_connection_restored)
        } else if (id == 47) {
            getString(R.string.driver_not_identified_by_key)
        } else if (id == 48) {
            getString(R.string.low_battery)
        } else if (id == 49) {
            getString(R.string.seat_belt_unlocked_start)
        } else if (id == 50) {
            getString(R.string.seat_belt_unlocked_end)
        } else if (id == 51) {
            getString(R.string.event_DTC_Start)
        } else if (id == 52) {
            getString(R.string.event_dtc_end)
        } else if (id == 53) {
            getString(R.string.event_border_crossing)
        } else if (id == 54) {
            getString(R.string.event_border_crossing_leaves)
        } else if (id == 55) {
            getString(R.string.event_low_external_voltage)
        } else if (id == 56) {
            getString(R.string.event_external_voltage_normalized)
        } else if (id == 57) {
            getString(R.string.event_VIN_number_was_changed)
        } else if (id == 58) {
            getString(R.string.event_CAN_bus_odometer_sharply_drops)
        } else if (id == 59) {
            getString(R.string.event_CAN_bus_odometer_sharply_jumps)
        } else if (id == 60) {
            getString(R.string.event_media_start)
        } else if (id == 61) {
            getString(R.string.event_media_end)
        } else if (id == 62) {
            getString(R.string.event_simple_media)
        } else if (id == 63) {
            getString(R.string.event_video_loss)
        } else if (id == 64) {
            getString(R.string.event_lens_covered)
        } else if (id == 65) {
            getString(R.string.event_storage_malfunction)
        } else if (id == 67) {
            getString(R.string.event_driver_fatigue)
        } else if (id == 68) {
            getString(R.string.event_no_driver)
        } else if (id == 69) {
            getString(R.string.event_phone_calling)
        } else if (id == 70) {
            getString(R.string.event_driver_smoking)
        } else if (id == 71) {
            getString(R.string.event_driver_distracted)
        } else if (id == 72) {
            getString(R.string.event_lane_departure_warning)
        } else if (id == 73) {
            getString(R.string.event_forward_collision_warning)
        } else if (id == 74) {
            getString(R.string.event_headway_monitoring_warning)
        } else if (id == 75) {
            getString(R.string.event_yawn)
        } else if (id == 77) {
            getString(R.string.event_excessive_speed)
        } else if (id == 78) {
            getString(R.string.event_disobey_stop_sign)
        } else if (id == 79) {
            getString(R.string.event_power_failure_alarm)
        } else if (id == 80) {
            getString(R.string.event_working_start)
        } else if (id == 81) {
            getString(R.string.event_working_end)
        } else if (id == 82) {
            getString(R.string.event_commuting_start)
        } else if (id == 83) {
            getString(R.string.event_commuting_end)
        } else if (id == 84) {
            getString(R.string.event_requested_video)
        } else if (id == 87) {
            getString(R.string.vehicle_forward_motion_alert)
        } else if (id == 88) {
            getString(R.string.forward_proximity_warning)
        } else {
            serverName
        }
        return name
    }


}
