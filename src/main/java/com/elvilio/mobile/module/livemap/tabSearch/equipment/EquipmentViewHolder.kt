/*
 * Fills one recycled equipment row: the header shows the entity, the badge list shows badges the
 * provider computes for it, and a tap on the row reports that entity to the listener.
 */
package com.elvilio.mobile.module.livemap.tabSearch.equipment

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.equipment.ui.EquipmentLightHeader
import com.elvilio.mobile.module.livemap.R
import com.elvilio.mobile.module.ui.view.BadgeListView

class EquipmentViewHolder(
    itemView: View,
    var badgeProvider: EquipmentBadgeProvider,
    var listener: EquipmentListAdapter.OnItemClickListener
): RecyclerView.ViewHolder(itemView){
    var header: EquipmentLightHeader = itemView.findViewById(R.id.header)
    var badges: BadgeListView = itemView.findViewById(R.id.badges)
    fun setEquipment(equipment: EquipmentEntity){
        header.setEquipment(equipment)
        badges.setBadges(badgeProvider.getBadges(equipment))

        itemView.isClickable = true
        // Replaced on every bind, so a recycled row always reports the entity it currently shows,
        // not an earlier one.
        itemView.setOnClickListener {
            listener.onItemClick(equipment)
        }
    }
}
