/*
 * Loads the location point of one equipment event as soon as the view model is created and exposes
 * it as a list of properties. fetchPoint runs the repository call on the io scheduler, delivers on
 * the main thread, raises loading around it and passes the point to onFetchSuccess. That method
 * builds the rows through the factory, starts a reverse-geocoding request for the address row if
 * there is one, and publishes the list. The address arrives later through that row's liveValue, so
 * the row updates in place. Every subscription is added to disposables.
 */
package com.elvilio.mobile.module.incidents.model

import androidx.lifecycle.MutableLiveData
import com.elvilio.mobile.locate.extensions.disposeBy
import com.elvilio.mobile.module.core.AppScheduler
import com.elvilio.mobile.module.core.BaseViewModel
import com.elvilio.mobile.module.data.api.ApiPoint
import com.elvilio.mobile.module.data.repository.GeocodingRepository
import com.elvilio.mobile.module.data.repository.IncidentsRepository
import com.elvilio.mobile.module.incidents.R
import com.elvilio.mobile.module.incidents.factory.IncidentPointPropertiesFactory
import java.util.Date

class IncidentPointInfoViewModel(
    val equipmentId: Int,
    val eventTime: Date,
    val incidentsRepository: IncidentsRepository,
    val geocodingRepository: GeocodingRepository
) : BaseViewModel() {
    private val itemsFactory = IncidentPointPropertiesFactory()
    val loading: MutableLiveData<Boolean> = MutableLiveData()
    val properties: MutableLiveData<List<IncidentPointPropertyModel>> = MutableLiveData()

    init {
        fetchPoint()
    }

    private fun fetchPoint() {
        loading.value = true
        val disposable = incidentsRepository.getEventPoint(equipmentId, eventTime)
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .doFinally { loading.value = false }
            .subscribe(::onFetchSuccess, ::onError)
        disposables.add(disposable)
    }

    private fun fetchAddress(prop: IncidentPointPropertyModel, lat: Double, lng: Double) {
        geocodingRepository.getAddress(lat, lng)
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .subscribe({ address ->
                prop.liveValue.value = address.address
            }, { _ ->
                // Fall back to raw coordinates when geocoding fails
                prop.liveValue.value = "(${lat}, ${lng} )"
            })
            .disposeBy(disposables)
    }

    private fun onFetchSuccess(point: ApiPoint) {
        val prop = itemsFactory.build(point);
        prop.find { it.name == R.string.address }
            ?.let {
                fetchAddress(it, point.gps.latitude, point.gps.longitude)
            }
        // This is published before geocoding finishes, so the address row first shows its built
        // value and then has it replaced.
        this.properties.value = prop;
    }
}
