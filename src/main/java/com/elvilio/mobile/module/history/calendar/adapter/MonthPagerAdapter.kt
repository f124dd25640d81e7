/*
 * ViewPager adapter that builds a CalendarMonthView for each page from the MonthDataAdapter's
 * month model at that position. The page count comes from the data adapter's monthCount, and each
 * page view also serves as its own page key.
 */
package com.elvilio.mobile.module.history.calendar.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.elvilio.mobile.module.history.calendar.CalendarMonthView
import com.elvilio.mobile.module.history.calendar.DayDecoratorHelper
import com.elvilio.mobile.module.history.calendar.interfaces.MonthDataAdapter
import com.elvilio.mobile.module.history.calendar.model.MonthModel

class MonthPagerAdapter(
  val context: Context,
  val dayDecoratorHelper: DayDecoratorHelper,
  val dataAdapter: MonthDataAdapter
) : PagerAdapter() {

  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    // get the month model
    val monthModel: MonthModel = dataAdapter.getMonthModel(position)
    // create a month view
    val monthView = CalendarMonthView(context, monthModel, dayDecoratorHelper)
    // and add it
    container.addView(monthView)
    // the view itself is the page key
    return monthView
  }

  override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
    // The cast holds because instantiateItem always returns the CalendarMonthView it added.
    container.removeView(obj as CalendarMonthView)
  }

  override fun getCount(): Int {
    return dataAdapter.monthCount
  }

  override fun isViewFromObject(view: View, obj: Any): Boolean {
    // Uses reference identity, since instantiateItem returns the view itself as the key.
    return view === obj
  }
}
