/*
 * RecyclerView adapter that draws a snapshot of CheckedCollection models, one row each with
 * header, badges and check state. It does not change check state itself: row taps and check
 * changes go to the listeners with the equipment, and new state reaches the rows only through
 * updateItems, which redraws every row.
 */
package com.elvilio.mobile.module.immobilizer.list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.elvilio.mobile.module.equipment.details.header.EquipmentBadgeBuilder
import com.elvilio.mobile.module.immobilizer.R
import com.elvilio.mobile.module.immobilizer.etc.EquipmentPresentationModel

class ImmobilizerListAdapter(
    var badgeBuilder: EquipmentBadgeBuilder
) : RecyclerView.Adapter<ViewHolder>() {

    private val items = mutableListOf<CheckedCollection.Model>()
    private var checkItemListener: CheckItemListener? = null
    private var clickItemListener: ClickItemListener? = null

    /**
     * Copies into the adapter's own list, so later changes to the passed list show only after the
     * next call.
     */
    fun updateItems(items: List<CheckedCollection.Model>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.fragment_immobilizers_list_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val model = items[position]
        val equipment = model.data.equipment
        // Badges are rebuilt on every bind with the adapter's builder, not with the model's own.
        val badges = badgeBuilder.build(equipment)

        holder.header.setEquipment(equipment)
        holder.badges.setBadges(badges)

        // The listener field is read when the click happens, so a listener set after binding still
        // gets it; with none set, the tap is dropped.
        holder.itemView.setOnClickListener { clickItemListener?.onItemClick(model.data) }
        holder.setChecked(model.isChecked)
        // Sends the opposite of the bound state as the requested value, so an unchecked row sends
        // true; the model itself is not flipped here.
        holder.addCheckListener { checkItemListener?.onItemCheck(model.data, !model.isChecked) }

    }

    override fun getItemCount() = items.size

    fun setClickItemListener(clickItemListener: ClickItemListener?) {
        this.clickItemListener = clickItemListener
    }

    fun setCheckItemListener(checkItemListener: CheckItemListener?) {
        this.checkItemListener = checkItemListener
    }

    fun interface CheckItemListener {
        fun onItemCheck(equipment: EquipmentPresentationModel, value: Boolean)
    }

    fun interface ClickItemListener {
        fun onItemClick(equipment: EquipmentPresentationModel)
    }
}
