/*
 * Renders a flattened grouped list in a RecyclerView, choosing a header or item view holder for
 * each position from the model's isGroup flag.
 */
package com.elvilio.mobile.module.immobilizer.details

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.elvilio.mobile.module.data.api.ApiImmobilizerStateChangeRequest

class RequestStateChangesAdapter(
        val clickListener: ListItemClickListener
) : RecyclerView.Adapter<RequestStateChangesAdapter.ViewHolder>() {

    /**
     * The adapter keeps its own list of models. setItems replaces it entirely and redraws every
     * row, so callers pass a full snapshot such as GroupedCollection.items.
     */
    val items: MutableList<GroupedCollection.Model> =  mutableListOf()

    fun setItems(items: List<GroupedCollection.Model>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == GROUP) {
            ViewHolderGroup.create(parent.context, parent)
        } else {
            ViewHolderItem.create(parent.context, parent)
        }
    }

    /**
     * Headers map to GROUP and items to ITEM. onCreateViewHolder relies on these codes to pick
     * ViewHolderGroup or ViewHolderItem.
     */
    override fun getItemViewType(position: Int): Int {
        if (items[position].isGroup()) {
            return GROUP
        }
        return ITEM
    }

    /**
     * Every holder receives the listener, but of the holders shown, only item rows attach it to
     * clicks.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.bind(items[position], clickListener = clickListener)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    interface ListItemClickListener {
        fun onClickListItem(model: GroupedCollection<ApiImmobilizerStateChangeRequest>.ItemModel)
    }

    abstract class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(model: GroupedCollection.Model, clickListener: ListItemClickListener)
    }

    companion object {
        const val GROUP = 1
        const val ITEM = 2
    }

}
