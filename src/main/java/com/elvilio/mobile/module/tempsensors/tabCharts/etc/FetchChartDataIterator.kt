/*
 * Loads temperature chart data for one piece of equipment and writes the results into the shared
 * TabChartsViewModel. execute turns on the loading flag, then requests sensor values, converts
 * them into per-sensor chart entries and delivers them on the main thread to onComplete or
 * onError. Both of those turn the loading flag off and update every SensorsListModel in
 * vm.sensors. startListenUpdates separately applies threshold and name changes from the
 * repository's update stream. Each method returns a Disposable that the caller must keep in order
 * to stop the subscription.
 */
package com.elvilio.mobile.module.tempsensors.tabCharts.etc

import com.elvilio.mobile.module.chart.formatter.XAxisValueFormatter
import com.elvilio.mobile.module.core.AppScheduler
import com.elvilio.mobile.module.core.helper.HelperDate
import com.elvilio.mobile.module.core.logger.CrashlyticsLogger
import com.elvilio.mobile.module.data.api.ApiEquipmentTemperatureChart
import com.elvilio.mobile.module.data.repository.TemperatureSensorsRepository
import com.elvilio.mobile.module.tempsensors.tabCharts.TabChartsViewModel
import com.elvilio.mobile.module.tempsensors.tabCharts.model.SensorsListModel
import io.reactivex.disposables.Disposable
import java.util.Date

// request sensor data
// convert data to entry objects
class FetchChartDataIterator(
    val vm: TabChartsViewModel,
    private val sensorsRepository: TemperatureSensorsRepository
) {

    /**
     * Builds one entry list per sensor id: x is the date in milliseconds since
     * XAxisValueFormatter.ORIGIN, y the temperature, and the trip is the entry's data.
     */
    private fun convertToEntries(rawData: ApiEquipmentTemperatureChart):
        HashMap<Int, List<com.github.mikephil.charting.data.Entry>> {
        val data: HashMap<Int, List<com.github.mikephil.charting.data.Entry>> = hashMapOf()
        // If two sensors share an id, the later one overwrites the earlier one's list.
        for (sensor in rawData.sensors) {

            // trips and temperatures are read by the index of dates, so they are expected to run
            // parallel to it. For example, with dates [d0, d1, d2] and temperatures [20.5, null,
            // 21.0], the result holds two entries, at d0 and d2.
            data[sensor.id] = rawData.dates
                .mapIndexed { index, date ->
                    val trip = sensor.trips[index]
                    sensor.temperatures[index]
                        ?.let {
                            com.github.mikephil.charting.data.Entry(
                                (date.time - XAxisValueFormatter.ORIGIN).toFloat(),
                                it.toFloat(),
                                trip
                            )
                        }
                }.filterNotNull()
        }
        return data
    }

    fun execute(
        equipmentId: Int,
        from: Date,
        to: Date,
        sensorId: Int? = null
    ): Disposable {
        // load data
        val filter = TemperatureSensorsRepository.SensorValuesFilter(
            equipmentId, from, to, HelperDate.getTimeZoneId(), sensorId
        )

        // activate progress bar on UI
        vm.loading.value = true
        // The range text shows only the start date.
        vm.rangeText.value = HelperDate.dateFormat(from)

        // map sits before observeOn, so the conversion to entries runs off the main thread.
        return sensorsRepository
            .getSensorValues(filter)
            .map(this::convertToEntries)
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .subscribe(this::onComplete, this::onError)
    }

    /**
     * Sensors that have no key in hash get an empty entry list.
     */
    fun onComplete(hash: HashMap<Int, List<com.github.mikephil.charting.data.Entry>>) {
        vm.loading.value = false

        vm.sensors
            .forEach { updateSensorModel(it, hash) }
            .also { vm.sensors = vm.sensors }
    }

    /**
     * Every sensor's entries are cleared before the error is passed to the view model.
     */
    fun onError(error: Throwable) {
        vm.loading.value = false

        // reset sensor lists
        vm.sensors
            .forEach { it.setChartEntries(listOf(), false) }
            .also { vm.sensors = vm.sensors }
            .also { vm.onError(error) }
    }

    private fun updateSensorModel(
        sensor: SensorsListModel,
        rawData: Map<Int, List<com.github.mikephil.charting.data.Entry>>
    ) {
        // A missing sensor id yields an empty list.
        val entries = if (rawData.containsKey(sensor.sensorId)) {
            rawData.getValue(sensor.sensorId)
        } else {
            listOf()
        }
        sensor.setChartEntries(entries)
    }

    /**
     * Once an error is logged, this RxJava subscription ends and no further updates arrive.
     */
    fun startListenUpdates(): Disposable {
        return sensorsRepository
            .getUpdateStream()
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .subscribe({ sensor ->
                val senorModel = vm.sensors.find { it.sensorId == sensor.id }

                // An update for a sensor id that is not shown changes no model, but vm.sensors is
                // still reassigned.
                senorModel?.let {
                    it.setMinMax(sensor.thresholdMin, sensor.thresholdMax)
                    it.name = sensor.name ?: "Unknown"
                }

                // force sensors refresh
                vm.sensors = vm.sensors
            }) { CrashlyticsLogger.log("FetchChartDataIterator", it) }
    }
}
