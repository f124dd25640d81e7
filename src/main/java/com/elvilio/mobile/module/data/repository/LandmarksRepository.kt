/*
 * Declares landmark data operations: Singles for reading, syncing, saving, deleting, clearing,
 * text filtering and listing deletable alerts for a landmark, plus deletion and update Observables
 * whose optional id defaults to null.
 */
package com.elvilio.mobile.module.data.repository

import com.elvilio.mobile.module.data.api.ApiEquipmentDeletableListAlert
import com.elvilio.mobile.module.data.entity.LandmarkEntity
import io.reactivex.Observable
import io.reactivex.Single

interface LandmarksRepository {

    fun getItems(): Single<List<LandmarkEntity>>
    fun getItem(id: Int): Single<LandmarkEntity>
    fun sync(): Single<List<LandmarkEntity>>
    fun save(landmark: LandmarkEntity): Single<LandmarkEntity>
    fun delete(landmark: LandmarkEntity): Single<Boolean>
    fun deleteStream(id: Int? = null): Observable<LandmarkEntity>
    fun updateStream(id: Int? = null): Observable<LandmarkEntity>
    fun clearData(): Single<Boolean>
    fun filterByText(text: String): Single<List<LandmarkEntity>>
    fun getDeletableList(landmarkId: Int): Single<List<ApiEquipmentDeletableListAlert>>

}
