/*
 * Feeds geofence entities to a RecyclerView. setItems swaps the list and lets DiffUtil dispatch
 * per-item change events. Each row is inflated from the geofence item layout. Binding hands the
 * entity and the shared click listener to the view holder.
 */
package com.elvilio.mobile.module.livemap.tabSearch.geofence

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.elvilio.mobile.module.data.entity.GeofenceEntity
import com.elvilio.mobile.module.livemap.R

class GeofencesListAdapter(
    private var items: List<GeofenceEntity> = emptyList(),
    private val clickListener: OnItemClickListener
): RecyclerView.Adapter<GeofencesListViewHolder>() {

    fun interface OnItemClickListener{
        fun onItemClick(item: GeofenceEntity)
    }

    fun setItems(newItems: List<GeofenceEntity>){
        // The callback captures the old list before items is reassigned, so it compares old
        // against new; calculateDiff runs synchronously on the calling thread.
        val diffCallback = DiffCallback(items, newItems)
        items = newItems
        DiffUtil.calculateDiff(diffCallback).dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GeofencesListViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.fragment_search_geofences_list_item, parent, false)
        return GeofencesListViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: GeofencesListViewHolder, position: Int) {
        holder.setData(items[position], clickListener)
    }

    override fun getItemCount(): Int  = items.size


}
