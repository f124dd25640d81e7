/*
 * Loads one geofence by id and exposes it, together with a loading flag, as LiveData. The load
 * starts in the constructor. The repository call is subscribed on the io scheduler and observed on
 * the main thread. The subscription goes into disposables so it ends with the view model.
 */
package com.elvilio.mobile.module.geofence.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elvilio.mobile.locate.extensions.disposeBy
import com.elvilio.mobile.module.core.AppScheduler
import com.elvilio.mobile.module.core.BaseViewModel
import com.elvilio.mobile.module.data.entity.GeofenceEntity
import com.elvilio.mobile.module.data.repository.GeofencesRepository
import io.reactivex.Observable
import javax.inject.Inject

class GeofenceDetailsViewModel(
    geofenceId: Int,
    private val geofenceRepository: GeofencesRepository
): BaseViewModel() {

    private val mutableGeofence = MutableLiveData<GeofenceEntity>()
    private val mutableLoading = MutableLiveData<Boolean>()
    val geofence: LiveData<GeofenceEntity> = mutableGeofence
    val loading: LiveData<Boolean> = mutableLoading

    init {
        // This is set synchronously before subscribing, so observers see true before any result.
        mutableLoading.value = true
        Observable.just(geofenceId)
            .flatMap(geofenceRepository::getItem)
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .doFinally {
                // doFinally clears the flag after success, error or disposal.
                mutableLoading.value = false
            }
            .subscribe(
                { onSuccess(it) },
                { onError(it) }
            )
            .disposeBy(disposables)
    }

    private fun onSuccess(model: GeofenceEntity) {
        mutableGeofence.value = model
    }


    class Factory @Inject constructor(
        val geofenceRepository: GeofencesRepository
    ) : ViewModelProvider.NewInstanceFactory() {

        /**
         * The default is 0. The fragment assigns the real id just before create reads it.
         */
        var geofenceId = 0

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return GeofenceDetailsViewModel(geofenceId, geofenceRepository) as T
        }
    }
}
