/*
 * Binds one geofence entity to a list row, showing it in the header and reporting it to the
 * adapter's listener when the row is tapped.
 */
package com.elvilio.mobile.module.livemap.tabSearch.geofence

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.elvilio.mobile.module.data.entity.GeofenceEntity
import com.elvilio.mobile.module.geofence.ui.GeofenceHeader
import com.elvilio.mobile.module.livemap.R

class GeofencesListViewHolder(view: View): RecyclerView.ViewHolder(view) {
    var header: GeofenceHeader = view.findViewById(R.id.header)
    private val layout: View = view.findViewById(R.id.layout)

    fun setData(item: GeofenceEntity, listener: GeofencesListAdapter.OnItemClickListener){
        header.setModel(item)
        // Reset on each bind, so a recycled row reports the item it currently shows.
        itemView.setOnClickListener {
            listener.onItemClick(item)
        }
    }

}
