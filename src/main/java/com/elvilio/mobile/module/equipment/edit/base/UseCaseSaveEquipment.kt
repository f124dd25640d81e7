/*
 * Saves a form's dirty entity, returning the Disposable for the running save.
 */
package com.elvilio.mobile.module.equipment.edit.base

import io.reactivex.disposables.Disposable

interface UseCaseSaveEquipment {
    fun save(model: SaveFormViewModel, dataProvider: UseCaseSaveEquipmentDataProvider): Disposable
}
