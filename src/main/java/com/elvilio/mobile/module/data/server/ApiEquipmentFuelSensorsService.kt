/*
 * Declares one GET for fuel sensor chart data for an equipment id over a time range. The start and
 * end times are passed as ready-formatted strings.
 */
package com.elvilio.mobile.module.data.server

import com.elvilio.mobile.module.data.api.ApiEquipmentFuelSensorsChartResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface ApiEquipmentFuelSensorsService {

    @GET("/api/v1.3/equipment_fuel_sensors/chart_for_period")
    fun getChart(
        @Query("equipment_id") equipmentId: Int,
        @Query("start_time") startTime: String,
        @Query("end_time") endTime: String
    ): Single<ApiEquipmentFuelSensorsChartResponse>


}
