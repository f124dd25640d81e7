/*
 * Shows timeline state rows in the composed recycler list by setting each TimeLineItemStateModel
 * as the data-binding vm of an incident_timeline_item_item view. The type checks send only those
 * models and this adapter's own ViewHolder here.
 */
package com.elvilio.mobile.module.incidents.addapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elvilio.mobile.module.incidents.R
import com.elvilio.mobile.module.incidents.databinding.IncidentTimelineItemItemBinding
import com.elvilio.mobile.module.incidents.model.TimeLineItemStateModel
import com.elvilio.mobile.module.ui.recycler.ComposedRecyclerViewAdapter
import com.elvilio.mobile.module.ui.recycler.RecyclerModel

class TimeLineStateAdapter: ComposedRecyclerViewAdapter.SubAdapter() {

    /**
     * This is a separate holder class, so checkHolderType does not accept holders from other
     * sub-adapters.
     */
    class ViewHolder(itemView: View) : ComposedRecyclerViewAdapter.BindingHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComposedRecyclerViewAdapter.BindingHolder {
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.incident_timeline_item_item, parent, false)
            .let { ViewHolder(it) }
    }

    /**
     * Both casts depend on the type checks below. A mismatched model or binding throws
     * ClassCastException.
     */
    override fun onBindViewHolder(model: RecyclerModel, holder: ComposedRecyclerViewAdapter.BindingHolder, position: Int) {
        (holder.binding as IncidentTimelineItemItemBinding).vm = model as TimeLineItemStateModel
    }

    override fun checkModelType(model: RecyclerModel): Boolean = model is TimeLineItemStateModel
    override fun checkHolderType(holder: ComposedRecyclerViewAdapter.BindingHolder): Boolean = holder is ViewHolder
}
