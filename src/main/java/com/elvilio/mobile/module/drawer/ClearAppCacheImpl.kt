/*
 * Clears cached equipment, landmark and geofence data in that order, and each step starts only
 * after the previous Single succeeds. An error at any step ends the chain and fails the result.
 */
package com.elvilio.mobile.module.drawer

import com.elvilio.mobile.module.core.etc.ClearAppCache
import com.elvilio.mobile.module.data.repository.GeofencesRepository
import com.elvilio.mobile.module.data.repository.LandmarksRepository
import com.elvilio.mobile.module.data.repository.LocalRepository
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository

import io.reactivex.Single

class ClearAppCacheImpl(
        var localRepository: LocalRepository,
        var equipmentRepository: EquipmentRepository,
        var landmarksRepository: LandmarksRepository,
        var geofencesRepository: GeofencesRepository
    ) : ClearAppCache {

    override fun clear() : Single<Boolean> {
        // Starting from just(true) delays each clearData call until the Single is subscribed.
        return Single.just(true)
                .flatMap {
                    equipmentRepository.clearData()
                }.flatMap {
                    landmarksRepository.clearData()
                }.flatMap {
                    geofencesRepository.clearData()
                }.map {
                    // The value from the last clear is dropped, so the Single emits true whenever
                    // every step succeeds.
                    true
                }
    }

}
