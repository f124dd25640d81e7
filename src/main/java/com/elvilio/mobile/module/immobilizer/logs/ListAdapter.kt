/*
 * Supplies immobilizer request log entries to a RecyclerView, making one ViewHolder per row and
 * binding each entry by its position.
 */
package com.elvilio.mobile.module.immobilizer.logs

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elvilio.mobile.module.data.api.ApiImmobilizerStateChangeRequest

class ListAdapter(var items: List<ApiImmobilizerStateChangeRequest.RequestLog>) : RecyclerView.Adapter<ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder.create(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Rows read items directly, so a reassigned list appears only after the adapter is
        // notified.
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size
}
