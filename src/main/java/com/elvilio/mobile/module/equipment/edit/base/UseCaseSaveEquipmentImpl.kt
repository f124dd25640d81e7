/*
 * Saves the edited equipment only when the form is dirty, not already loading and valid; otherwise
 * it returns at once. The save runs on the IO scheduler and raises the model's loading flag. On
 * success it clears the dirty flag and navigates back on the main thread.
 */
package com.elvilio.mobile.module.equipment.edit.base

import com.elvilio.mobile.module.core.AppScheduler
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository

import io.reactivex.Single
import io.reactivex.disposables.Disposable

import javax.inject.Inject

class UseCaseSaveEquipmentImpl @Inject constructor(
    private val equipmentRepository: EquipmentRepository
) : UseCaseSaveEquipment {
    override fun save(
        model: SaveFormViewModel,
        dataProvider: UseCaseSaveEquipmentDataProvider
    ): Disposable {
        // A form with no changes needs no save, so it navigates back straight away.
        if (!model.isDirty) {
            model.action.value = Action.GoBack
            return Single.just(1).subscribe()
        }

        // A save already in progress blocks a second one. Like the other early exits, it returns
        // the disposable of a single that has already finished, so callers always get a
        // Disposable.
        if (model.loading.value == true) return Single.just(1).subscribe()

        if (!model.isValid()) return Single.just(1).subscribe()

        // Loading is set with postValue because the subscribe callback runs on the IO thread. The
        // success branch runs on the main thread, so it can set values directly.
        return equipmentRepository.saveEquipment(dataProvider.getDirtyEquipment())
            .doOnSubscribe { model.loading.postValue(true) }
            .doOnError { model.loading.postValue(false) }
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .subscribe(
                {
                    model.isDirty = false
                    model.action.value = Action.GoBack
                },
                model::onError
            )
    }

}
