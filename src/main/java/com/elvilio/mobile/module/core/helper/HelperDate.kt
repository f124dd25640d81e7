/*
 * Keeps app-wide date settings (formats, 12/24-hour clock, time zone, locale, first day of week)
 * in one mutable singleton and formats dates and durations with them. Setters only change shared
 * state, so they must run before the formatting calls that should see them. timeFormat is the
 * common path most date helpers delegate to. getCalendar hands out copies of a template calendar,
 * and the duration family turns millisecond spans into rounded relative phrases. Server strings
 * ignore all of these settings.
 */
package com.elvilio.mobile.module.core.helper

import android.content.Context
import android.text.TextUtils

import com.elvilio.mobile.module.core.R

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlin.jvm.JvmStatic
import kotlin.math.roundToInt

import org.ocpsoft.prettytime.PrettyTime

object HelperDate {
    var LONG_DATE_FORMAT = "MM/dd/yyyy"
        private set
    var SHORT_DATE_FORMAT = "MM/dd"
        private set
    var TIME_FORMAT = "HH:mm:ss"
        private set
    var TIME_FORMAT_SHORT = "HH:mm:ss"
        private set

    /**
     * Used until setTimeZone is called. The timeZone getter resolves a new TimeZone from this id
     * on every read.
     */
    private var timeZoneId = "Europe/Kiev"

    @JvmStatic
    fun getTimeZoneId(): String = timeZoneId
    const val SERVER_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

    /**
     * This is a template only: setLocale replaces it, and getCalendar returns clones, so callers
     * get copies rather than this instance.
     */
    private var calendar: Calendar = Calendar.getInstance()
    const val YEAR = 365L * 24 * 60 * 60 * 1000
    const val DAY = (24 * 60 * 60 * 1000).toLong()
    const val HOUR = (60 * 60 * 1000).toLong()
    const val MINUTE = (60 * 1000).toLong()
    const val TIME_FORMAT_12 = "hh:mm:ss a"
    const val TIME_FORMAT_12_SHORT = "hh:mm a"
    const val TIME_FORMAT_24 = "HH:mm:ss"
    const val TIME_FORMAT_24_SHORT = "HH:mm"

    @JvmStatic
    private var prettyTime = PrettyTime()

    private var firstDayOfWeek = Calendar.SUNDAY

    private var locale: Locale = Locale.ENGLISH

    @JvmStatic
    fun setFirstDayOfWeek(firstDayOfWeek: Int) {
        this.firstDayOfWeek = firstDayOfWeek
        calendar.firstDayOfWeek = firstDayOfWeek
    }

    @JvmStatic
    fun setLongDateFormat(longDateFormat: String) {
        LONG_DATE_FORMAT = longDateFormat
    }

    @JvmStatic
    fun setShortDateFormat(shortDateFormat: String) {
        SHORT_DATE_FORMAT = shortDateFormat
    }

    @JvmStatic
    fun setUse24hClock(use24hClock: Boolean) {
        // The full and short formats switch together, so both always follow the same clock.
        TIME_FORMAT = if (use24hClock) TIME_FORMAT_24 else TIME_FORMAT_12
        TIME_FORMAT_SHORT = if (use24hClock) TIME_FORMAT_24_SHORT else TIME_FORMAT_12_SHORT
    }

    @JvmStatic
    val timeZone: TimeZone
        get() {
            return TimeZone.getTimeZone(timeZoneId)
        }

    @JvmStatic
    fun setTimeZone(timeZoneId: String) {
        HelperDate.timeZoneId = timeZoneId
        calendar.timeZone = TimeZone.getTimeZone(timeZoneId)
    }

    @JvmStatic
    fun setLocale(locale: Locale) {
        HelperDate.locale = locale
        // Calendar.getInstance(locale) starts in the default time zone, so the previous zone is
        // saved and restored here. Its first day of week comes from the locale, and getCalendar
        // overrides that again.
        val timeZone = calendar.timeZone
        calendar = Calendar.getInstance(locale)
        calendar.timeZone = timeZone

        prettyTime = PrettyTime(locale)
    }

    @JvmStatic
    fun preciseDuration(time: Date): String {
        return prettyTime.format(time)
    }

    @JvmStatic
    fun durationMaxOneYear(value: Long): String {
        // Only spans strictly longer than YEAR, a flat 365 days, get the fixed text; exactly one
        // year still goes to duration.
        return if (value > YEAR) {
            ResourceProvider.getString(R.string.more_than_1_year)
        } else {
            duration(value)
        }
    }

    @JvmStatic
    fun durationMaxOneYear(from: Date, to: Date): String {
        return durationMaxOneYear(to.time - from.time)
    }

    @JvmStatic
    fun duration(from: Date, to: Date): String? {
        return duration(to.time - from.time)
    }

    @JvmStatic
    fun durationInSeconds(seconds: Long): String {
        // Spans up to one day print as hours, minutes and seconds: 3725 gives "01:02:05" and 86400
        // gives "24:00:00". Longer spans get the relative phrase.
        return if (seconds > DAY / 1000) {
            duration(seconds * 1000)
        } else {
            String.format(
                "%02d:%02d:%02d",
                seconds / (HOUR / 1000),
                seconds % (HOUR / 1000) / (MINUTE / 1000),
                seconds % (MINUTE / 1000)
            )
        }
    }

    @JvmStatic
    fun duration(value: Long): String {
        // Without a context from ResourceProvider, the result is an empty string.
        val context = ResourceProvider.context
        if (context != null) {
            val duration: String? = duration(value, context)
            if (duration != null) {
                return duration
            }
        }

        return ""
    }

    @JvmStatic
    fun duration(value: Long, context: Context): String? {
        // Each unit is rounded on its own (seconds after integer division), and the first matching
        // threshold wins. For 90 minutes, seconds (5400) and minutes (90) are both past their
        // limits, and 1.5 hours rounds to 2, so the hour plural is used with 2. Negative spans
        // fall into the first branch.
        val seconds = (value / 1000).toDouble().roundToInt().toDouble()
        val minutes = (value.toDouble() / MINUTE).roundToInt().toDouble()
        val hours = (value.toDouble() / HOUR).roundToInt().toDouble()
        val days = (value.toDouble() / DAY).roundToInt().toDouble()
        val months = daysToMonths(days).roundToInt().toDouble()
        val years = (months / 12f).roundToInt().toDouble()

        return when {
            seconds <= 44 -> context.resources.getString(R.string.a_few_seconds)
            minutes < 45 -> context.resources.getQuantityString(
                R.plurals.time_minute,
                minutes.toInt(),
                minutes.toInt()
            )

            hours < 22 -> context.resources.getQuantityString(
                R.plurals.time_hour,
                hours.toInt(),
                hours.toInt()
            )

            days < 26 -> context.resources.getQuantityString(
                R.plurals.time_day,
                days.toInt(),
                days.toInt()
            )

            months < 11 -> context.resources.getQuantityString(
                R.plurals.time_month,
                months.toInt(),
                months.toInt()
            )

            else -> context.resources.getQuantityString(
                R.plurals.time_year,
                years.toInt(),
                years.toInt()
            )
        }
    }

    /**
     * Unlike timeFormat, this takes an explicit zone instead of the shared one. Because timeZoneId
     * has no default, callers that skip format must pass it by name.
     */
    fun format(time: Date, format: String = TIME_FORMAT, timeZoneId: String): String {
        val formatter = SimpleDateFormat(format, locale)
        formatter.timeZone = TimeZone.getTimeZone(timeZoneId)
        return formatter.format(time)
    }

    @JvmOverloads
    @JvmStatic
    fun timeFormat(time: Date, format: String = TIME_FORMAT): String {
        val formatter = SimpleDateFormat(format, locale)
        formatter.timeZone = timeZone
        return formatter.format(time)
    }

    @JvmOverloads
    @JvmStatic
    fun timeFormatBasedOn(time: Date, basedDate: Date = Date()): String {
        // Compares the short dates of time and basedDate. On the same day only the time is shown;
        // otherwise the short date of time is appended in parentheses.
        val basedDateString: String? = timeFormat(time, SHORT_DATE_FORMAT)
        val dateString: String? = timeFormat(basedDate, SHORT_DATE_FORMAT)

        if (TextUtils.equals(basedDateString, dateString)) {
            return timeFormat(time, TIME_FORMAT)
        }

        return timeFormat(time, TIME_FORMAT) + " (" + basedDateString + ")"
    }

    @JvmStatic
    fun fullDateFormat(time: Date): String {
        return dateFormat(time, LONG_DATE_FORMAT + " " + TIME_FORMAT)
    }

    fun dateFormat(time: Date, format: String): String {
        return timeFormat(time, format)
    }

    @JvmStatic
    fun dateFormat(calendar: Calendar): String {
        return dateFormat(calendar.time)
    }

    @JvmStatic
    fun dateFormat(time: Date): String {
        return timeFormat(time, LONG_DATE_FORMAT)
    }

    @JvmStatic
    fun dateFormatToServer(d: Date): String {
        // Always UTC with Locale.US and a literal Z suffix, regardless of the configured zone,
        // locale and formats.
        val tz = TimeZone.getTimeZone("UTC")
        val df =
            SimpleDateFormat(SERVER_FORMAT, Locale.US)
        df.timeZone = tz
        return df.format(d)
    }

    @JvmStatic
    fun getCalendar(): Calendar {
        val calendar = this.calendar.clone() as Calendar
        // The clone keeps the template's locale and zone but is reset to now, and the stored first
        // day of week is applied again.
        calendar.timeInMillis = System.currentTimeMillis()
        calendar.firstDayOfWeek = firstDayOfWeek

        return calendar
    }

    @JvmStatic
    fun formatDateTime(date: Date?): String {
        var result = ""
        if (date != null) {
            result = dateFormat(date) + " " + timeFormat(date)
        }

        return result
    }

    private fun daysToMonths(days: Double): Double {
        // Days in a 400-year Gregorian cycle. days * 4800 / 146097 is about days / 30.44, so 45
        // days gives 1.48, which the caller rounds to one month.
        val years400 = 146097.0

        return days * 400 * 12 / years400
    }
}
