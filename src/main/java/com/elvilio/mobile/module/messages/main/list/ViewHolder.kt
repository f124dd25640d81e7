/*
 * Shows one message group row: the three text views are looked up once when the holder is made,
 * and bind fills them from a model and connects the row click to the listener.
 */
package com.elvilio.mobile.module.messages.main.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.elvilio.mobile.module.messages.R
import com.elvilio.mobile.module.messages.main.model.MessagesGroupModel

internal class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    var mIconText: AppCompatTextView = itemView.findViewById(R.id.icon)
    var mTitle: TextView = itemView.findViewById(R.id.title)
    var mBage: TextView = itemView.findViewById(R.id.bage)

    fun bind(model: MessagesGroupModel, clickListener: ListAdapter.OnClickListener){
        mIconText.text = model.iconText
        mTitle.text = model.title

        // The badge shows only for a positive count, so 5 shows "5", while zero or less takes the
        // badge out of the layout.
        if(model.count>0){
            mBage.visibility = View.VISIBLE
            mBage.text = "${model.count}"
        }else{
            mBage.visibility = View.GONE
        }

        // This is set on every bind because a holder is reused for other positions.
        itemView.setOnClickListener {
            clickListener.onListItemClick(model)
        }

    }



    companion object{
        fun create(parent: ViewGroup): ViewHolder{
            // The row is not attached to the parent here, because the RecyclerView adds it itself.
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.fragment_messages_item, parent, false)

            return ViewHolder(v)
        }
    }
}
