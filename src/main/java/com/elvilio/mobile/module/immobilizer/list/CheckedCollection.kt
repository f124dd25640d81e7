/*
 * Holds selection state for the equipment list, keyed by equipment id, together with a running
 * checkedCount. setItems rebuilds the map from fresh models and keeps checks for ids already
 * present, while toggleItem, selectAll and clearAll flip the flags and adjust the count to match.
 */
package com.elvilio.mobile.module.immobilizer.list

import com.elvilio.mobile.module.immobilizer.etc.EquipmentPresentationModel

class CheckedCollection {

    var items: HashMap<Int, Model> = HashMap()
    var checkedCount = 0

    /**
     * Builds a new list from the map values, so the order follows the HashMap and not the order
     * passed to setItems.
     */
    val itemList: List<Model> get() = items.values.toCollection(ArrayList())

    fun setItems(items: List<EquipmentPresentationModel>) {
        val h = HashMap<Int, Model>()

        checkedCount = 0

        items.forEach { item ->
            var m = getItemById(item.equipment.id)?.let {
                if (it.isChecked) {
                    checkedCount++
                    Model(item, true)
                } else null
            } ?: Model(item, false)

            h[item.equipment.id] = m
        }

        this.items = h
    }

    fun clearAll() {
        items.values.forEach { it.isChecked = false }
        checkedCount = 0
    }

    fun selectAll() {
        items.values.forEach { it.isChecked = true }
        checkedCount = items.size
    }

    private fun getModelByEquipment(equipment: EquipmentPresentationModel): Model? {
        return items[equipment.equipment.id]
    }

    /**
     * An id not in the map is ignored, so neither a flag nor the count changes.
     */
    fun toggleItem(equipment: EquipmentPresentationModel) {
        getModelByEquipment(equipment)?.let { model ->
            if (model.isChecked) {
                model.isChecked = false
                checkedCount--
            } else {
                model.isChecked = true
                checkedCount++
            }
        }
    }

    fun getItemById(id: Int): Model? = items[id]

    val checkedEquipments: List<EquipmentPresentationModel> get() {
        return items.values.filter { it.isChecked }.toCollection(ArrayList()).map { it.data }
    }

    val checkedImmobilizerIds: List<Int> get() {
        // Each checked equipment must carry an immobilizer; a null one throws here.
        return checkedEquipments.map { it.equipment.immobilizer!!.id }
    }

    inner class Model(var data: EquipmentPresentationModel, var isChecked: Boolean)
}
