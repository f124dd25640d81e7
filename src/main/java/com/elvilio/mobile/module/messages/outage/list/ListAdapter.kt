/*
 * Shows outage messages in a RecyclerView, one ViewHolder per row, and passes the tapped entity to
 * clickListener.
 */
package com.elvilio.mobile.module.messages.outage.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elvilio.mobile.module.data.entity.OutageMessageEntity

/**
 * Outage messages list; the same shape as messages.main.list.ListAdapter.
 */
class ListAdapter(val clickListener: OnClickListener) : RecyclerView.Adapter<ViewHolder>() {

    private val items: MutableList<OutageMessageEntity> = ArrayList()

    fun setItems(items: List<OutageMessageEntity>) {
        // The adapter keeps its own copy of the list, so later changes to the caller's list do not
        // reach it until setItems is called again. notifyDataSetChanged then redraws every row.
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], clickListener)
    }

    override fun getItemCount() = items.size

    fun interface OnClickListener {
        fun onListItemClick(model: OutageMessageEntity)
    }
}
