/*
 * Holds one outage message row. Its three text views are looked up once, when the holder is
 * created, and filled again on each bind.
 */
package com.elvilio.mobile.module.messages.outage.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elvilio.mobile.module.core.helper.HelperDate
import com.elvilio.mobile.module.data.entity.OutageMessageEntity
import com.elvilio.mobile.module.messages.R

class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val mTitle: TextView = itemView.findViewById(R.id.title)
    private val mMessage: TextView = itemView.findViewById(R.id.message)
    private val mTime: TextView = itemView.findViewById(R.id.time)

    fun bind(model: OutageMessageEntity, clickListener: ListAdapter.OnClickListener) {
        mTitle.text = model.title
        mMessage.text = model.message
        mTime.text = HelperDate.formatDateTime(model.time)
        // The listener is replaced on every bind, so a recycled row reports the message it now
        // shows rather than an earlier one.
        itemView.setOnClickListener {
            clickListener.onListItemClick(model)
        }
    }

    companion object {
        fun create(parent: ViewGroup): ViewHolder {
            // parent is passed so the row gets proper layout params, but attachToRoot is false
            // because RecyclerView attaches the row itself.
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.fragment_messages_outage_item, parent, false)
            return ViewHolder(v)
        }
    }
}
