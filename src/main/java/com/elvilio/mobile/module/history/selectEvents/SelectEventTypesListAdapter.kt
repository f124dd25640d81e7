/*
 * This RecyclerView adapter shows one row per event type, with its name, its icon and a switch for
 * its visible flag. setItems replaces the adapter's contents and redraws every row. Each row
 * forwards switch changes to ClickListener.onItemChecked along with the entity bound to that row.
 */
package com.elvilio.mobile.module.history.selectEvents

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.switchmaterial.SwitchMaterial
import com.elvilio.mobile.module.data.entity.EventTypeEntity
import com.elvilio.mobile.module.helpers.HelperHistoryEvent
import com.elvilio.mobile.module.history.R

class SelectEventTypesListAdapter(val listener: ClickListener)
    : RecyclerView.Adapter<SelectEventTypesListAdapter.ViewHolder>() {

    interface ClickListener {
        fun onItemClick()
        fun onItemChecked(model: EventTypeEntity, checked: Boolean)
    }

    private val items = mutableListOf<EventTypeEntity>()

    /**
     * This returns the backing list itself, typed as read-only, so its contents follow later
     * setItems calls.
     */
    fun getItems(): List<EventTypeEntity> {
        return items
    }

    /**
     * The adapter copies the references into its own list, so later changes to the caller's list
     * do not change row count. The entities themselves stay shared.
     */
    fun setItems(items: List<EventTypeEntity>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.dialog_select_event_types_item,
            parent,
            false
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], listener)
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val name: TextView = itemView.findViewById(R.id.name)
        private val checkBox: SwitchMaterial = itemView.findViewById(R.id.checkbox)
        private val imageView: ImageView = itemView.findViewById(R.id.image)

        fun bind(model: EventTypeEntity, listener: ClickListener) {
            // The old listener is removed first, so setting isChecked on a recycled holder does
            // not report a change for the previously bound entity.
            this.checkBox.setOnCheckedChangeListener(null)
            this.name.text = HelperHistoryEvent.getName(model)
            this.imageView.setImageResource(HelperHistoryEvent.getEventResId(model.id))
            this.checkBox.isChecked = model.visible
            this.checkBox.setOnCheckedChangeListener { _, isChecked ->
                listener.onItemChecked(model, isChecked)
            }
        }
    }

}
