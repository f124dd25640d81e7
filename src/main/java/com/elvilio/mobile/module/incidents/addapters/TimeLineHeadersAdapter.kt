/*
 * Shows timeline header rows in the composed recycler list. Each TimeLineItemHeaderModel is bound
 * as the data-binding vm of an incident_timeline_item_header view, and checkModelType and
 * checkHolderType route those models and holders to this sub-adapter.
 */
package com.elvilio.mobile.module.incidents.addapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elvilio.mobile.module.incidents.R
import com.elvilio.mobile.module.incidents.databinding.IncidentTimelineItemHeaderBinding
import com.elvilio.mobile.module.incidents.model.TimeLineItemHeaderModel
import com.elvilio.mobile.module.ui.recycler.ComposedRecyclerViewAdapter
import com.elvilio.mobile.module.ui.recycler.RecyclerModel

class TimeLineHeadersAdapter: ComposedRecyclerViewAdapter.SubAdapter() {

    /**
     * This holder type exists so checkHolderType can tell this adapter's holders apart from
     * others.
     */
    class ViewHolder(itemView: View) : ComposedRecyclerViewAdapter.BindingHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComposedRecyclerViewAdapter.BindingHolder {
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.incident_timeline_item_header, parent, false)
            .let { ViewHolder(it) }
    }

    /**
     * This assumes holder.binding is the generated header binding, which the base BindingHolder is
     * expected to provide from the inflated view.
     */
    override fun onBindViewHolder(model: RecyclerModel, holder: ComposedRecyclerViewAdapter.BindingHolder, position: Int) {
        (holder.binding as IncidentTimelineItemHeaderBinding).vm = model as TimeLineItemHeaderModel
    }

    override fun checkModelType(model: RecyclerModel): Boolean = model is TimeLineItemHeaderModel
    override fun checkHolderType(holder: ComposedRecyclerViewAdapter.BindingHolder): Boolean = holder is ViewHolder
}
