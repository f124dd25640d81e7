/*
 * Holds the state for a one-day fuel chart of a single equipment and passes loading and day
 * navigation to a UseCaseFuelChart, giving it this view model on every call. Creation starts an
 * equipment fetch, and the date fetch is started from that fetch's callback. Next, previous and
 * select each start another fetch, and the subscriptions those fetches return are tied to the
 * inherited disposables.
 */
package com.elvilio.mobile.module.fuel.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.elvilio.mobile.locate.extensions.disposeBy
import com.elvilio.mobile.module.chart.ChartsPalette
import com.elvilio.mobile.module.core.BaseViewModel
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.data.repository.AppRepository
import com.elvilio.mobile.module.data.repository.FuelRepository
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository
import com.elvilio.mobile.module.fuel.useCase.UseCaseFuelChart
import com.elvilio.mobile.module.fuel.useCase.UseCaseFuelChartImpl

import java.util.Date

import javax.inject.Inject

class FuelChartViewModel (
    val equipmentId: Int,
    var date: Date = Date(),
    useCase: UseCaseFuelChart,
    palette: ChartsPalette = ChartsPalette()
): BaseViewModel () {

    var equipment: EquipmentEntity? = null

    var isInPercent = false

    var useCase: UseCaseFuelChart = useCase

    var loading = MutableLiveData(false)
    var equipmentName = MutableLiveData("")
    var dayName = MutableLiveData("")
    var enableNext = MutableLiveData(false)
    var enablePrev = MutableLiveData(false)
    var enableSelectDay = MutableLiveData(false)

    var maxDate = Date()
    var minDate = Date(0)

    var updateChart = MutableLiveData<Boolean>()

    val summary = FuelChartSummaryModel()

    /**
     * Series colors come from palette slots 0 to 3, one slot per series.
     */
    val fuel = ChartItemModel(palette.getColor(0))
    val distance = ChartItemModel(palette.getColor(1))
    val idling = ChartItemModel(palette.getColor(2))
    val speed = ChartItemModel(palette.getColor(3))

    /**
     * Every series except fuel, in the order speed, distance, idling.
     */
    val notFuelItems = listOf(
        this.speed, this.distance, this.idling
    )

    /**
     * The date fetch is started inside the callback passed to fetchEquipment rather than directly,
     * so it runs only once that callback is invoked.
     */
    init {
        this.useCase.fetchEquipment(this, equipmentId) {
            this.useCase.fetchDate(this, this.date)
                .disposeBy(this.disposables)
        }
    }

    fun toggleLegendItem (item: ChartItemModel) {
        this.useCase.toggleLabelItem(this, item)
    }

    fun nextDay() {
        this.useCase.fetchNextDay(this)
            .disposeBy(this.disposables)
    }

    fun prevDay() {
        this.useCase.fetchPrevDay(this)
            .disposeBy(this.disposables)
    }

    fun selectDay (date: Date) {
        this.useCase.fetchDate(this, date)
            .disposeBy(this.disposables)
    }

    class Factory @Inject constructor (
        val equipmentRepository: EquipmentRepository,
        val appRepository: AppRepository,
        val fuelRepository: FuelRepository
    ) : ViewModelProvider.NewInstanceFactory () {

        /**
         * Must be set before the provider calls create; otherwise the view model is built for id
         * 0.
         */
        var equipmentId: Int = 0

        /**
         * Each call builds a new use case from the equipment and fuel repositories and starts the
         * chart at the current date with the default palette.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return FuelChartViewModel(
                this.equipmentId,
                Date(),
                UseCaseFuelChartImpl(
                    this.equipmentRepository,
                    this.fuelRepository
                )
            ) as T
        }
    }
}
