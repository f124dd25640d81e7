/*
 * Loads one day of fuel-sensor chart data for an equipment into a FuelChartViewModel.
 * fetchEquipment must run first to set the date bounds and store the equipment; without it,
 * fetchDate returns at once. fetchDate, which fetchNextDay and fetchPrevDay also reach, marks
 * loading, updates the navigation flags and subscribes to the repository chart. Success and error
 * both rewrite the series and the summary, then raise updateChart.
 */
package com.elvilio.mobile.module.fuel.useCase

import com.github.mikephil.charting.data.Entry
import com.elvilio.mobile.module.chart.datePicker.DateHelper
import com.elvilio.mobile.module.chart.formatter.XAxisValueFormatter
import com.elvilio.mobile.module.core.AppScheduler
import com.elvilio.mobile.module.core.exceptions.AppException
import com.elvilio.mobile.module.core.extentions.format
import com.elvilio.mobile.module.core.helper.HelperFormat
import com.elvilio.mobile.module.data.api.ApiEquipmentFuelSensorsChartResponse
import com.elvilio.mobile.module.data.repository.FuelRepository
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository
import com.elvilio.mobile.module.fuel.model.ChartItemModel
import com.elvilio.mobile.module.fuel.model.FuelChartViewModel
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.util.Date

class UseCaseFuelChartImpl(
    var equipmentRepository: EquipmentRepository,
    var fuelRepository: FuelRepository,
    var dateHelper: DateHelper = DateHelper()
) : UseCaseFuelChart {

    override fun fetchEquipment(vm: FuelChartViewModel, equipmentId: Int, complete: () -> Unit) {
        // maxDate is the end of today, and minDate starts at the epoch; minDate is narrowed to
        // activatedAt only when the equipment is found.
        vm.date = dateHelper.startDay(vm.date)
        vm.maxDate = dateHelper.endDay(Date())
        vm.minDate = Date(0)
        val equipment = equipmentRepository.getEquipment(equipmentId)
        if (equipment == null) {
            // complete still runs after this error, and because vm.equipment stays unset, every
            // later fetchDate returns an empty Disposable.
            vm.onError(AppException("Equipment not found"))
        } else {
            vm.minDate = equipment.activatedAt ?: Date(0)

            vm.equipment = equipment
            vm.equipmentName.value = equipment.name

            vm.isInPercent = equipment.fuelSensor?.isPercent() ?: false
            vm.fuel.toggle(true)
            vm.distance.toggle(true)
        }
        complete()
    }

    override fun fetchDate(vm: FuelChartViewModel, date: Date): Disposable {
        // While a request is in flight, new ones return immediately rather than queue, so rapid
        // day taps are dropped until the response arrives.
        if (vm.loading.value == true) {
            return Disposables.empty()
        }
        if (vm.equipment == null) {
            return Disposables.empty()
        }
        vm.loading.value = true
        vm.date = dateHelper.startDay(date)
        vm.dayName.value = vm.date.format("MMM dd")
        // These flags use the same comparisons as fetchNextDay and fetchPrevDay, so they match
        // what those methods accept.
        vm.enableNext.value = dateHelper.nextDay(vm.date) < vm.maxDate
        vm.enablePrev.value = dateHelper.prevDay(vm.date) > vm.minDate
        vm.enableSelectDay.value = true

        // The filter covers startDay to endDay of vm.date, and the callbacks run on the
        // main-thread scheduler.
        return fuelRepository.chart(
            FuelRepository.ChartFilter(
                equipmentId = vm.equipmentId,
                startTime = dateHelper.startDay(vm.date),
                endTime = dateHelper.endDay(vm.date)
            )
        ).subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .subscribe(
                { onSuccessFetch(vm, it) },
                { onFetchError(vm, it) })
    }

    private fun onSuccessFetch(vm: FuelChartViewModel, data: ApiEquipmentFuelSensorsChartResponse) {
        vm.loading.value = false
        setChartData(vm, data)
        setSummary(vm, data.summary)

        vm.updateChart.value = true
    }

    /**
     * Null data produces four empty lists, which is how onFetchError clears the chart.
     */
    fun setChartData(vm: FuelChartViewModel, data: ApiEquipmentFuelSensorsChartResponse?) {
        val fuel = mutableListOf<Entry>()
        val distance = mutableListOf<Entry>()
        val idling = mutableListOf<Entry>()
        val speed = mutableListOf<Entry>()

        data?.let {
            // Each value array is read at the dates index, so each must be at least as long as
            // dates. A null entry leaves a gap in its own series only.
            data.dates.forEachIndexed { index, timestamp ->

                val x = (timestamp.time - XAxisValueFormatter.ORIGIN).toFloat()

                data.fuel[index]?.let {
                    fuel.add(Entry(x, it.toFloat()))
                }
                data.distance[index]?.let {
                    distance.add(Entry(x, it.toFloat()))
                }
                data.idling[index]?.let {
                    idling.add(Entry(x, it.toFloat()))
                }
                data.speed[index]?.let {
                    speed.add(Entry(x, it.toFloat()))
                }
            }
        }

        vm.fuel.entries.value = fuel
        vm.distance.entries.value = distance
        vm.idling.entries.value = idling
        vm.speed.entries.value = speed
    }

    fun setSummary(
        vm: FuelChartViewModel,
        summary: ApiEquipmentFuelSensorsChartResponse.Summary?
    ) {
        val isPercent = vm.equipment?.fuelSensor?.isPercent() ?: false

        vm.summary.fuelConsumption.value = formatFuel(summary?.total_fuel_expense, isPercent)

        vm.summary.startFuelLevel.value = formatFuel(summary?.fuel_start_level, isPercent)
        vm.summary.endFuelLevel.value = formatFuel(summary?.fuel_end_level, isPercent)

        vm.summary.fuelPerDistance.value = formatFuel(summary?.trip_fuel_expense, isPercent)
        vm.summary.fuelPerIdling.value = formatFuel(summary?.idling_fuel_expense, isPercent)

        vm.summary.fillUp.value = formatFuel(summary?.fill_up, isPercent)
        // Counts are shown as plain integers, so 3 becomes "3", and a missing count shows "-".
        vm.summary.fillUpCount.value = summary?.fill_up_count?.toString() ?: "-"
        vm.summary.drain.value = formatFuel(summary?.pour_off, isPercent)
        vm.summary.drainCount.value = summary?.pour_off_count?.toString() ?: "-"
    }

    fun formatFuel(value: Double?, isPercent: Boolean): String {
        if (value == null) {
            return "-"
        } else {
            return HelperFormat.fuelVolume(value, isPercent)
        }
    }

    private fun onFetchError(vm: FuelChartViewModel, error: Throwable) {
        // Loading is cleared so the user can retry, and the data is emptied so the previous day's
        // values do not appear under the new date.
        vm.onError(error)
        vm.loading.value = false

        setSummary(vm, null)
        setChartData(vm, null)

        vm.updateChart.value = true
    }

    override fun toggleLabelItem(vm: FuelChartViewModel, item: ChartItemModel) {
        // Selecting a non-fuel series calls toggle(false) on every other non-fuel item whose
        // enabled is not false, then toggles the chosen one. Fuel is toggled without touching the
        // others.
        if (item != vm.fuel) {
            vm.notFuelItems
                .filter { it != item && it.enabled.value != false }
                .forEach { it.toggle(false) }

            item.toggle()
        } else {
            item.toggle()
        }

        vm.updateChart.value = true
    }

    override fun fetchNextDay(vm: FuelChartViewModel): Disposable {
        val date = dateHelper.nextDay(vm.date)
        // Past maxDate, nothing is fetched and an empty Disposable is returned.
        return if (date < vm.maxDate) {
            fetchDate(vm, date)
        } else {
            Disposables.empty()
        }
    }

    override fun fetchPrevDay(vm: FuelChartViewModel): Disposable {
        val date = dateHelper.prevDay(vm.date)
        // The bound is strict, matching enablePrev, so a day whose previous day is not after
        // minDate cannot step back.
        return if (date > vm.minDate) {
            fetchDate(vm, date)
        } else {
            Disposables.empty()
        }
    }
}
