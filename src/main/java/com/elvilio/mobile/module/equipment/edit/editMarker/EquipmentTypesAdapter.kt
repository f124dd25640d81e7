/*
 * Equipment type choices appear as icons, and selection is tracked by value rather than by index.
 * `select` finds the old and new values in `items` and refreshes just those rows. Binding compares
 * each row's string with `selectedItem` and loads its icon from `EquipmentType.toResId`. Tapping a
 * row only passes the type string to `onSelect`, so the highlight changes only when the caller
 * calls `select`. Each holder resolves its palette once when it is created and swaps tints on
 * every bind.
 */
package com.elvilio.mobile.module.equipment.edit.editMarker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elvilio.mobile.module.equipment.R
import com.elvilio.mobile.module.equipment.ui.EquipmentType

internal class EquipmentTypesAdapter(
    private var items: List<String> = emptyList(),
    private var selectedItem: String? = null,
    var onSelect: ((item: String) -> Unit)? = null
): RecyclerView.Adapter<EquipmentTypesAdapter.ViewHolder>() {

    fun setItems(items: List<String>) {
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * `indexOf` returns -1 when the old or new value is null or missing from `items`, and such
     * rows are not notified. With duplicate strings, only the first match is refreshed, even
     * though binding highlights every equal row.
     */
    fun select(value: String?) {
        val oldSelected = items.indexOf(selectedItem)
        val newSelected = items.indexOf(value)
        // `selectedItem` is stored before the notifications, so the rebound rows compare against
        // the new value.
        selectedItem = value

        if (oldSelected > -1)
            notifyItemChanged(oldSelected)

        if (newSelected > -1)
            notifyItemChanged(newSelected)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.fragment_marker_color_dialog_type_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.setSelected(item == selectedItem)
        holder.setImage(EquipmentType.toResId(item))

        holder.itemView.setOnClickListener {
            onClickItem(position, item)
        }
    }

    private fun onClickItem(position: Int, type: String) {
        onSelect?.invoke(type)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
        private var image: AppCompatImageView = view.findViewById(R.id.image)
        private var bg: AppCompatImageView = view.findViewById(R.id.bg)
        private var bg2: AppCompatImageView = view.findViewById(R.id.bg2)
        private var bg3: AppCompatImageView = view.findViewById(R.id.bg3)
        private val colorWhite = ContextCompat.getColor(view.context, R.color.darkWhite)
        private val colorDarkGray = ContextCompat.getColor(view.context, R.color.darkGray)
        private val colorPrimaryLight = ContextCompat.getColor(view.context, R.color.drawerAccountSelected)
        private val colorPrimaryPrimary = ContextCompat.getColor(view.context, R.color.colorPrimary)

        /**
         * Selection recolours the `bg` and `bg3` layers and the icon together, using the primary
         * and light accent colours. Unselected rows use dark grey and the off-white colour, so
         * every bind resets all three tints.
         */
        fun setSelected(isSelected: Boolean) {
            if (isSelected) {
                bg.setColorFilter(colorPrimaryPrimary)
                bg3.setColorFilter(colorPrimaryLight)

                image.setColorFilter(colorPrimaryPrimary)
            } else {
                bg.setColorFilter(colorDarkGray)
                bg3.setColorFilter(colorWhite)

                image.setColorFilter(colorDarkGray)
            }
        }

        fun setImage(resId: Int) {
            image.setImageDrawable(ContextCompat.getDrawable(itemView.context, resId))
        }
    }
}
