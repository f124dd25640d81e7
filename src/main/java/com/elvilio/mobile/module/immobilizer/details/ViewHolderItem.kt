/*
 * Fills an item row from a state change request: the creator name, the creation time, an arm or
 * disarm title and a coloured status label. The adapter creates this holder only for positions
 * that are not headers, and bind casts the model to match. Clicking the row passes the item model
 * back to the listener.
 */
package com.elvilio.mobile.module.immobilizer.details

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.elvilio.mobile.module.core.helper.HelperDate
import com.elvilio.mobile.module.core.helper.ResourceProvider
import com.elvilio.mobile.module.data.api.ApiImmobilizerStateChangeRequest
import com.elvilio.mobile.module.immobilizer.R

class ViewHolderItem(itemView: View) : RequestStateChangesAdapter.ViewHolder(itemView) {

    private val time = itemView.findViewById<TextView>(R.id.time)
    private val user = itemView.findViewById<TextView>(R.id.user)
    private val title = itemView.findViewById<TextView>(R.id.title)
    private val status = itemView.findViewById<TextView>(R.id.status)

    override fun bind(model: GroupedCollection.Model, clickListener: RequestStateChangesAdapter.ListItemClickListener) {

        @Suppress("UNCHECKED_CAST")
        val data = (model as GroupedCollection<ApiImmobilizerStateChangeRequest>.ItemModel).data
        // Each bind sets a new listener in place of the old one, so a recycled row reports the
        // model it now shows.
        itemView.setOnClickListener {
            clickListener.onClickListItem(model)
        }
        // The by_user string serves as a format pattern, with the creator's full name as its
        // argument.
        user.text = String.format(ResourceProvider.getString(R.string.by_user), data.creator.fullName)

        time.text = HelperDate.timeFormat(data.created_at)
        // A null stateTo does not compare equal to true, so it falls through to the disarm title.
        if (data.stateTo?.isArmed() == true) {
            title.text = ResourceProvider.getString(R.string.arm)
        }
        else {
            title.text = ResourceProvider.getString(R.string.disarm)
        }

        // Known states map to localised labels and fixed colours. Any other value is shown as its
        // raw text in gray.
        when (data.state) {
            "pending" -> {
                status.text = ResourceProvider.getString(R.string.in_progress)
                status.setTextColor(ViewHolderItem.COLOR_ORANGE)
            }
            "close" -> {
                status.text = ResourceProvider.getString(R.string.canceled)
                status.setTextColor(ViewHolderItem.COLOR_RED)
            }
            "done" -> {
                status.text = ResourceProvider.getString(R.string.completed)
                status.setTextColor(ViewHolderItem.COLOR_GREEN)
            }
            "new" -> {
                status.text = ResourceProvider.getString(R.string.created)
                status.setTextColor(ViewHolderItem.COLOR_BLUE)
            }
            else -> {
                status.text = data.state
                status.setTextColor(ViewHolderItem.COLOR_GRAY)
            }
        }


    }


    companion object {
        fun create(context: Context, parent: ViewGroup): ViewHolderItem {
            val view = LayoutInflater.from(context).inflate(R.layout.fragment_immobilizer_details_item, parent, false)
            return ViewHolderItem(view)
        }

        /**
         * These colours are parsed once, when the companion is initialised, and shared by all
         * rows.
         */
        val COLOR_ORANGE = Color.parseColor("#FA7503")
        val COLOR_BLUE = Color.parseColor("#037EFA")
        val COLOR_RED = Color.parseColor("#FA0303")
        val COLOR_GREEN = Color.parseColor("#468847")
        val COLOR_GRAY = Color.parseColor("#727272")

    }

}
