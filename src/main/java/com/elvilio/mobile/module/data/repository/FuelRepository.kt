/*
 * Describes a fuel sensor chart query for one piece of equipment over a start-to-end time range,
 * answered by a single server response.
 */
package com.elvilio.mobile.module.data.repository

import com.elvilio.mobile.module.data.api.ApiEquipmentFuelSensorsChartResponse

import io.reactivex.Single

import java.util.Date

interface FuelRepository {
    data class ChartFilter(
        val equipmentId: Int,
        val startTime: Date,
        val endTime: Date
    )

    fun chart(filter: ChartFilter): Single<ApiEquipmentFuelSensorsChartResponse>
}
