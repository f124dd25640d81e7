/*
 * Holds string keys for models, services, UI sections, fences, equipment and map live state
 * capabilities, grouped by dotted prefix. The const val keys are inlined at compile time; the var
 * keys from MAP_LIVE_STATE_CONNECTIVITY_REALTIME on are ordinary mutable properties, so code can
 * reassign them at runtime and readers see the current value.
 */
package com.elvilio.mobile.module.data

object Feature {

	/**
	 * Model names use capitalized forms, with one namespaced by a double colon, unlike the dotted
	 * lowercase keys below.
	 */
	const val MODEL_USER = "Users"
	const val MODEL_EQUIPMENT = "Equipment"
	const val MODEL_LANDMARK = "Landmarks"
	const val MODEL_SUPPORT_TICKETS = "SupportTickets"
	const val MODEL_SUPPORT_TICKET_COMMENTS = "SupportTicketComments"
	const val MODEL_INCIDENTS_INCIDENT = "Incidents::Incident"
	const val MODEL_IMMOBILIZER_STATE_CHANGE_REQUEST = "ImmobilizerStateChangeRequest"
	const val MODEL_IMMOBILIZER = "Immobilizer"

	/**
	 * Service, UI and fence keys share dotted lowercase naming.
	 */
	const val SERVICE_INCIDENTS = "service.incidents"
	const val SERVICE_ENERGY_SAVING = "service.energy.saving"

	const val UI_DASHBOARD = "ui.dashboard"
	const val UI_LANDMARKS = "ui.landmarks"

	const val FENCE_UNLIMITED = "fence.unlimited"

	/**
	 * Equipment keys, each prefixed equ.
	 */
	const val EQU_TEMPERATURE_SENSORS = "equ.temperature.sensors"
	const val EQU_ADVANCED_ALARM = "equ.advanced_alarm"
	const val EQU_IMMOBILIZER = "equ.immobilizer"
	const val EQU_ELECTROMECHANICAL_LOCK = "equ.electromechanical_lock"
	const val EQU_SPEEDING_THRESHOLD = "equ.speeding_threshold"
	const val EQU_FUEL_SENSOR = "equ.fuel_sensor"

	const val POST_SPEED_LIMIT = "posted.speed.limit"

	/**
	 * Two live video variants, both under equ.media.
	 */
	const val EQ_LIVE_VIDEO = "equ.media.live_video"
	const val EQ_LIVE_VIDEO_QLCV = "equ.media.live_video_qlcv200"

	var MAP_LIVE_STATE_CONNECTIVITY_REALTIME = "map.live.state.connectivity.realtime"
	var MAP_LIVE_STATE_CONNECTIVITY_HOURLY = "map.live.state.connectivity.hourly"
	var MAP_LIVE_STATE_CONNECTIVITY_DAILY = "map.live.state.connectivity.daily"
	/**
	 * Ignition-off connectivity keys use conn_ignition_off rather than connectivity in their path.
	 */
	var MAP_LIVE_STATE_CONNECTIVITY_IGNITION_OFF_HOURLY = "map.live.state.conn_ignition_off.hourly"
	var MAP_LIVE_STATE_CONNECTIVITY_IGNITION_OFF_DAILY = "map.live.state.conn_ignition_off.daily"
	/**
	 * Only key in this mutable group without the map.live.state prefix.
	 */
	var TRIPABLE = "tripable"
	var MAP_LIVE_STATE_POWER = "map.live.state.power"
	var MAP_LIVE_STATE_GPS_STATE = "map.live.state.gps.state"
	var MAP_LIVE_STATE_IGNITION = "map.live.state.ignition"
	var MAP_LIVE_STATE_IDLING = "map.live.state.idling"
	var MAP_LIVE_STATE_BATTERY_STATUS = "map.live.state.battery.status"
	var MAP_LIVE_STATE_BATTERY_LEVEL = "map.live.state.battery.level"
	var MAP_LIVE_STATE_SPEEDING = "map.live.state.speeding"
	var MAP_LIVE_STATE_PANIC_BUTTON = "map.live.state.panic_button"
	var MAP_LIVE_STATE_PTO = "map.live.state.pto"
	var MAP_LIVE_STATE_IMMOBILIZER = "map.live.state.immobilizer"
	var MAP_LIVE_STATE_LOW_VOLTAGE = "map.live.state.low_external_voltage"
	var MAP_LIVE_STATE_SEAT_BELT = "map.live.state.seat_belt"
	var MAP_LIVE_STATE_SEAT_TOWING = "map.live.state.towing"
	var MAP_LIVE_STATE_DTC = "map.live.state.dtc"
}
