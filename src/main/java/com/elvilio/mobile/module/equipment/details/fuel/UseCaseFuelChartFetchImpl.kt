/*
 * Loads the last few hours of fuel readings for one piece of equipment and hands them to a
 * FuelChartCardModel as chart points. fetch clears the card's error, raises its loading flag and
 * asks FuelRepository for a window that ends now. The response is turned into Entry points on the
 * io scheduler. onFetchComplete or onError then runs on the main thread and clears the loading
 * flag. The caller keeps the returned Disposable to cancel the request.
 */
package com.elvilio.mobile.module.equipment.details.fuel

import com.github.mikephil.charting.data.Entry
import com.elvilio.mobile.module.chart.formatter.XAxisValueFormatter
import com.elvilio.mobile.module.core.AppScheduler
import com.elvilio.mobile.module.core.exceptions.ApiHttpException
import com.elvilio.mobile.module.core.helper.HelperDate
import com.elvilio.mobile.module.core.helper.ResourceProvider
import com.elvilio.mobile.module.data.api.ApiEquipmentFuelSensorsChartResponse
import com.elvilio.mobile.module.data.repository.FuelRepository
import com.elvilio.mobile.module.equipment.R
import io.reactivex.disposables.Disposable
import java.util.Date
import java.util.concurrent.TimeUnit

class UseCaseFuelChartFetchImpl(
        var fuelRepository: FuelRepository,
        var timeZone: String = HelperDate.getTimeZoneId(),
        var hoursToFetch: Long = 3
) : UseCaseFuelChartFetch {

    private fun convertToFuelEntityList(response: ApiEquipmentFuelSensorsChartResponse): List<Entry> {
        // Dates and fuel values are paired by index, and a null fuel value becomes a null entry
        // that is dropped below, so dates [t0, t1, t2] with fuel [5, null, 7] give two points. X
        // is the date's millis minus XAxisValueFormatter.ORIGIN, so it matches that formatter.
        val result: List<Entry?> = response.dates.mapIndexed { index, date ->
            response.fuel[index]?.let { Entry((date.time - XAxisValueFormatter.ORIGIN).toFloat(), it.toFloat()) }
        }
        return result.filterNotNull()
    }


    override fun fetch(vm: FuelChartCardModel): Disposable {
        // The error is reset before the request so a message from an earlier failure does not stay
        // on screen while reloading.
        vm.isLoading.value = true
        vm.chartError.value = null
        val now = Date()
        // With the default hoursToFetch of 3, the window starts 10,800,000 ms before now.
        val from = Date(now.time - TimeUnit.HOURS.toMillis(hoursToFetch))
        val incideentsFilter = FuelRepository.ChartFilter(vm.equipment.id, from, now)


        return fuelRepository.chart(incideentsFilter)
                .map { convertToFuelEntityList(it) }
                .subscribeOn(AppScheduler.io())
                .observeOn(AppScheduler.mainThead())
                .subscribe(
                        { onFetchComplete(vm, it) },
                        { onError(vm, it) }
                )
    }

    fun onError(vm: FuelChartCardModel, error: Throwable) {
        vm.isLoading.value = false
        // Only an ApiHttpException's own message is shown; any other failure gets the generic
        // unknown_error string.
        vm.chartError.value = if (error is ApiHttpException) {
            error.message
        } else {
            ResourceProvider.getString(
                    R.string.unknown_error
            )
        }

    }

    fun onFetchComplete(
            vm: FuelChartCardModel,
            entries: List<Entry>
    ) {
        vm.isLoading.value = false
        vm.entries.value = entries
    }
}
