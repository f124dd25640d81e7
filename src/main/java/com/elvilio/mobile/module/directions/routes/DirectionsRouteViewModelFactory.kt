/*
 * Creates DirectionsRouteViewModel from the injected repositories and whatever points holds at
 * that moment, so callers must set points before the provider creates the view model; modelClass
 * is not checked before the cast.
 */
package com.elvilio.mobile.module.directions.routes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.model.LatLng
import com.elvilio.mobile.module.data.repository.MapSettingsRepository
import com.elvilio.mobile.module.directions.routes.data.DirectionsRepository
import javax.inject.Inject

class DirectionsRouteViewModelFactory @Inject constructor(
    var directionsRepository: DirectionsRepository,
    var mapSettingsRepository: MapSettingsRepository
) :
    ViewModelProvider.NewInstanceFactory() {
    /**
     * Defaults to empty; left unset, the view model fetches directions for no points.
     */
    var points: List<LatLng> = emptyList()

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return DirectionsRouteViewModel(
            points,
            mapSettingsRepository,
            directionsRepository
        ) as T
    }
}
