/*
 * Holds the state of a one-day temperature chart for one piece of equipment, exposed as LiveData
 * for the screen to observe. On creation it loads the equipment and converts it into sensor
 * models. Only if there are sensors does it start a fetch for the current day and an update
 * listener through FetchChartDataIterator. setDate, nextDay and prevDay move the shown day between
 * the activation day and today, and each move refreshes the navigation flags and runs a new fetch.
 * Visibility and limit-line changes mutate the models in place, then re-post the list so observers
 * redraw.
 */
package com.elvilio.mobile.module.tempsensors.tabCharts

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.elvilio.mobile.locate.extensions.disposeBy
import com.elvilio.mobile.module.chart.datePicker.DateHelper
import com.elvilio.mobile.module.core.BaseViewModel
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.data.repository.TemperatureSensorsRepository
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository
import com.elvilio.mobile.module.tempsensors.tabCharts.etc.FetchChartDataIterator
import com.elvilio.mobile.module.tempsensors.tabCharts.model.SensorsConverter
import com.elvilio.mobile.module.tempsensors.tabCharts.model.SensorsListModel

import java.util.Date

import javax.inject.Inject

class TabChartsViewModel(
    val equipmentId: Int,
    sensorsRepository: TemperatureSensorsRepository,
    equipmentRepository: EquipmentRepository,
    var dateHelper: DateHelper = DateHelper()
) : BaseViewModel() {

    val loading: MutableLiveData<Boolean> = MutableLiveData()
    val rangeText: MutableLiveData<String> = MutableLiveData()
    val isEmpty: MutableLiveData<Boolean> = MutableLiveData()
    val isNextEnabled: MutableLiveData<Boolean> = MutableLiveData(false)
    val isPrevEnabled: MutableLiveData<Boolean> = MutableLiveData(false)
    val showLimitLines: MutableLiveData<Boolean> = MutableLiveData(true)

    private var _date: Date = dateHelper.today()
    var listSensors: MutableLiveData<List<SensorsListModel>> = MutableLiveData()
    private val fetchChartData: FetchChartDataIterator
    private val sensorsConverter: SensorsConverter = SensorsConverter()
    private val equipment: EquipmentEntity

    init {
        fetchChartData =
            FetchChartDataIterator(this, sensorsRepository)

        // Throws IllegalStateException when the repository has no equipment for this id, so
        // creating the view model fails instead of showing an empty chart.
        equipment = equipmentRepository.getEquipment(equipmentId)
            ?: error("Equipment not found $equipmentId")
        val list = sensorsConverter.convert(equipment)
        listSensors.value = list
        if (list.isNotEmpty()) {
            isEmpty.value = false
            // Runs last in init, after listSensors is populated; with an empty list neither a
            // fetch nor the update listener is started.
            fetchAndListenUpdates()
        } else {
            isEmpty.value = true
        }
    }

    fun setShowLimitLines(value: Boolean) {
        // Skips work when the value is unchanged; otherwise each model is updated and the same
        // list is re-posted so observers see the in-place change.
        if (showLimitLines.value != value) {
            showLimitLines.value = value
            val sensors = this.sensors
            sensors.forEach { it.setShowLimitLine(value) }
            listSensors.value = sensors
        }
    }

    fun toggleSensor(sensor: SensorsListModel) {
        val sensors = this.sensors
        // Only the sensor's own state changes; re-assigning the current list is what notifies
        // observers.
        sensor.toggleVisibility()
        listSensors.value = sensors
    }

    var sensors: List<SensorsListModel>
        get() {
        return listSensors.value ?: emptyList()
    }
        set(sensors) {
        listSensors.value = sensors
    }

    fun setDate(date: Date) {
        // Passed through resetTime so that this value and the calendar bounds compared in fetch,
        // nextDay and prevDay use the same form.
        _date = dateHelper.resetTime(date)
        fetch()
    }

    fun getDate(): Date = _date

    private fun fetch() {
        val startDate = getDate()
        // The fetch window spans one day, from startDate to dateHelper.nextDay(startDate).
        val endDate = dateHelper.nextDay(startDate)
        // Next is enabled only while the shown day is before today, and Prev only while it is
        // after the activation day; for equipment activated today both are false.
        isNextEnabled.value = (dateHelper.resetTime(startDate) < dateHelper.resetTime(getCalendarEndDate()))
        isPrevEnabled.value = (dateHelper.resetTime(startDate) > dateHelper.resetTime(getCalendarStartDate()))
        fetchChartData.execute(equipmentId, startDate, endDate)
            .disposeBy(disposables)
    }

    private fun fetchAndListenUpdates() {
        fetch()
        fetchChartData.startListenUpdates().disposeBy(disposables)
    }

    fun getCalendarEndDate(): Date = dateHelper.resetTime(Date())

    /**
     * Falls back to Date(0) when activatedAt is null, so prevDay can step back as far as that
     * date.
     */
    fun getCalendarStartDate(): Date =
        dateHelper.resetTime(equipment.activatedAt ?: Date(0))

    class Factory @Inject constructor(
        var equipmentRepository: EquipmentRepository,
        var sensorsRepository: TemperatureSensorsRepository
    ) : ViewModelProvider.NewInstanceFactory() {
        // Must be assigned before create is called; otherwise the default 0 is passed to the view
        // model as the equipment id.
        var equipmentId: Int = 0

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return TabChartsViewModel(
                equipmentId,
                sensorsRepository,
                equipmentRepository
            ) as T
        }
    }

    fun nextDay() {
        // A day after getCalendarEndDate is refused, leaving _date, the flags and the data
        // unchanged.
        val tomorrow = dateHelper.nextDay(_date)
        if (tomorrow > getCalendarEndDate()) {
            return
        }
        setDate(tomorrow)
    }

    fun prevDay() {
        // A day before getCalendarStartDate is refused in the same way.
        val yesterday = dateHelper.prevDay(_date)
        if (yesterday < getCalendarStartDate()) {
            return
        }
        setDate(yesterday)
    }
}
