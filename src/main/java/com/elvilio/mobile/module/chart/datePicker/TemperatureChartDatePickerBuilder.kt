package com.elvilio.mobile.module.chart.datePicker

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.elvilio.mobile.module.core.helper.HelperDate
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * Builds the day picker of the chart screens. Only days from the min date to the max date can be
 * chosen; OK passes the chosen day, at its start in the app's time zone, to the OK listener.
 */
class TemperatureChartDatePickerBuilder {

    private var minDate: Date? = null
    private var maxDate: Date? = null
    private var selectedDate: Date? = null
    private var okListener: ((Date) -> Unit)? = null

    fun setMinDate(date: Date): TemperatureChartDatePickerBuilder {
        this.minDate = date
        return this
    }

    fun setMaxDate(date: Date): TemperatureChartDatePickerBuilder {
        this.maxDate = date
        return this
    }

    fun setSelectedDate(date: Date): TemperatureChartDatePickerBuilder {
        this.selectedDate = date
        return this
    }

    fun setOkListener(listener: (Date) -> Unit): TemperatureChartDatePickerBuilder {
        this.okListener = listener
        return this
    }

    fun build(): MaterialDatePicker<Long> {
        val constraints = CalendarConstraints.Builder()
        val validators = mutableListOf<CalendarConstraints.DateValidator>()
        minDate?.let {
            val day = toPickerDay(it)
            constraints.setStart(day)
            validators.add(DateValidatorPointForward.from(day))
        }
        maxDate?.let {
            val day = toPickerDay(it)
            constraints.setEnd(day)
            validators.add(DateValidatorPointBackward.before(day))
        }
        constraints.setValidator(CompositeDateValidator.allOf(validators))

        val builder = MaterialDatePicker.Builder.datePicker()
        selectedDate?.let {
            val day = toPickerDay(it)
            constraints.setOpenAt(day)
            builder.setSelection(day)
        }
        builder.setCalendarConstraints(constraints.build())

        val picker = builder.build()
        picker.addOnPositiveButtonClickListener { selection ->
            okListener?.invoke(fromPickerDay(selection))
        }
        return picker
    }

    /**
     * The picker counts days as UTC midnights: the day of the date in the app's time zone, at UTC
     * midnight.
     */
    private fun toPickerDay(date: Date): Long {
        val local = HelperDate.getCalendar().apply { time = date }
        val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        utc.clear()
        utc.set(local.get(Calendar.YEAR), local.get(Calendar.MONTH), local.get(Calendar.DAY_OF_MONTH))
        return utc.timeInMillis
    }

    /**
     * The picker's UTC midnight as the start of the same day in the app's time zone.
     */
    private fun fromPickerDay(selection: Long): Date {
        val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { timeInMillis = selection }
        val local = HelperDate.getCalendar()
        local.clear()
        local.set(utc.get(Calendar.YEAR), utc.get(Calendar.MONTH), utc.get(Calendar.DAY_OF_MONTH))
        return local.time
    }
}
