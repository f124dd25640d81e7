/*
 * Starts work for the given card model and returns a Disposable to cancel it.
 */
package com.elvilio.mobile.module.equipment.details.fuel

import io.reactivex.disposables.Disposable

interface UseCaseFuelChartFetch {
    fun fetch(vm: FuelChartCardModel): Disposable
}
