/*
 * Shows LandmarkEntity rows in a RecyclerView and passes a tapped row's entity to an
 * OnListItemListener. setItems replaces the backing list and applies a DiffUtil diff between the
 * old and new lists, so only the rows that changed are notified.
 */
package com.elvilio.mobile.module.livemap.tabSearch.landmark

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.elvilio.mobile.module.data.entity.LandmarkEntity
import com.elvilio.mobile.module.livemap.R

class LandmarksListAdapter(
    private var items: List<LandmarkEntity> = listOf(),
    val listener: OnListItemListener
) : RecyclerView.Adapter<LandmarksViewHolder>() {
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LandmarksViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.fragment_search_landmarks_list_item, parent, false)
        return LandmarksViewHolder(view)
    }

    override fun onBindViewHolder(holder: LandmarksViewHolder, position: Int) {
        // A position past the end of the current list leaves the holder unbound.
        items.getOrNull(position)?.let { item ->
            holder.bindData(item)
            holder.itemView.setOnClickListener {
                listener.onListItemClick(item)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    fun setItems(items: List<LandmarkEntity>) {
        // The callback takes the old list before the field is replaced, so the diff compares old
        // rows against new ones.
        val diffCallback = DiffCallback(this.items, items)
        synchronized(this) {
            this.items = items
        }
        // This runs after the field is replaced because the dispatched notifications make the
        // adapter read items when it rebinds rows.
        DiffUtil.calculateDiff(diffCallback).dispatchUpdatesTo(this)
    }
    
    interface OnListItemListener {
        fun onListItemClick(item: LandmarkEntity)
    }
}
