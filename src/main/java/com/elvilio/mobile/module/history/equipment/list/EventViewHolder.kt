/*
 * Renders one event row of the equipment history list. bind pulls the name, subtitle and icon from
 * an EventModelViewDecorator and shows or hides the address and media button. It routes taps on
 * the icon, the content area and the media button to an OnListItemListener. setSelected grays out
 * the icon of rows outside the selection.
 */
package com.elvilio.mobile.module.history.equipment.list

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.elvilio.mobile.module.history.R
import com.elvilio.mobile.module.history.equipment.decorators.EventModelViewDecorator
import com.elvilio.mobile.module.history.equipment.interfaces.OnListItemListener
import com.elvilio.mobile.module.history.equipment.model.EventModel

/**
 * Views are looked up once per holder and reused each time RecyclerView recycles the row for
 * another item.
 */
class EventViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val title: TextView = itemView.findViewById(R.id.title)
    private val time: TextView = itemView.findViewById(R.id.time)
    private val image: AppCompatImageView = itemView.findViewById(R.id.image)
    private val content: View = itemView.findViewById(R.id.content)
    private val address: TextView = itemView.findViewById(R.id.address)
    private val mediaButton: AppCompatButton = itemView.findViewById(R.id.mediaButton)

    /**
     * Runs on every rebind, so each visibility and click listener is set again here. Otherwise a
     * recycled row would keep the previous item's state and callbacks.
     */
    fun bind(model: EventModel, isSelected: Boolean, listener: OnListItemListener) {
        val decorator = EventModelViewDecorator(model)

        title.text = decorator.eventName
        time.text = decorator.subTitle

        image.setImageResource(decorator.imageResId)

        // TextUtils.isEmpty hides only null or zero-length addresses. An address of only spaces
        // still shows, unlike the blank check in the trip row.
        if (TextUtils.isEmpty(decorator.address)) {
            address.visibility = View.GONE
        } else {
            address.text = decorator.address
            address.visibility = View.VISIBLE
        }

        setSelected(isSelected)

        image.setOnClickListener { listener.onSelectListItem(model) }
        content.setOnClickListener { listener.onClickListItem(model) }

        // The label is fixed however many media the event has; only hasMedia decides whether the
        // button appears.
        if (model.hasMedia) {
            mediaButton.visibility = View.VISIBLE
            mediaButton.setText(R.string.one_video)
        } else {
            mediaButton.visibility = View.GONE
        }

        // A GONE view receives no touches, so this listener only fires when hasMedia is true.
        mediaButton.setOnClickListener { listener.onClickMediaButton(model) }
    }

    fun setSelected(isSelected: Boolean) {
        //To set it gray if not selected
        if (isSelected) {
            // Clearing also removes a gray filter left on this recycled view by an earlier bind.
            image.clearColorFilter()
        } else {
            val matrix = ColorMatrix()
            matrix.setSaturation(0f)  //0 means grayscale

            val cf = ColorMatrixColorFilter(matrix)
            image.colorFilter = cf
        }
    }

    companion object {
        fun newInstance(parent: ViewGroup): EventViewHolder {
            // attachToRoot is false because RecyclerView attaches the row itself. The parent is
            // still passed so the XML layout params apply.
            val itemView = LayoutInflater.from(parent.context).inflate(
                R.layout.fragment_equipment_history_listitem_event, parent, false)
            return EventViewHolder(itemView)
        }
    }
}
