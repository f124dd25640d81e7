/*
 * Feeds a mixed list of events and trips to a RecyclerView. getItemViewType picks the holder
 * class, and onBindViewHolder casts each item to the matching model. It then binds the item with
 * its selection state and the shared listener. A row counts as selected when its time lies in
 * selectedRange, or always when no range is set; changing the range redraws every row.
 */
package com.elvilio.mobile.module.history.equipment.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elvilio.mobile.module.history.equipment.interfaces.OnListItemListener
import com.elvilio.mobile.module.history.equipment.model.EventModel
import com.elvilio.mobile.module.history.equipment.model.ListItem
import com.elvilio.mobile.module.history.equipment.model.TimeRangeModel
import com.elvilio.mobile.module.history.equipment.model.TripModel

class ListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items: MutableList<ListItem> = mutableListOf()

    var selectedRange: TimeRangeModel? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Must be assigned before the first bind, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listListener: OnListItemListener

    fun setItems(items: List<ListItem>) {
        // Swaps the contents of the same list object rather than replacing the reference, so items
        // stays the list the adapter reads.
        this.items.clear()
        this.items.addAll(items)
    }

    fun isSelectedItem(item: ListItem): Boolean {
        // With no range every item counts as selected, so all event icons stay in full color until
        // a range is chosen.
        return selectedRange?.contains(item.time) ?: true
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 0 is an event row, anything else is a trip row
        return if (viewType == ListItem.EVENT) {
            EventViewHolder.newInstance(parent)
        } else {
            TripViewHolder.newInstance(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val isSelected = isSelectedItem(item)
        // The casts rely on getItemViewType. An EVENT item must be an EventModel, and any other
        // must be a TripModel, or a ClassCastException follows.
        if (holder is EventViewHolder) {
            holder.bind(item as EventModel, isSelected, listListener)
        }

        if (holder is TripViewHolder) {
            holder.bind(item as TripModel, isSelected, listListener)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
