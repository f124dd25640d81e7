/*
 * A compound calendar view inflates a layout with a month title, previous and next buttons and a
 * ViewPager of months, and keeps one CalendarModel shared with the pager adapter. Each page
 * change, from a swipe or a button, lands in onPageSelected, which records the page in the model,
 * enables the buttons, writes the title and tells the month-slide listener. Day clicks come back
 * from DayDecoratorHelper through onClickOnDay and go on to the listener given to
 * setDaySelectListener. Callers push trip counts through updateDataMonth and a selected date
 * through setDate.
 */
package com.elvilio.mobile.module.history.calendar

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.ViewPager

import com.elvilio.mobile.module.history.R
import com.elvilio.mobile.module.history.calendar.adapter.MonthPagerAdapter
import com.elvilio.mobile.module.history.calendar.interfaces.OnDayClickListener
import com.elvilio.mobile.module.history.calendar.interfaces.OnMonthSlideListener
import com.elvilio.mobile.module.history.calendar.model.CalendarModel
import com.elvilio.mobile.module.history.calendar.model.DayModel
import com.elvilio.mobile.module.history.calendar.model.TripCountModel

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CalendarView : LinearLayout, ViewPager.OnPageChangeListener, OnDayClickListener {

    private lateinit var tvMonthName: TextView
    private lateinit var mNext: AppCompatImageView
    private lateinit var mPrev: AppCompatImageView
    private lateinit var mPager: ViewPager
    private lateinit var calendarModel: CalendarModel
    private lateinit var monthPagerAdapter: MonthPagerAdapter
    /**
     * Shared with the pager adapter, so trip counts given to updateDataMonth reach every month
     * page through this one cache.
     */
    private lateinit var dayDecoratorHelper: DayDecoratorHelper

    private var onDayClickListener: OnDayClickListener? = null
    private var monthSlideListener: OnMonthSlideListener? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    /**
     * The helper must exist before the adapter that receives it, and the page listener is added
     * before the first page is set, so a page change there runs onPageSelected.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun init() {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.component_calendar_view_layout, this, true)
        tvMonthName = view.findViewById(R.id.month_name)
        mPrev = view.findViewById(R.id.prev)
        mNext = view.findViewById(R.id.next)
        mPager = view.findViewById(R.id.pager)

        calendarModel = CalendarModel()
        dayDecoratorHelper = DayDecoratorHelper(this)

        monthPagerAdapter = MonthPagerAdapter(context, dayDecoratorHelper, calendarModel)
        mPager.adapter = monthPagerAdapter
        // Keeps two months alive on each side, so notifyDataSetChanged reaches up to five month
        // pages.
        mPager.offscreenPageLimit = 2

        mPager.addOnPageChangeListener(this)
        mPager.currentItem = calendarModel.currentPage

        mNext.setOnClickListener(::onClickNext)
        mPrev.setOnClickListener(::onClickPrev)
    }

    override fun onClickOnDay(model: DayModel) {
        onDayClickListener?.onClickOnDay(model)
    }

    fun setDaySelectListener(onDayClickListener: OnDayClickListener) {
        this.onDayClickListener = onDayClickListener
    }

    /**
     * The model works out the page for the date; then the pager jumps there, and month pages that
     * already exist are redrawn to show the new selection.
     */
    fun setDate(date: Calendar) {
        calendarModel.setSelected(date)
        mPager.currentItem = calendarModel.currentPage
        notifyDataSetChanged()
    }

    fun setMonthSlideListener(monthSlideListener: OnMonthSlideListener) {
        this.monthSlideListener = monthSlideListener
    }

    fun updateDataMonth(tripCountModelList: List<TripCountModel>) {
        dayDecoratorHelper.updateCache(tripCountModelList)
        // Months are matched by year and month only, so day and time in either calendar make no
        // difference.
        val sdf = SimpleDateFormat("yyyy-MM", Locale.getDefault())
        calendarModel.monthModelList
            .filter { sdf.format(it.monthCalendar.time) in tripCountModelList.map { sdf.format(it.month.time) } }
            .forEach { it.isLoadingData = false }
    }

    fun notifyDataSetChanged() {
        // Every pager child is cast to CalendarMonthView, so any other child type makes this throw
        // ClassCastException.
        for (i in 0 until mPager.childCount) {
            val child: View = mPager.getChildAt(i)
            (child as CalendarMonthView).notifyDataSetChanged()
        }
    }

    fun onClickNext(view: View?) {
        // nextPage gives the target page; setting it makes the pager call onPageSelected, which
        // stores the page in the model again.
        mPager.currentItem = calendarModel.nextPage()
    }

    fun onClickPrev(view: View?) {
        mPager.currentItem = calendarModel.prevPage()
    }

    /**
     * Left empty; only page selection matters here.
     */
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        // With monthCount 12, position 11 disables next and position 0 disables previous.
        mNext.isEnabled = position < calendarModel.monthCount - 1
        mPrev.isEnabled = position > 0
        calendarModel.currentPage = position
        val monthCalendar = calendarModel.getMonthByPosition(position)
        // LLLL gives the standalone month name in the default locale, of the month in its own zone.
        @SuppressLint("SimpleDateFormat") val format = SimpleDateFormat("LLLL yyyy")
        format.timeZone = monthCalendar.timeZone
        tvMonthName.text = format.format(monthCalendar.time)
        // The listener runs after the title is updated and gets the month's own Calendar.
        monthSlideListener?.onCalendarMonthSlide(monthCalendar)
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

}
