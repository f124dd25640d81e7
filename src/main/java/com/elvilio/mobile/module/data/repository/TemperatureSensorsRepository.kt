/*
 * Declares the contract for listing, reading and editing an equipment's temperature sensors,
 * fetching threshold presets and chart values, each as a single RxJava result. It also exposes an
 * ongoing stream of sensor objects. Small parameter classes carry the query filters and edit
 * fields.
 */
package com.elvilio.mobile.module.data.repository

import com.elvilio.mobile.module.core.helper.HelperDate
import com.elvilio.mobile.module.data.api.ApiEquipmentTemperatureChart
import com.elvilio.mobile.module.data.api.ApiEquipmentTemperatureSensor
import io.reactivex.Observable
import io.reactivex.Single
import java.io.Serializable
import java.util.Date

interface TemperatureSensorsRepository {
    /**
     * Serializable, unlike the two filter classes, so it can travel wherever Java serialization is
     * needed.
     */
    data class UpdateParams(
        val id: Int,
        val name: String,
        val thresholdMin: Double?,
        val thresholdMax: Double?,
        val thresholdPresetId: Int?
    ) : Serializable

    /**
     * Only equipmentId is required; by default results sort by "id" descending, page 0, 200 per
     * page.
     */
    data class SensorsFilter(
        val equipmentId: Int,
        val sensorName: String? = null,
        val equipmentName: String? = null,
        val serial: String? = null,
        val sortBy: String = "id",
        val sortDirection: String = "DESC",
        val page: Int = 0,
        val perPage: Int = 200
    )

    data class SensorValuesFilter(
        val equipmentId: Int,
        val startDate: Date,
        val endDate: Date,
        val timeZone: String = "UTC",
        val sensorId: Int? = null,
        
        val serial: String? = null
    ) {
        /**
         * Keeps only the day part, using the "yyyy-MM-dd" pattern in timeZone.
         */
        fun formattedStartDate(): String = HelperDate.format(startDate, "yyyy-MM-dd", timeZone)
        fun formattedEndDate(): String = HelperDate.format(endDate, "yyyy-MM-dd", timeZone)
    }

    fun getSensors(filter: SensorsFilter): Single<List<ApiEquipmentTemperatureSensor>>
    fun getSensor(equipmentId: Int, id: Int): Single<ApiEquipmentTemperatureSensor>
    fun updateSensor(params: UpdateParams): Single<ApiEquipmentTemperatureSensor>
    fun getThresholds(): Single<List<ApiEquipmentTemperatureSensor.ThresholdPreset>>
    fun getSensorValues(filter: SensorValuesFilter): Single<ApiEquipmentTemperatureChart>

    /**
     * An Observable rather than a Single, so it can emit more than once.
     */
    fun getUpdateStream(): Observable<ApiEquipmentTemperatureSensor>
}
