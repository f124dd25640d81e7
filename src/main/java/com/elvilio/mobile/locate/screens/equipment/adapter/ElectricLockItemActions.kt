/*
 * Callback that receives the ItemModel of the electric lock entry that was clicked.
 */
package com.elvilio.mobile.locate.screens.equipment.adapter

import com.elvilio.mobile.locate.screens.equipment.model.ElectricLocksCardModel.ItemModel

interface ElectricLockItemActions {
    fun onItemClick(item: ItemModel)
}
