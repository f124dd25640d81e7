/*
 * One day cell of a month grid is bound from a DayModel: number, visibility, enabled state, text
 * colour, selection background and a trip-count badge. Badge counts come from a flat map of day
 * keys to counts. updateCache replaces that map as a whole, and getEvent reads it for each cell.
 * Clicks on active days go to the listener passed in the constructor.
 */
package com.elvilio.mobile.module.history.calendar

import android.view.View

import androidx.core.content.ContextCompat

import com.elvilio.mobile.module.history.R
import com.elvilio.mobile.module.history.calendar.interfaces.OnDayClickListener
import com.elvilio.mobile.module.history.calendar.model.DayModel
import com.elvilio.mobile.module.history.calendar.model.TripCountModel
import com.elvilio.mobile.module.history.databinding.ComponentCalendarViewMonthDayBinding

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DayDecoratorHelper(val onDayClickListener: OnDayClickListener) {
    /**
     * Maps a day key in the yyyy-MM-dd form that getEvent builds to that day's trip count.
     */
    private val tripsCountCache = hashMapOf<String, Int>()
    private val todayTextColor = R.color.calendarToday
    private val inactiveTextColor = R.color.darkGray
    private val mainTextColor = R.color.mainBlackColor


    fun updateCache(tripCountModelList: List<TripCountModel>) {
        // Clearing first means days missing from the new list lose their badge; if two entries
        // share a day key, the later one wins.
        tripsCountCache.clear()
        tripCountModelList.forEach { tripsCountCache.putAll(it.tripsPerMonth) }
    }

    fun decorateDay(
        binding: ComponentCalendarViewMonthDayBinding,
        model: DayModel
    ) {
        // set the day
        val day = model.calendar[Calendar.DAY_OF_MONTH]
        binding.name.text = String.format(Locale.getDefault(), "%d", day)
        // INVISIBLE keeps the cell's space, so days from other months still hold their grid
        // positions.
        binding.view.visibility = if (model.isAnotherMonth) View.INVISIBLE else View.VISIBLE
        // set click listener
        binding.view.isEnabled = model.isActive
        // Both branches set the listener and colour, so nothing set earlier on this binding stays.
        if (model.isActive) {

            binding.view.setOnClickListener { onDayClickListener.onClickOnDay(model) }
            binding.name.setTextColor(ContextCompat.getColor(binding.name.context, mainTextColor))
        } else {
            binding.view.background = null
            binding.view.setOnClickListener(null)
            binding.name.setTextColor(ContextCompat.getColor(binding.name.context, inactiveTextColor))
        }

        // if today then set the today textColor
        if (model.isToday) {
            // Applied after the active or inactive colour, so today's colour wins in both cases.
            binding.name.setTextColor(ContextCompat.getColor(binding.name.context, todayTextColor))
        }



        // Selection is drawn behind the number whether or not the day is active.
        if (model.isSelected) {
            binding.name.setBackgroundResource(R.drawable.bg_calendar_selected)
        } else {
            binding.name.background = null
        }

        val event = getEvent(model.calendar)
        // A count of 3 shows the label "3"; a missing or zero count hides the label with GONE, so
        // it takes no space.
        if (event > 0) {
            binding.label.text = "" + event
            binding.label.visibility = View.VISIBLE
        } else {
            binding.label.visibility = View.GONE
        }
    }

    private fun getEvent(calendar: Calendar): Int {
        // Locale.US keeps the key format the same on every device locale, and the calendar's own
        // zone keeps its day. It must match the day keys in tripsPerMonth.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        simpleDateFormat.timeZone = calendar.timeZone
        val stringDate = simpleDateFormat.format(calendar.time)
        // Days with no entry in the cache count as 0.
        return tripsCountCache[stringDate] ?: 0
    }
}
