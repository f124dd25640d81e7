/*
 * ArrayAdapter that renders each string item into the name TextView of the week-day layout. The
 * resource argument is only handed to the superclass.
 */
package com.elvilio.mobile.module.history.calendar.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.elvilio.mobile.module.history.R

class WeekDaysAdapter(
  context: Context,
  resource: Int
) : ArrayAdapter<String>(context, resource) {

  override fun getView(
    position: Int,
    convertView: View?,
    parent: ViewGroup
  ): View {
    val day = getItem(position)
    // convertView is ignored, so every call inflates a fresh view.
    val view = LayoutInflater.from(context).inflate(R.layout.component_calendar_view_week_day, parent, false)
    val tvDay = view.findViewById<TextView>(R.id.name)
    tvDay.text = day
    return view
  }
}
