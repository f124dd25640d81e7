/*
 * Shows color swatches in a RecyclerView and marks one as selected. A click only reports its color
 * through onSelect; the highlight moves only when the caller then calls select, so the caller
 * drives the selection. setItems replaces the list and redraws every row but keeps
 * selectedPosition as it was.
 */
package com.elvilio.mobile.module.landmark.edit.marker

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.elvilio.mobile.locate.extensions.setMargins
import com.elvilio.mobile.module.core.extentions.getDp
import com.elvilio.mobile.module.landmark.R

class ColorsAdapter(
    private var colors: List<String> = listOf(),
    private var selectedPosition: Int = 0,
    var onSelect: ((String) -> Unit)? = null
) : RecyclerView.Adapter<ColorsAdapter.ViewHolder>() {

    fun setItems(items: List<String>) {
        colors = items
        notifyDataSetChanged()
    }

    /**
     * Finds the value by exact string match, and an unknown value changes nothing. Both the old
     * and the new row are redrawn, so moving from 0 to 3 rebinds rows 0 and 3.
     */
    fun select(value: String) {
        val newIndex = colors.indexOf(value)
        if (newIndex >= 0) {
            notifyItemChanged(selectedPosition)
            notifyItemChanged(newIndex)
            selectedPosition = newIndex
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_color_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A position past the end of the list binds nothing.
        val color = colors.getOrNull(position) ?: return
        holder.setColor(Color.parseColor(color))
        holder.setSelected(position == selectedPosition)
        // The listener captures the bound color string, not the position.
        holder.itemView.setOnClickListener {
            onSelectItem(color)
        }
    }

    private fun onSelectItem(color: String) {
        onSelect?.invoke(color)
    }

    override fun getItemCount(): Int = colors.size

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val image = view.findViewById<AppCompatImageView>(R.id.image)
        private val bg = view.findViewById<AppCompatImageView>(R.id.bg)
        /**
         * This 4 dp inset goes on every side of the swatch while it is selected and bg is shown.
         */
        val margin = 4.getDp()

        fun setSelected(isSelected: Boolean) {
            if (isSelected) {
                image.setMargins(margin, margin, margin, margin)
            } else {
                image.setMargins(0, 0, 0, 0)
            }
            bg.visibility = if (isSelected) View.VISIBLE else View.GONE
        }

        fun setColor(color: Int) {
            image.setColorFilter(color)
        }
    }
}
