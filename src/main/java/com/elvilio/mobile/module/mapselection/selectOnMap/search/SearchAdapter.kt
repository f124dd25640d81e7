/*
 * Shows SearchViewModelItem rows in a RecyclerView by binding each one into the search item layout
 * and passing row taps to an optional listener. The listener is a public property, so it can be
 * replaced at any time, and release clears it before the base class releases its own state.
 */
package com.elvilio.mobile.module.mapselection.selectOnMap.search

import com.elvilio.mobile.module.mapselection.R
import com.elvilio.mobile.module.mapselection.databinding.DirectionsSelectOnMapSearchItemBinding
import com.elvilio.mobile.module.mapselection.selectOnMap.search.model.SearchViewModelItem
import com.elvilio.mobile.module.ui.recycler.AbstractRecyclerAdapter

class SearchAdapter(var onItemClickListener: OnItemClickListener? = null) :
    AbstractRecyclerAdapter<SearchViewModelItem>() {

    fun interface OnItemClickListener {
        fun onClick(item: SearchViewModelItem)
    }

    override fun getVariableId(): Int {
        return 0
    }

    override fun getItemLayoutId(): Int {
        return R.layout.directions_select_on_map_search_item
    }

    override fun bind(model: SearchViewModelItem, holder: BindingHolder, position: Int) {
        // The cast holds only while getItemLayoutId returns the layout that this binding class is
        // generated from.
        val itemBinding = holder.binding as DirectionsSelectOnMapSearchItemBinding
        itemBinding.vm = model
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        // The handler looks up the element by the position captured when the row was bound, and a
        // null element produces no callback.
        holder.itemView.setOnClickListener {
            val item: SearchViewModelItem? = getElement(position)
            if (item != null)
                onItemClickListener?.onClick(item)
        }
    }

    override fun release() {
        onItemClickListener = null
        super.release()
    }
}
