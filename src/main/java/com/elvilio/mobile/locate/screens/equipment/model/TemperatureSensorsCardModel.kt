/*
 * Holds the latest equipment and, once started, turns it into a list of temperature sensor items
 * that it publishes through the items LiveData. update may be called before start. Until then it
 * only stores the equipment, so start both opens the gate and builds from whatever equipment was
 * stored last. After start, every update rebuilds the list through itemsBuilder and hands it to
 * setIfDistinct.
 */
package com.elvilio.mobile.locate.screens.equipment.model

import androidx.lifecycle.MutableLiveData

import com.elvilio.mobile.locate.extensions.setIfDistinct
import com.elvilio.mobile.module.core.BaseViewModel
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.equipment.details.etc.CardModel
import com.elvilio.mobile.module.equipment.details.etc.CardModelEquipmentListener

class TemperatureSensorsCardModel(
    equipment: EquipmentEntity,
    private var itemsBuilder: TempItemsBuilder = TempItemsBuilder()
) : BaseViewModel(), CardModel, CardModelEquipmentListener {

    var equipment: EquipmentEntity = equipment
    private var isShow: Boolean = false
    val items = MutableLiveData<List<Item>>(listOf())

    fun start() {
        // A repeated start returns early, so items are built only once here; later refreshes come
        // only through update.
        if (isShow) return
        isShow = true
        update(equipment)
    }

    override fun update(equipment: EquipmentEntity) {
        this.equipment = equipment
        if (!this.isShow) return
        items.setIfDistinct(itemsBuilder.build(equipment))
    }

    data class Item(
        var id: Int,
        var name: String,
        var color: Int,
        var min: Double?,
        var max: Double?,
        var value: Double?
    )
}
