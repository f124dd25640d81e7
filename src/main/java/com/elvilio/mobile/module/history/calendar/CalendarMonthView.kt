/*
 * Renders one month of a calendar: a row of weekday labels above a seven-column grid of days, with
 * a progress bar shown while the month's data is loading. Everything is inflated and wired once in
 * the constructor. MonthDaysAdapter draws the day cells from monthModel.getDays() and
 * dayDecoratorHelper. When the model changes, callers invoke notifyDataSetChanged, which redraws
 * the days and re-reads isLoadingData to toggle the progress bar.
 */
package com.elvilio.mobile.module.history.calendar

import android.content.Context
import android.view.LayoutInflater
import android.widget.GridView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvilio.mobile.module.history.R
import com.elvilio.mobile.module.history.calendar.adapter.MonthDaysAdapter
import com.elvilio.mobile.module.history.calendar.adapter.WeekDaysAdapter
import com.elvilio.mobile.module.history.calendar.model.MonthModel
import java.text.DateFormatSymbols

class CalendarMonthView(context: Context, val monthModel: MonthModel, val dayDecoratorHelper: DayDecoratorHelper) : RelativeLayout(context) {

    private lateinit var progressBar: ProgressBar
    private lateinit var weekDaysGrid: GridView
    private lateinit var daysGrid: RecyclerView
    private lateinit var weekDaysAdapter: WeekDaysAdapter
    private lateinit var daysAdapter: MonthDaysAdapter

    init {
        init()
    }

    private fun init() {
        // With attachToRoot true, this RelativeLayout becomes the parent, so the returned view is
        // this and the lookups below search its children.
        val view = LayoutInflater.from(context).inflate(R.layout.component_calendar_view_month, this, true)

        progressBar = view.findViewById(R.id.pbLoading)

        weekDaysGrid = view.findViewById(R.id.week_days_grid)
        weekDaysAdapter = WeekDaysAdapter(context, R.layout.component_calendar_view_week_day)
        weekDaysGrid.adapter = weekDaysAdapter
        setWeekLabels(monthModel.weekLabels)

        daysGrid = view.findViewById(R.id.days_grid)
        val gridLayoutManager = GridLayoutManager(context, 7)
        daysGrid.layoutManager = gridLayoutManager

        daysAdapter = MonthDaysAdapter(monthModel.getDays(), dayDecoratorHelper)
        daysGrid.adapter = daysAdapter

        updateLoadingState()
    }

    fun notifyDataSetChanged() {
        daysAdapter.notifyDataSetChanged()
        updateLoadingState()
    }

    private fun updateLoadingState() {
        progressBar.visibility = if (monthModel.isLoadingData) VISIBLE else GONE
    }

    fun setWeekLabels(weekNames: List<Int>) {
        val weeks = ArrayList<String>()
        for (i in weekNames) {
            // shortWeekdays is indexed by Calendar.SUNDAY (1) to Calendar.SATURDAY (7), with index
            // 0 empty, so an entry of 2 yields the default locale's short Monday name.
            val shortWeekDays = DateFormatSymbols.getInstance().shortWeekdays[i]
            weeks.add(shortWeekDays)
        }
        weekDaysAdapter.addAll(weeks)
        weekDaysAdapter.notifyDataSetChanged()
    }

}
