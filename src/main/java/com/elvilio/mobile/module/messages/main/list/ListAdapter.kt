/*
 * Shows message groups in a RecyclerView: each row gets a ViewHolder to create and bind it, and a
 * row click is passed to the given listener.
 */
package com.elvilio.mobile.module.messages.main.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elvilio.mobile.module.messages.main.model.MessagesGroupModel

internal class ListAdapter(val clickListener: OnClickListener): RecyclerView.Adapter<ViewHolder>() {

    var items: MutableList<MessagesGroupModel> = ArrayList<MessagesGroupModel>()
        set(value) {
            // Copies the given items into the adapter's own list, so later changes to the caller's
            // list show only once it is assigned again.
            field.clear()
            field.addAll(value)

            notifyDataSetChanged()

        }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, clickListener)
    }

    override fun getItemCount() = items.size

    fun interface OnClickListener {
       fun onListItemClick(model: MessagesGroupModel)
   }
}
