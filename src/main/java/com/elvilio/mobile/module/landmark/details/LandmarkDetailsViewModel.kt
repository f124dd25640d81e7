/*
 * Loads one landmark by id and keeps it current for the details screen. The initial fetch runs on
 * the io scheduler, and its result is delivered on the main thread into the landmark LiveData and
 * the address sub-model. A second subscription to the repository's update stream for the same id
 * feeds the same handler, so later changes refresh both. Both subscriptions are registered with
 * disposables. The Factory must have landmarkId set before create is called.
 */
package com.elvilio.mobile.module.landmark.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.elvilio.mobile.locate.extensions.disposeBy
import com.elvilio.mobile.module.core.AppScheduler
import com.elvilio.mobile.module.core.BaseViewModel
import com.elvilio.mobile.module.core.SingleLiveEvent
import com.elvilio.mobile.module.data.entity.LandmarkEntity
import com.elvilio.mobile.module.data.repository.AppRepository
import com.elvilio.mobile.module.data.repository.GeocodingRepository
import com.elvilio.mobile.module.data.repository.LandmarksRepository
import com.elvilio.mobile.module.landmark.details.model.LandmarkModelAddress

import io.reactivex.Single

import javax.inject.Inject

class LandmarkDetailsViewModel(
    val id: Int,
    private val landmarksRepository: LandmarksRepository,
    private val geocodingRepository: GeocodingRepository,
    private val appRepository: AppRepository
) : BaseViewModel() {

    private val _landmark = MutableLiveData<LandmarkEntity>()
    private val _loading = MutableLiveData<Boolean>()

    val addressViewModel = LandmarkModelAddress(geocodingRepository)
    val action = SingleLiveEvent<Action>()

    val loading: LiveData<Boolean>
        get() = _loading

    val landmark: LiveData<LandmarkEntity>
        get() = _landmark

    /**
     * checkNotNull throws IllegalStateException when acl is null. The check is re-evaluated on
     * every read.
     */
    val canEditEquipment: Boolean
        get() = checkNotNull(appRepository.acl).canUpdate("Landmarks")

    val canDelete: Boolean
        get() = checkNotNull(appRepository.acl).canDestroy("Landmarks")

    init {
        // Set before subscribing so observers see loading at once. doFinally clears it after both
        // success and error.
        _loading.value = true
        Single.just(id)
                .flatMap { landmarksRepository.getItem(it) }
                .subscribeOn(AppScheduler.io())
                .observeOn(AppScheduler.mainThead())
                .doFinally { _loading.value = false }
                .subscribe(::onLandmarkFetchComplete) { onError(it) }
                .disposeBy(disposables)

        // Errors here are only logged and not passed to onError, so a failing stream does not
        // surface to the screen the way a failed first fetch does.
        landmarksRepository.updateStream ( id )
                .subscribeOn(AppScheduler.io())
                .observeOn(AppScheduler.mainThead())
                .subscribe(::onLandmarkFetchComplete) { logError(it) }
                .disposeBy(disposables)
    }

    private fun onLandmarkFetchComplete(landmark: LandmarkEntity) {
        _landmark.value = landmark
        addressViewModel.updateFromLandmark(landmark)
    }

    /**
     * The address sub-model is not a lifecycle ViewModel, so it is cleared here, before the base
     * class.
     */
    override fun onCleared() {
        addressViewModel.onCleared()
        super.onCleared()
    }

    sealed class Action {
        object Deleted : Action()
    }


    class Factory @Inject constructor (private var landmarksRepository: LandmarksRepository,
                                       private var geocodingRepository: GeocodingRepository,
                                       private val appRepository: AppRepository): ViewModelProvider.NewInstanceFactory() {

        /**
         * Must be assigned before create runs; otherwise the ViewModel loads id 0.
         */
        var landmarkId: Int = 0

        /**
         * modelClass is ignored, so the cast only holds when this factory is asked for
         * LandmarkDetailsViewModel.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val t = LandmarkDetailsViewModel(landmarkId, landmarksRepository, geocodingRepository, appRepository)
            @Suppress("UNCHECKED_CAST")
            return t as T
        }
    }
}
