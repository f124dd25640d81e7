/*
 * Holds the time and message views of one log row and fills them from a RequestLog. The companion
 * create inflates the row layout for ListAdapter.
 */
package com.elvilio.mobile.module.immobilizer.logs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elvilio.mobile.module.core.helper.HelperDate
import com.elvilio.mobile.module.data.api.ApiImmobilizerStateChangeRequest
import com.elvilio.mobile.module.immobilizer.R

class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
    companion object {
        fun create(parent: ViewGroup): ViewHolder {
            // attachToRoot is false because RecyclerView adds the row itself. The parent is still
            // passed so the row's layout params get resolved.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.dialog_immobilizer_logs_list_item, parent, false)
            return ViewHolder(view)
        }
    }

    var time: TextView = itemView.findViewById(R.id.time)
    var name: TextView = itemView.findViewById(R.id.name)

    fun bind(model: ApiImmobilizerStateChangeRequest.RequestLog) {
        time.text = HelperDate.timeFormat(model.created_at)
        name.text = model.getMessage(itemView.context)
    }
}
