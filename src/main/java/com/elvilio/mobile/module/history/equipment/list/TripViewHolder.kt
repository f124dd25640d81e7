/*
 * Renders one trip row from a TripModelViewDecorator. Title, subtitle, address and distance are
 * each hidden when null or blank. bind marks the icon selected or not and wires icon, content and
 * media taps to an OnListItemListener. The media button shows a plural count of the trip's media
 * events and is hidden when there are none.
 */
package com.elvilio.mobile.module.history.equipment.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.elvilio.mobile.module.history.R
import com.elvilio.mobile.module.history.equipment.decorators.TripModelViewDecorator
import com.elvilio.mobile.module.history.equipment.interfaces.OnListItemListener
import com.elvilio.mobile.module.history.equipment.model.TripModel
import com.elvilio.mobile.module.ui.view.BadgeView

class TripViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val title: TextView = itemView.findViewById(R.id.title)
    private val time: TextView = itemView.findViewById(R.id.time)
    private val image: AppCompatImageView = itemView.findViewById(R.id.image)
    private val content: View = itemView.findViewById(R.id.content)
    private val address: TextView = itemView.findViewById(R.id.address)
    private val distance: BadgeView = itemView.findViewById(R.id.distance)
    private val mediaButton: AppCompatButton = itemView.findViewById(R.id.mediaButton)

    fun bind(model: TripModel, isSelected: Boolean, listener: OnListItemListener) {
        val decorator = TripModelViewDecorator(model)

        // Title is the only decorator value that takes a Context; the row view's context is used.
        setTextOrHide(title, decorator.getTitle(itemView.context))
        setTextOrHide(time, decorator.subTitle)
        setTextOrHide(address, decorator.address)
        setTextOrHide(distance, decorator.distance)

        // Unlike the event row, no color filter is set here. Only the view's selected state
        // changes, which any state-dependent drawable from the layout reacts to.
        image.isSelected = isSelected

        image.setOnClickListener { listener.onSelectListItem(model) }
        content.setOnClickListener { listener.onClickListItem(model) }

        val media = model.mediaEvents

        val mediaCount = media.size
        if (mediaCount > 0) {
            // The count is passed twice: once to pick the plural form and once as the format
            // argument. In English, 1 picks the "one" form and 3 the "other" form, with the number
            // inserted.
            val mediaCountText = itemView.context.resources.getQuantityString(R.plurals.video, mediaCount, mediaCount)
            mediaButton.visibility = View.VISIBLE
            mediaButton.text = mediaCountText
        } else {
            mediaButton.visibility = View.GONE
        }

        mediaButton.setOnClickListener { listener.onClickMediaButton(model) }
    }

    private fun setTextOrHide(view: TextView, text: String?) {
        // Blank counts as empty, so text of only spaces hides the view. The text is still
        // assigned, so a recycled view drops the previous trip's value.
        view.visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
        view.text = text
    }

    /**
     * Same hide rule for the distance badge, which takes its text through BadgeView's own setText.
     */
    private fun setTextOrHide(view: BadgeView, text: String?) {
        view.visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
        view.setText(text)
    }

    companion object {
        fun newInstance(parent: ViewGroup): TripViewHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(
                R.layout.fragment_equipment_history_listitem_trip, parent, false)
            return TripViewHolder(itemView)
        }
    }
}
