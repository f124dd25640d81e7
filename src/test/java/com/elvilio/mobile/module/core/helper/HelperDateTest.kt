/*
 * Checks HelperDate and the Date.format extensions against one fixed instant. HelperDate keeps the
 * zone, 12/24-hour clock and date patterns as process-wide state, which each test sets through its
 * setters and tearDown restores, so the order of setter calls inside a test shapes every later
 * assertion in it. The duration checks walk each word unit across its switching point using plural
 * strings from the app resources.
 */
package com.elvilio.mobile.module.core.helper

import android.app.Application
import com.elvilio.mobile.module.core.R
import com.elvilio.mobile.module.core.extentions.DateFormat
import com.elvilio.mobile.module.core.extentions.format
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

/**
 * HelperDate and the Date.format extensions: display in the user's zone, clock and date format;
 * server dates in UTC; durations worded with the app's plurals.
 */
@RunWith(RobolectricTestRunner::class)
class HelperDateTest {

    /**
     * Resolves the expected plural and fixed strings for the duration checks.
     */
    private val context: Application = RuntimeEnvironment.getApplication()

    // 2024-01-02T03:04:05.678Z: 2024-01-01 22:04:05 in New York
    private val instant = Date(1704164645678L)

    @Before
    fun setUp() {
        // HelperDate words durations through ResourceProvider, which needs the context first.
        ResourceProvider.instance.setContext(context)
    }

    @After
    fun tearDown() {
        // Puts the shared settings back to these values so that zones or formats set here do not
        // leak into later tests.
        HelperDate.setTimeZone("Europe/Kiev")
        HelperDate.setUse24hClock(true)
        HelperDate.setLongDateFormat("MM/dd/yyyy")
        HelperDate.setShortDateFormat("MM/dd")
    }

    @Test
    fun serverFormatIsUtcWhateverTheUserZone() {
        HelperDate.setTimeZone("Asia/Tokyo")
        // The server string stays in UTC with milliseconds and a trailing Z even with Tokyo set as
        // the user zone.
        assertEquals("2024-01-02T03:04:05.678Z", HelperDate.dateFormatToServer(instant))
    }

    @Test
    fun displayFollowsUserZoneClockAndDateFormat() {
        HelperDate.setTimeZone("America/New_York")
        // In January New York is UTC−5, so 03:04:05 UTC shows as 22:04:05 on the previous day,
        // 01/01.
        assertEquals("22:04:05", HelperDate.timeFormat(instant))
        assertEquals("01/01/2024 22:04:05", HelperDate.fullDateFormat(instant))
        assertEquals("01/01/2024 22:04:05", instant.format(DateFormat.DATETIME))
        // An explicit zone argument overrides the user zone.
        assertEquals("03:04", instant.format(DateFormat.TIME_SHORT, "UTC"))

        HelperDate.setUse24hClock(false)
        HelperDate.setLongDateFormat("dd.MM.yyyy")
        // Switching to the 12-hour clock turns 22:04 into 10:04 PM, and the new long date pattern
        // reorders the date.
        assertEquals("10:04 PM", instant.format(DateFormat.TIME_SHORT))
        assertEquals("01.01.2024 10:04:05 PM", HelperDate.formatDateTime(instant))
        // A null date gives an empty string, not an exception.
        assertEquals("", HelperDate.formatDateTime(null))

        // An unknown zone id falls back to GMT.
        HelperDate.setTimeZone("Nowhere/Unknown")
        // The fallback shows the UTC wall time, 03:04:05, and keeps the 12-hour clock set above,
        // hence AM.
        assertEquals("03:04:05 AM", HelperDate.timeFormat(instant))
    }

    @Test
    fun timeShowsItsDayWhenNotOnTheBaseDayInTheUserZone() {
        val base = Date(instant.time + 3 * HelperDate.HOUR) // 06:04 UTC, 01:04 next day in New York
        HelperDate.setTimeZone("UTC")
        // In UTC both dates fall on 2024-01-02, so no day is added.
        assertEquals("03:04:05", HelperDate.timeFormatBasedOn(instant, base))
        HelperDate.setTimeZone("America/New_York")
        // In New York the instant is on 01/01 while the base is on 01/02, so the time gets the
        // short date in brackets.
        assertEquals("22:04:05 (01/01)", HelperDate.timeFormatBasedOn(instant, base))
    }

    @Test
    fun durationsSwitchUnitAtTheirThresholds() {
        // Expected plural text for count n, formatted with n.
        fun q(id: Int, n: Int) = context.resources.getQuantityString(id, n, n)
        val s = 1000L
        val min = HelperDate.MINUTE
        val h = HelperDate.HOUR
        val day = HelperDate.DAY
        val few = context.getString(R.string.a_few_seconds)

        // Under 45 seconds reads as a few seconds, and so does a negative duration.
        assertEquals(few, HelperDate.duration(44 * s))
        assertEquals(few, HelperDate.duration(-5 * min))
        // Each unit starts at its threshold: 45 s → 1 minute, 45 min → 1 hour, 22 h → 1 day, 26
        // days → 1 month, 335 days → 1 year; the values just under show the largest count of the
        // smaller unit.
        assertEquals(q(R.plurals.time_minute, 1), HelperDate.duration(45 * s))
        assertEquals(q(R.plurals.time_minute, 44), HelperDate.duration(44 * min))
        assertEquals(q(R.plurals.time_hour, 1), HelperDate.duration(45 * min))
        assertEquals(q(R.plurals.time_hour, 21), HelperDate.duration(21 * h))
        assertEquals(q(R.plurals.time_day, 1), HelperDate.duration(22 * h))
        assertEquals(q(R.plurals.time_day, 25), HelperDate.duration(25 * day))
        assertEquals(q(R.plurals.time_month, 1), HelperDate.duration(26 * day))
        // 304 days count as 10 months.
        assertEquals(q(R.plurals.time_month, 10), HelperDate.duration(304 * day))
        assertEquals(q(R.plurals.time_year, 1), HelperDate.duration(335 * day))

        // Exactly one YEAR still reads as one year; a single millisecond more gives the fixed
        // over-a-year text.
        assertEquals(q(R.plurals.time_year, 1), HelperDate.durationMaxOneYear(HelperDate.YEAR))
        assertEquals(context.getString(R.string.more_than_1_year), HelperDate.durationMaxOneYear(HelperDate.YEAR + 1))

        // Up to a day as HH:MM:SS, longer in words.
        assertEquals("01:02:05", HelperDate.durationInSeconds(3725))
        // 86400 s is still clock form, as 24:00:00, while 86401 switches to words.
        assertEquals("24:00:00", HelperDate.durationInSeconds(86400))
        assertEquals(q(R.plurals.time_day, 1), HelperDate.durationInSeconds(86401))
    }
}
