/*
 * Shows a list of equipment entities in a RecyclerView, one data-bound row each, and reports a
 * tapped entity to the caller through AdapterContract. The list is refilled only through update,
 * which redraws every row.
 */
package com.elvilio.mobile.module.support.selectEquipment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.support.R
import com.elvilio.mobile.module.support.databinding.ItemShortEquipmentBinding

class EquipmentAdapter(
    val context: Context,
    val adapterContract: AdapterContract)
    : RecyclerView.Adapter<EquipmentAdapter.ViewHolder>() {

    /**
     * This list backs getItemCount and onBindViewHolder. update refills it in place, so it stays
     * the same instance.
     */
    var items: MutableList<EquipmentEntity> = mutableListOf()

    fun interface AdapterContract {
        fun onEquipmentSelected(equipmentEntity: EquipmentEntity)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The cast holds only because this layout generates ItemShortEquipmentBinding. Any other
        // layout here would throw ClassCastException.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,R.layout.item_short_equipment, parent, false) as ItemShortEquipmentBinding

        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class ViewHolder(var binding: ItemShortEquipmentBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(equipmentEntity: EquipmentEntity) {
            binding.equipment = equipmentEntity
            // Applying the binding at once keeps a recycled row from briefly showing its previous
            // entity.
            binding.executePendingBindings()

            // The listener is replaced on each bind, so a recycled row reports the entity it
            // currently shows.
            binding.item.setOnClickListener {
                adapterContract.onEquipmentSelected(equipmentEntity)
            }
        }
    }

    fun update(items: List<EquipmentEntity>) {
        this.items.clear()
        this.items.addAll(items)
        // No per-item changes are computed, so every visible row rebinds.
        notifyDataSetChanged()
    }
}
