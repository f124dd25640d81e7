/*
 * Shows equipment entities in a RecyclerView. Each holder receives the badge provider and click
 * listener when it is created. updateData diffs the old list against the new one and dispatches
 * only the changes. updateItem redraws a single row, found by equality.
 */
package com.elvilio.mobile.module.livemap.tabSearch.equipment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.livemap.R

class EquipmentListAdapter(
    var items: List<EquipmentEntity> = emptyList(),
    private val clickListener: OnItemClickListener,
    private var badgeProvider: EquipmentBadgeProvider
) : RecyclerView.Adapter<EquipmentViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EquipmentViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.fragment_search_equipment_list_item, parent, false)
        return EquipmentViewHolder(v, badgeProvider, clickListener)
    }

    override fun onBindViewHolder(holder: EquipmentViewHolder, position: Int) {
        holder.setEquipment(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun updateData(equipmentEntities: List<EquipmentEntity>) {
        // The callback captures the old list before items is replaced, because the dispatched
        // updates bind rows from the new list.
        val diffCallback = DiffCallback(items, equipmentEntities)
        items = equipmentEntities
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        diffResult.dispatchUpdatesTo(this)
    }

    fun updateItem(equipment: EquipmentEntity) {
        // The row is located with equals, so the passed entity must compare equal to the stored
        // one.
        val position = items.indexOf(equipment)
        notifyItemChanged(position)
    }

    interface OnItemClickListener {
        fun onItemClick(item: EquipmentEntity)
    }
}
