/*
 * Renders SensorViewModel rows as a sub-adapter of ComposedRecyclerViewAdapter. checkModelType and
 * checkHolderType report whether a model or holder belongs here. onBindViewHolder puts the model
 * into the list-item data binding and forwards row clicks to the optional clickListener.
 */
package com.elvilio.mobile.module.tempsensors.tabSensors

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elvilio.mobile.module.tempsensors.R
import com.elvilio.mobile.module.tempsensors.databinding.TempSensorsListItemBinding
import com.elvilio.mobile.module.tempsensors.tabSensors.model.SensorViewModel
import com.elvilio.mobile.module.ui.recycler.ComposedRecyclerViewAdapter
import com.elvilio.mobile.module.ui.recycler.RecyclerModel

class SensorsAdapter(var clickListener: ClickItemListener?) : ComposedRecyclerViewAdapter.SubAdapter() {

    class ViewHolder(itemView: View) : ComposedRecyclerViewAdapter.BindingHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComposedRecyclerViewAdapter.BindingHolder {
        val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.temp_sensors_list_item, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(model: RecyclerModel, holder: ComposedRecyclerViewAdapter.BindingHolder, position: Int) {
        // Both casts rely on the type checks having matched. Any other binding or model throws
        // ClassCastException.
        val itemBinding: TempSensorsListItemBinding = holder.binding as TempSensorsListItemBinding
        itemBinding.vm = model as SensorViewModel
        // A new click lambda is set on every bind. It reads clickListener when clicked, so
        // replacing or nulling the field affects rows already on screen.
        itemBinding.root.setOnClickListener {
            clickListener?.onClickItem(model)
        }
    }

    override fun checkModelType(model: RecyclerModel): Boolean {
        return model is SensorViewModel
    }

    override fun checkHolderType(holder: ComposedRecyclerViewAdapter.BindingHolder): Boolean {
        return holder is ViewHolder
    }

    fun interface ClickItemListener {
        fun onClickItem(vm: SensorViewModel)
    }
}
