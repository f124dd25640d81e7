/*
 * Shows a group header row by inflating the header layout and writing the GroupModel name into its
 * text view.
 */
package com.elvilio.mobile.module.immobilizer.details

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.elvilio.mobile.module.immobilizer.R

class ViewHolderGroup(itemView: View) : RequestStateChangesAdapter.ViewHolder(itemView) {

    private val name = itemView.findViewById<TextView>(R.id.name)

    /**
     * Casts the model to GroupModel, so the adapter must bind only header positions here. The
     * click listener is ignored.
     */
    override fun bind(model: GroupedCollection.Model, clickListener: RequestStateChangesAdapter.ListItemClickListener) {
        name.text = (model as GroupedCollection.GroupModel).name
    }

    companion object {
        fun create(context: Context, parent: ViewGroup): ViewHolderGroup {
            val view = LayoutInflater.from(context).inflate(R.layout.fragment_immobilizer_details_header, parent, false)
            return ViewHolderGroup(view)
        }
    }

}
