/*
 * Holds the state that the fuel chart card binds to, and starts its fetch only once. The use case
 * receives this model, so it can write entries, isLoading and chartError. The Disposable it
 * returns joins the model's disposables.
 */
package com.elvilio.mobile.module.equipment.details.fuel

import androidx.lifecycle.MutableLiveData
import com.github.mikephil.charting.data.Entry
import com.elvilio.mobile.locate.extensions.disposeBy
import com.elvilio.mobile.module.core.BaseViewModel
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.equipment.details.etc.CardModel

class FuelChartCardModel(
    var equipment: EquipmentEntity,
    var useCase: UseCaseFuelChartFetch
) : BaseViewModel(), CardModel {

    private var isStarted: Boolean = false

    val entries: MutableLiveData<List<Entry>> = MutableLiveData(listOf())
    val isLoading: MutableLiveData<Boolean> = MutableLiveData(true)
    /**
     * The card's own error text, apart from the one-shot BaseViewModel.error.
     */
    val chartError: MutableLiveData<String?> = MutableLiveData(null)

    /**
     * Fixed at construction: it is false when the equipment has no fuel sensor, and reassigning
     * equipment later does not change it.
     */
    val isPercent: Boolean = equipment.fuelSensor?.isPercent() ?: false

    fun start() {
        if (isStarted) {
            return
        }

        isStarted = true
        useCase.fetch(this)
            .disposeBy(disposables)
    }
}
