package com.elvilio.mobile.module.livemap.tabSearch.landmark

import androidx.recyclerview.widget.DiffUtil
import com.elvilio.mobile.module.data.entity.LandmarkEntity

/**
 * Compares the list shown with the new one: the same id is the same row, and an equal entity
 * needs no rebind.
 */
class DiffCallback(
    private val oldItems: List<LandmarkEntity>,
    private val newItems: List<LandmarkEntity>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition].id == newItems[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition] == newItems[newItemPosition]
}
