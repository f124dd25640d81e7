/*
 * Declares the Retrofit endpoints for equipment temperature sensors: a paged, filtered sensor
 * list, a chart for one piece of equipment over a date range, paged threshold presets, and an
 * update of one sensor by id. Each call returns an RxJava Single that emits one decoded response
 * or an error, and the request is only sent once the Single is subscribed. The nested data classes
 * wrap the list or object found under each response's top-level key, and the update body carries a
 * name plus an optional min, max and preset id.
 */
package com.elvilio.mobile.module.data.server

import com.elvilio.mobile.module.data.api.ApiEquipmentTemperatureChart
import com.elvilio.mobile.module.data.api.ApiEquipmentTemperatureSensor

import io.reactivex.Single

import java.io.Serializable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiEquipmentTemperatureSensorsService {
    /**
     * Retrofit drops a query parameter whose value is null, so only equipmentId, sensorType, page
     * and perPage are always sent; sorting is left out unless the caller passes sortBy or
     * sortDirection.
     */
    @GET("/api/v1.3/equipment_temperature_sensors")
    fun getSensors(
        @Query("filters[equipment_id]") equipmentId: Int,
        @Query("filters[equipment_name]") equipmentName: String?,
        @Query("filters[serial]") serial: String?,
        @Query("filters[name]") sensorName: String?,
        @Query("filters[type]") sensorType: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("sort_by") sortBy: String? = null,
        @Query("sort") sortDirection: String? = null
    ): Single<TemperatureSensorsResponse>

    /**
     * Either sensorId or serial, or both, may be null to leave that filter out; the date strings
     * are sent unchanged, so the caller must format them.
     */
    @GET("/api/v1.3/equipment_temperature_sensors/chart")
    fun chart(
            @Query("equipment_id") equipmentId: Int,
            @Query("start_date") startDate: String,
            @Query("end_date") endDate: String,
            @Query("time_zone") timeZone: String,
            @Query("filters[sensor_id]") sensorId: Int?,
            @Query("filters[serial]") serial: String?
    ): Single<ApiEquipmentTemperatureChart>

    /**
     * The type filter defaults to temperature_sensor, so callers only need to pass the paging
     * values.
     */
    @GET("/api/v1.3/presets/thresholds")
    fun getPresetsThresholds(
            @Query("page") page: Int,
            @Query("per_page") perPage: Int,
            @Query("filters[type]") type: String = "temperature_sensor",
    ): Single<PresetsThresholdsResponse>

    /**
     * The path id selects the sensor to change, and the response wraps that sensor.
     */
    @PUT("/api/v1.3/equipment_temperature_sensors/{id}")
    fun updateEquipmentTemperatureSensor(
            @Path("id") id: Int,
            @Body params: UpdateSensorsPrams
    ): Single<UpdateResponse>

    /**
     * @see [getSensors] */
    data class TemperatureSensorsResponse(
        var equipment_temperature_sensors: List<ApiEquipmentTemperatureSensor>
    )

    /**
     * @see [getPresetsThresholds] */
    data class PresetsThresholdsResponse(
        var threshold_presets: List<ApiEquipmentTemperatureSensor.ThresholdPreset>
    )

    /**
     * @see [updateEquipmentTemperatureSensor] */
    data class UpdateResponse(
        val equipment_temperature_sensor: ApiEquipmentTemperatureSensor
    )

    /**
     * @see [updateEquipmentTemperatureSensor] */
    data class UpdateSensorsPrams(
        val name: String,
        val threshold_min: Double?,
        val threshold_max: Double?,
        val threshold_preset_id: Int?,
    ): Serializable
}
