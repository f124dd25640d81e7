/*
 * Wraps LandmarksRepository calls for the delete screen. It runs them on the io scheduler and
 * reports through callbacks on the main-thread scheduler, so callers can set LiveData.value
 * directly. fetch pairs the landmark with its converted alerts in a Data. Each returned Disposable
 * is owned by the caller, who must dispose it.
 */
package com.elvilio.mobile.module.landmark.deleting

import com.elvilio.mobile.module.core.AppScheduler
import com.elvilio.mobile.module.data.api.ApiEquipmentDeletableListAlert
import com.elvilio.mobile.module.data.entity.LandmarkEntity
import com.elvilio.mobile.module.data.repository.LandmarksRepository
import com.elvilio.mobile.module.landmark.deleting.model.Converter
import com.elvilio.mobile.module.landmark.deleting.model.NotificationModel
import io.reactivex.Single
import io.reactivex.disposables.Disposable

class FetchUseCase(
    private val landmarksRepository: LandmarksRepository,
    private val converter: Converter = Converter()
) {
    data class Data(
        val landmark: LandmarkEntity,
        val alerts: List<NotificationModel>
    )

    /**
     * Maps each API alert through the converter, keeping their order. An empty list yields a Data
     * with no alerts.
     */
    private fun onLoaded(landmark: LandmarkEntity, alerts: List<ApiEquipmentDeletableListAlert>): Data {
        val converted = alerts.map { converter.convert(it) }
        return Data(landmark, converted)
    }

    fun fetch(
        landmarkId: Int,
        success: (Data) -> Unit,
        failure: (throwable: Throwable) -> Unit
    ): Disposable {
        // zip emits only after both requests succeed. If either one fails, failure is called once
        // and success never runs.
        return Single.zip(
            landmarksRepository.getItem(landmarkId),
            landmarksRepository.getDeletableList(landmarkId)
        ) { landmark, alerts -> onLoaded(landmark, alerts) }
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .subscribe({ success(it) }, { failure(it) })
    }

    fun delete(
        landmark: LandmarkEntity,
        success: () -> Unit,
        failure: (throwable: Throwable) -> Unit
    ): Disposable {
        return landmarksRepository.delete(landmark)
                .subscribeOn(AppScheduler.io())
                .observeOn(AppScheduler.mainThead())
                .subscribe({ success() }, { failure(it) })
    }
}
