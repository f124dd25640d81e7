/*
 * Loads one equipment record by id and makes it the view model's selected item, unless that
 * equipment is already selected. Each fetch first calls the push-notification helper for the id,
 * then runs the repository lookup on the io scheduler and hands the result or error to the view
 * model on the main-thread scheduler. dispose() disposes the composite.
 */
package com.elvilio.mobile.module.livemap.tabMap.useCase

import com.elvilio.mobile.locate.extensions.disposeBy
import com.elvilio.mobile.module.core.AppScheduler
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository
import com.elvilio.mobile.module.livemap.tabMap.PushNotificationImpl
import com.elvilio.mobile.module.livemap.tabMap.TabMapViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class FetchSelectedEquipmentUseCase(
    val vm: TabMapViewModel,
    val equipmentRepository: EquipmentRepository,
    val pushNotification: PushNotificationImpl
): Disposable {

    private val compositeDisposable = CompositeDisposable()

    private fun onError(e: Throwable) {
        vm.setError(e)
    }

    private fun onComplete(equipment: EquipmentEntity) {
        vm.setSelectedItem(equipment)
    }

    private fun isEquipmentAlreadySelected(equipmentId: Int): Boolean {
        // A null or non-equipment selection counts as not selected, so the fetch goes ahead.
        return vm.getSelectedItem().value.let {
            (it is EquipmentEntity) && (it.id == equipmentId)
        }
    }

    fun fetch(equipmentId: Int) {
        if (isEquipmentAlreadySelected(equipmentId)) {
            // do nothing if we have already selected and displayed item that the same as we want to open
            return
        }

        // Sits after the duplicate check, so reopening the selected id neither calls this nor
        // reloads.
        pushNotification.fetchForEquipment(equipmentId)

        equipmentRepository.getById(equipmentId)
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .subscribe(this::onComplete, this::onError)
            .disposeBy(compositeDisposable)
    }

    override fun dispose() {
        compositeDisposable.dispose()
    }

    override fun isDisposed(): Boolean {
        return compositeDisposable.isDisposed
    }
}
