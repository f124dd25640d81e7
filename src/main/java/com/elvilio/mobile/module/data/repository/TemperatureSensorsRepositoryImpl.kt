/*
 * Fetches, updates and charts one-wire temperature sensors through a remote service and returns
 * RxJava Singles. After a successful sensor update, the new sensor is pushed to a stream held in
 * the companion object, which every instance shares. It is then written into the equipment's
 * sensor list through the equipment repository, so stream listeners and stored equipment see the
 * same values. Reads of sensors, chart values and threshold presets go straight to the service
 * with light unwrapping.
 */
package com.elvilio.mobile.module.data.repository

import com.elvilio.mobile.module.data.api.ApiEquipmentTemperatureChart
import com.elvilio.mobile.module.data.api.ApiEquipmentTemperatureSensor
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository
import com.elvilio.mobile.module.data.server.ApiEquipmentTemperatureSensorsService
import com.elvilio.mobile.module.data.repository.TemperatureSensorsRepository.SensorValuesFilter
import com.elvilio.mobile.module.data.repository.TemperatureSensorsRepository.SensorsFilter
import com.elvilio.mobile.module.data.repository.TemperatureSensorsRepository.UpdateParams

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

class TemperatureSensorsRepositoryImpl(
    var server: ApiEquipmentTemperatureSensorsService,
    var equipmentRepository: EquipmentRepository
    ) : TemperatureSensorsRepository {

    /**
     * Every query is sent with the "one_wire" sensor type, whatever the filter holds.
     */
    override fun getSensors(filter: SensorsFilter): Single<List<ApiEquipmentTemperatureSensor>> {
        return server.getSensors(
            equipmentId = filter.equipmentId,
            equipmentName = filter.equipmentName,
            serial = filter.serial,
            sensorName = filter.sensorName,
            sensorType = "one_wire",
            page = filter.page,
            perPage = filter.perPage,
        ).map { it.equipment_temperature_sensors }
    }

    override fun getSensor(
        equipmentId: Int,
        id: Int
    ): Single<ApiEquipmentTemperatureSensor> {
        // Loads the equipment's sensors, leaving the other filter fields at their defaults, and
        // takes the first with a matching id. If none matches, first throws
        // NoSuchElementException, which the Single emits as an error.
        return getSensors(SensorsFilter(equipmentId))
            .map { it.first { sensor -> sensor.id == id } }
    }

    private fun updateEquipment(sensor: ApiEquipmentTemperatureSensor) {
        // Returns without changes when the sensor has no equipment or the repository has no entry
        // for it. map swaps the matching sensor in place and keeps the order of the rest.
        val equipmentId = sensor.equipment?.id ?: return
        val equipment = equipmentRepository.getEquipment(equipmentId) ?: return

        val updated = equipment.temperatureSensors.map {
            if (it.id == sensor.id) sensor else it
        }
        equipment.temperatureSensors = updated
        equipmentRepository.updateEquipment(equipment)
    }

    override fun updateSensor(params: UpdateParams): Single<ApiEquipmentTemperatureSensor> {
        // Both side effects run only on success, and the stream is notified before the equipment
        // is rewritten.
        return server.updateEquipmentTemperatureSensor(
            params.id,
            ApiEquipmentTemperatureSensorsService.UpdateSensorsPrams(
                params.name,
                params.thresholdMin,
                params.thresholdMax,
                params.thresholdPresetId
            )
        ).map { it.equipment_temperature_sensor }
            .doOnSuccess { TemperatureSensorsRepositoryImpl.updateStream.onNext(it) }
            .doOnSuccess { updateEquipment(it) }
    }

    override fun getUpdateStream(): Observable<ApiEquipmentTemperatureSensor> =
        TemperatureSensorsRepositoryImpl.updateStream

    companion object {
        /**
         * A PublishSubject sends each subscriber only the updates that arrive after it subscribes.
         */
        val updateStream: PublishSubject<ApiEquipmentTemperatureSensor> = PublishSubject.create<ApiEquipmentTemperatureSensor>()
    }

    override fun getSensorValues(filter: SensorValuesFilter): Single<ApiEquipmentTemperatureChart> {
        return server.chart(
            equipmentId = filter.equipmentId,
            startDate = filter.formattedStartDate(),
            endDate = filter.formattedEndDate(),
            timeZone = filter.timeZone,
            sensorId = filter.sensorId,
            serial = filter.serial
        )
    }

    override fun getThresholds(): Single<List<ApiEquipmentTemperatureSensor.ThresholdPreset>> {
        // Asks for page 1 with up to 200 presets, so any presets past that are not fetched.
        return server.getPresetsThresholds(1, 200)
            .map { it.threshold_presets }
    }

}
