/*
 * Header card listener contract: adds a header-tap callback carrying the shown equipment to
 * EquipmentActions clicks.
 */
package com.elvilio.mobile.locate.screens.equipment.adapter

import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.equipment.ui.EquipmentActions

interface HeaderAdapterClickListener : EquipmentActions.OnClickListener {
    fun onHeaderClick(eq: EquipmentEntity)
}
