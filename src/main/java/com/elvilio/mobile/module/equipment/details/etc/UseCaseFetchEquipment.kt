/*
 * Contract for loading equipment into a details view model as an Rx Single of Boolean, and for
 * listening to socket updates. The caller disposes the returned Disposable to stop listening.
 * Response pairs a built card list with its equipment.
 */
package com.elvilio.mobile.module.equipment.details.etc

import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.equipment.details.EquipmentDetailsViewModel
import io.reactivex.Single
import io.reactivex.disposables.Disposable

interface UseCaseFetchEquipment {
    data class Response(val cards: List<CardModel>, val equipment: EquipmentEntity)

    fun fetch(vm: EquipmentDetailsViewModel): Single<Boolean>
    fun listenSocketUpdates(vm: EquipmentDetailsViewModel): Disposable
}
