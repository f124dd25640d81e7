/*
 * Saves an edited landmark. The form values are copied onto the given entity, an address is
 * resolved for it, and the entity is then written through the landmarks repository. The address
 * lookup and the save run on the io scheduler, and the results come back on the main thread
 * through the callbacks. The returned Disposable lets the caller cancel the save.
 */
package com.elvilio.mobile.module.landmark.edit.usecase

import com.elvilio.mobile.module.core.AppScheduler
import com.elvilio.mobile.module.data.entity.LandmarkEntity
import com.elvilio.mobile.module.data.repository.GeocodingRepository
import com.elvilio.mobile.module.data.repository.LandmarksRepository
import com.elvilio.mobile.module.landmark.edit.model.LandmarkEditForm

import io.reactivex.Single
import io.reactivex.disposables.Disposable

import javax.inject.Inject

class SaveUseCase @Inject constructor(val landmarksRepository: LandmarksRepository,
                                      val geocodingRepository: GeocodingRepository) {

    /**
     * Mutates and returns the same entity. The non-null asserts throw if a required form value is
     * null, while group and notes may stay null.
     */
    private fun fillLandmark(landmark: LandmarkEntity, form: LandmarkEditForm): LandmarkEntity {
        return landmark.apply {
            name = form.name.getFormValue()!!
            groupId = form.group.getFormValue()?.id
            groupName = form.group.getFormValue()?.name
            description = form.notes.getFormValue()
            showOnMap = form.showOnMap.getFormValue()!!
            hexColor = form.color.getFormValue()!!
            radius = form.distanceFormatter.toServerValue(form.radius.getFormValue()!!)
            latitude = form.lat.getFormValue()!!
            longitude = form.lng.getFormValue()!!
        }
    }

    private fun createAddressRequest(landmark: LandmarkEntity, isPositionChanged: Boolean): Single<String> {
        return if (isPositionChanged) {
            geocodingRepository.getAddress(landmark.latitude, landmark.longitude)
                .map { it.address }
                .onErrorReturn { "" }
        } else {
            Single.just(landmark.address ?: "")
        }
    }

    fun save(landmark: LandmarkEntity, form: LandmarkEditForm,
             onSuccess: (entity: LandmarkEntity) -> Unit,
             onFailure: (e: Throwable) -> Unit): Disposable {

        val isPositionChanged = form.lat.hasChanged || form.lng.hasChanged
        // fillLandmark runs right away on the calling thread, not on io. An empty address is later
        // stored as null.
        return createAddressRequest(fillLandmark(landmark, form), isPositionChanged)
            .flatMap { address ->
                landmark.address = address.ifEmpty { null }
                landmarksRepository.save(landmark)
            }
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .subscribe(
                { onSuccess(it) },
                { onFailure(it) })
    }
}
