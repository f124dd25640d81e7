/*
 * Declares the fuel chart screen's operations: loading equipment, fetching one day's chart by date
 * or by neighbouring day, and toggling series. The day fetches return a Disposable that the caller
 * owns.
 */
package com.elvilio.mobile.module.fuel.useCase

import com.elvilio.mobile.module.fuel.model.ChartItemModel
import com.elvilio.mobile.module.fuel.model.FuelChartViewModel
import io.reactivex.disposables.Disposable
import java.util.Date

interface UseCaseFuelChart {
    fun fetchEquipment(vm: FuelChartViewModel, equipmentId: Int, complete: () -> Unit)
    fun fetchDate(vm: FuelChartViewModel, date: Date): Disposable
    fun fetchNextDay(vm: FuelChartViewModel): Disposable
    fun fetchPrevDay(vm: FuelChartViewModel): Disposable
    fun toggleLabelItem(vm: FuelChartViewModel, item: ChartItemModel)
}
