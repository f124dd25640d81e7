/*
 * Shows a property card inside a composed recycler list, where the composite adapter routes work
 * here when checkModelType and checkHolderType accept a PropertiesCardModel and this ViewHolder.
 * Binding starts the model and observes its items, with the holder as lifecycle owner. Each
 * emitted list rebuilds the card's properties container from scratch, inflating one title/value
 * row per item.
 */
package com.elvilio.mobile.module.equipment.details.props

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.elvilio.mobile.locate.screens.equipment.model.PropertiesCardModel
import com.elvilio.mobile.module.equipment.R
import com.elvilio.mobile.module.equipment.databinding.FragmentEquipmentDetails2PropertiesCardBinding
import com.elvilio.mobile.module.ui.recycler.ComposedRecyclerViewAdapter
import com.elvilio.mobile.module.ui.recycler.RecyclerModel

class PropertiesCardAdapter : ComposedRecyclerViewAdapter.SubAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComposedRecyclerViewAdapter.BindingHolder {
        val view = LayoutInflater
                .from(parent.context)
                .inflate(
                        R.layout.fragment_equipment_details2_properties_card,
                        parent,
                        false
                )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(model: RecyclerModel, holder: ComposedRecyclerViewAdapter.BindingHolder, position: Int) {
        // Both casts rely on the type checks below having matched, and throw ClassCastException if
        // they did not.
        val binding = holder.binding as FragmentEquipmentDetails2PropertiesCardBinding
        val propertiesCardModel = model as PropertiesCardModel
        propertiesCardModel.start()
        // The holder must itself be a LifecycleOwner, or this cast throws; every later emission
        // re-renders the rows.
        propertiesCardModel.items.observe(holder as LifecycleOwner, Observer {
            renderItems(binding.properties, it)
        })
    }

    fun renderItems(viewGroup: ViewGroup, items: List<PropertiesCardModel.Item>) {
        // Clearing first keeps repeated emissions from stacking duplicate rows, and an empty list
        // leaves the card with no rows.
        viewGroup.removeAllViews()
        val inflater = viewGroup.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        items.forEach {
            // Passing the container but not attaching gives the row its layout params; it is added
            // explicitly afterwards.
            val itemView = inflater
                    .inflate(
                            R.layout.component_property_item,
                            viewGroup,
                            false
                    )
            val title = itemView.findViewById<TextView>(R.id.eq_property_item_title)
            val value = itemView.findViewById<TextView>(R.id.eq_property_item_value)

            title.setText(it.title)
            value.setText(it.value)

            viewGroup.addView(itemView)
        }
    }

    override fun checkModelType(model: RecyclerModel): Boolean = model is PropertiesCardModel

    override fun checkHolderType(holder: ComposedRecyclerViewAdapter.BindingHolder): Boolean = holder is ViewHolder


    class ViewHolder(itemView: View) : ComposedRecyclerViewAdapter.BindingHolder(itemView)

}
