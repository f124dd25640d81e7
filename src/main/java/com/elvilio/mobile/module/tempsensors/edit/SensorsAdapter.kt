/*
 * Shows PresetListModel items in a list widget. setItems replaces the whole contents. getView
 * inflates a layoutId row when no recycled row is given, then writes the item's name into the
 * textViewId TextView.
 */
package com.elvilio.mobile.module.tempsensors.edit

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.elvilio.mobile.module.tempsensors.R

class SensorsAdapter(
    context: Context,
    var layoutId: Int = R.layout.sensors_item,
    var textViewId: Int = R.id.name

): ArrayAdapter<PresetListModel>(context, layoutId) {

    fun setItems(items: List<PresetListModel>) {
        clear()
        addAll(items)
    }

    private fun createView(parent: ViewGroup?, resource: Int): View {
        return LayoutInflater.from(context).inflate(resource, parent, false)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is reused as it is, and only its text is rewritten below.
        val itemView = convertView ?: createView(
            parent,
            layoutId
        )

        val textView: TextView = itemView.findViewById(textViewId)
        textView.text = getItem(position)?.name

        return itemView
    }

}
