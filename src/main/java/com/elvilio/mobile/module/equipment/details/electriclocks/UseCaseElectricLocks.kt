/*
 * Operations that drive an ElectricLocksCardModel: listening for updates, reloading, fetching and
 * activating a single item, each returning a Disposable for the work it starts.
 */
package com.elvilio.mobile.module.equipment.details.electriclocks

import com.elvilio.mobile.locate.screens.equipment.model.ElectricLocksCardModel

import io.reactivex.disposables.Disposable

interface UseCaseElectricLocks {
    fun listenUpdates(vm: ElectricLocksCardModel): Disposable
    fun reload(vm: ElectricLocksCardModel): Disposable
    fun fetch(vm: ElectricLocksCardModel): Disposable
    fun activate(
        vm: ElectricLocksCardModel,
        item: ElectricLocksCardModel.ItemModel
    ): Disposable
}
