/*
 * Represents one equipment event at a given time and resolves its map position on demand.
 * fetchPoint asks the repository for the point on an IO scheduler, delivers it on the main thread
 * and publishes it through latLng. Two flags stop calls from overlapping or repeating after a
 * success, while a failure is only logged and leaves a retry possible. The subscription is held in
 * a composite disposable, so dispose cancels a pending fetch.
 */
package com.elvilio.mobile.module.incidents.model

import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import com.elvilio.mobile.locate.extensions.disposeBy
import com.elvilio.mobile.module.core.AppScheduler
import com.elvilio.mobile.module.core.helper.HelperDate
import com.elvilio.mobile.module.data.api.ApiPoint
import com.elvilio.mobile.module.data.repository.IncidentsRepository
import io.reactivex.disposables.CompositeDisposable
import java.util.Date
import timber.log.Timber

data class MapEventModel(
    override val time: Date,
    val equipmentId: Int,
    val incidentsRepository: IncidentsRepository,
    val eventTypeId: Int = 0
) : IncidentEventModel {
    private var isFetched = false
    private var isFetching = false
    private var compositeDisposable: CompositeDisposable = CompositeDisposable()

    val formattedTime: String get() = HelperDate.formatDateTime(time)

    var latLng = MutableLiveData<LatLng>()

    fun fetchPoint() {
        // Once a fetch has succeeded, later calls return here, so latLng receives at most one
        // point.
        if (isFetching || isFetched) return;

        isFetching = true
        incidentsRepository.getEventPoint(equipmentId, time)
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .doFinally { isFetching = false }
            .doOnSuccess { isFetched = true }
            .subscribe(::onFetchComplete, ::onError)
            .disposeBy(compositeDisposable)
    }

    private fun onError(e: Throwable) {
        Timber.e(e)
    }

    private fun onFetchComplete(point: ApiPoint) {
        latLng.value = LatLng(point.gps.latitude, point.gps.longitude)
    }

    override fun dispose() {
        compositeDisposable.dispose()
    }
    override fun isDisposed(): Boolean = compositeDisposable.isDisposed
}
