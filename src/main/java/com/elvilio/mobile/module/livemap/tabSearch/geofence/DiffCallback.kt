package com.elvilio.mobile.module.livemap.tabSearch.geofence

import androidx.recyclerview.widget.DiffUtil
import com.elvilio.mobile.module.data.entity.GeofenceEntity

/**
 * Compares the list shown with the new one: the same id is the same row, and an equal entity
 * needs no rebind.
 */
class DiffCallback(
    private val oldItems: List<GeofenceEntity>,
    private val newItems: List<GeofenceEntity>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition].id == newItems[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition] == newItems[newItemPosition]
}
