/*
 * Binds a list of HeaderCardModel.Buttons to MaterialButtons, one per row, taking each label from
 * the button's stringResId. A tap passes the tapped button to the function held in clickListener.
 */
package com.elvilio.mobile.module.equipment.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.elvilio.mobile.module.equipment.R
import com.elvilio.mobile.module.equipment.details.header.HeaderCardModel

class EquipmentActionsAdapter : RecyclerView.Adapter<EquipmentActionsAdapter.ViewHolder>() {

    var items: List<HeaderCardModel.Buttons> = emptyList()
    var clickListener: ((HeaderCardModel.Buttons) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.fragment_equipment_details_actions_item,
                parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.button.setText(item.stringResId)
        // The item is captured at bind time. clickListener is read when the tap happens, so it may
        // be set or changed after binding.
        holder.button.setOnClickListener {
            clickListener?.invoke(item)
        }
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val button: MaterialButton = view.findViewById(R.id.button)
    }
}
