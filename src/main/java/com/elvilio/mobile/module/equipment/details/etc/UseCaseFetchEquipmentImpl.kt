/*
 * Loads an equipment item for a details view model, builds its cards on the computation scheduler
 * and publishes them on the main thread. A second path merges periodic polling with the
 * repository's update stream and passes each result to the listener cards already set, so updates
 * reach cards only after fetch has delivered them.
 */
package com.elvilio.mobile.module.equipment.details.etc

import com.elvilio.mobile.module.core.AppScheduler
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository
import com.elvilio.mobile.module.equipment.details.EquipmentDetailsViewModel
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import timber.log.Timber

class UseCaseFetchEquipmentImpl(
    val equipmentRepository: EquipmentRepository,
    val cardsFactory: CardsFactory,
    val updatePeriod: Long = 30
) : UseCaseFetchEquipment {

    override fun fetch(vm: EquipmentDetailsViewModel): Single<Boolean> {
        vm.loading.value = true

        // Holds the entity from the first doOnSuccess so it can be assigned to the view model on
        // the main thread once the cards are built.
        var equipment: EquipmentEntity? = null

        return equipmentRepository.getById(vm.equipmentId)
            .observeOn(AppScheduler.computation())
            .doOnSuccess {
                equipment = it
            }
            .map {
                cardsFactory.createCards(it)
            }
            .observeOn(AppScheduler.mainThead())
            .doOnSuccess { cards ->
                vm.setCards(cards)
                vm.loading.value = false
                vm.equipment = equipment
            }
            .map { true }
    }

    override fun listenSocketUpdates(vm: EquipmentDetailsViewModel): Disposable {
        // With the default of 30, a poll runs every 30 seconds; a failed poll is logged and
        // swallowed, so the interval keeps running.
        return Observable.interval(updatePeriod, TimeUnit.SECONDS)
            .flatMap { tick ->
                equipmentRepository.getById(vm.equipmentId).toObservable()
                    .doOnError { Timber.e(it) }
                    .onErrorResumeNext(Observable.empty())
            }.mergeWith(equipmentRepository.getUpdateStreamById(vm.equipmentId))

            .subscribeOn(AppScheduler.io()).observeOn(AppScheduler.mainThead())
            .subscribe({ updatedEquipment ->

                vm.cards.value?.filter { it is CardModelEquipmentListener }
                    ?.forEach { (it as CardModelEquipmentListener).update(updatedEquipment) }

            }, { exception ->
                Timber.e(exception)
            })
    }
}
