/*
 * RecyclerView adapter that shows one cell per DayModel of a month, inflating the data-bound day
 * layout. The DayDecoratorHelper does all styling of the cell from the binding and the model. The
 * list is fixed at construction and no notify calls are made, so showing different days needs a
 * new adapter.
 */
package com.elvilio.mobile.module.history.calendar.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.elvilio.mobile.module.history.R
import com.elvilio.mobile.module.history.calendar.DayDecoratorHelper
import com.elvilio.mobile.module.history.calendar.model.DayModel
import com.elvilio.mobile.module.history.databinding.ComponentCalendarViewMonthDayBinding

class MonthDaysAdapter(
  val dayModelList: List<DayModel>,
  val dayDecoratorHelper: DayDecoratorHelper
) : RecyclerView.Adapter<MonthDaysAdapter.ViewHolder>() {

  override fun getItemCount(): Int {
    return dayModelList.size
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): ViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    val binding = DataBindingUtil.inflate<ComponentCalendarViewMonthDayBinding>(
      inflater, R.layout.component_calendar_view_month_day, parent, false
    )
    return ViewHolder(binding)
  }

  override fun onBindViewHolder(
    holder: ViewHolder,
    position: Int
  ) {
    // The adapter sets nothing on the cell itself. Whatever a recycled holder shows comes from
    // decorateDay.
    dayDecoratorHelper.decorateDay(holder.binding, dayModelList[position])
  }

  class ViewHolder(var binding: ComponentCalendarViewMonthDayBinding) : RecyclerView.ViewHolder(binding.root)
}
