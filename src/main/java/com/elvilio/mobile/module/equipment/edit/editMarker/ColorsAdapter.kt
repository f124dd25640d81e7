/*
 * Two lists of colour choices sit behind one adapter: `setItems` replaces the whole list of colour
 * strings, and `select` moves the highlight by index. Each row tints an image with the parsed
 * colour and shows a framed, inset look when its index matches `selectedPosition`. Tapping a row
 * only reports the colour string through `onSelect`. The highlight moves only when the caller then
 * calls `select`, so the caller owns the selection state.
 */
package com.elvilio.mobile.module.equipment.edit.editMarker

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.elvilio.mobile.locate.extensions.setMargins
import com.elvilio.mobile.module.core.extentions.getDp
import com.elvilio.mobile.module.equipment.R

internal class ColorsAdapter (
    private var colors: List<String> = emptyList(),
    private var selectedPosition: Int = 0,
    var onSelect: ((color: String) -> Unit)? = null
): RecyclerView.Adapter<ColorsAdapter.ViewHolder>() {

    fun setItems(items: List<String>) {
        colors = items
        notifyDataSetChanged()
    }

    /**
     * Both the old and the new index are notified before `selectedPosition` changes. The rebinds
     * run later, so they already see the new value. For example, going from 2 to 5 redraws row 2
     * as plain and row 5 as selected.
     */
    fun select(value: Int) {
        notifyItemChanged(selectedPosition)
        notifyItemChanged(value)
        selectedPosition = value
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.fragment_marker_color_dialog_color_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // An index outside `colors` is logged and skipped. The holder then keeps whatever it
        // showed before.
        val color = try {
            colors[position]
        } catch (e : Exception) {
            e.printStackTrace()
            return
        }

        holder.setColor(Color.parseColor(color))
        holder.setSelected(position == selectedPosition)

        // `position` is captured at bind time, and `onSelectItem` ignores it. Only `color` reaches
        // the callback.
        holder.itemView.setOnClickListener {
            onSelectItem(position, color)
        }
    }

    private fun onSelectItem(position: Int, color: String) {
        onSelect?.invoke(color)
    }

    override fun getItemCount(): Int {
        return colors.size
    }

    class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
        private var image: AppCompatImageView = view.findViewById(R.id.image)
        private var bg: AppCompatImageView = view.findViewById(R.id.bg)
        val margin = 4.getDp()


        /**
         * A selected swatch is inset on all sides by `margin` so that the visible `bg` frames it.
         * An unselected swatch fills the row and hides `bg`.
         */
        fun setSelected(isSelected: Boolean) {
            if (isSelected) {
                image.setMargins(margin, margin, margin, margin)

            } else {
                image.setMargins(0, 0, 0, 0)
            }

            bg.visibility = if (isSelected)
                View.VISIBLE
            else
                View.GONE
        }

        fun setColor(color: Int) {
            image.setColorFilter(color)
        }

    }
}
