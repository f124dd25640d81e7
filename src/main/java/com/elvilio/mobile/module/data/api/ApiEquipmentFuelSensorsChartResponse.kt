/*
 * Holds a fuel sensor chart response as several value series beside a list of dates, plus a nested
 * Summary of fill-up, pour-off and expense figures; both classes are Serializable.
 */
package com.elvilio.mobile.module.data.api

import java.io.Serializable
import java.util.Date

/**
 * Series entries may be null, and nothing here checks that each list matches dates in length.
 */
data class ApiEquipmentFuelSensorsChartResponse(
    val dates: List<Date>,
    val distance: List<Double?>,
    val fuel: List<Double?>,
    val idling: List<Double?>,
    val speed: List<Double?>,
    val summary: Summary
) : Serializable {

    data class Summary(
        val fill_up: Double?,
        val fill_up_count: Int?,
        val fuel_end_level: Double?,
        val fuel_start_level: Double?,
        val idling_fuel_expense: Double?,
        val pour_off: Double?,
        val pour_off_count: Int?,
        val total_fuel_expense: Double?,
        val trip_fuel_expense: Double?,
    ) : Serializable

}
