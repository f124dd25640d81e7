/*
 * Formats a Date as text through HelperDate.format, using HelperDate.getTimeZoneId() as the time
 * zone when none is given.
 */
package com.elvilio.mobile.module.core.extentions

import com.elvilio.mobile.module.core.helper.HelperDate
import java.util.Date

fun Date.format(format: DateFormat) = this.format(format, HelperDate.getTimeZoneId())

fun Date.format(format: String) = this.format(format, HelperDate.getTimeZoneId())


/**
 * Patterns come from HelperDate constants, not from the enum's own strings, and DATETIME joins the
 * long date and time patterns with one space.
 */
fun Date.format(format: DateFormat, timeZone: String) =
        this.format(
                when (format) {
                    DateFormat.DATE -> HelperDate.LONG_DATE_FORMAT
                    DateFormat.DATE_SHORT -> HelperDate.SHORT_DATE_FORMAT
                    DateFormat.TIME -> HelperDate.TIME_FORMAT
                    DateFormat.TIME_SHORT -> HelperDate.TIME_FORMAT_SHORT
                    DateFormat.DATETIME -> HelperDate.LONG_DATE_FORMAT + " " + HelperDate.TIME_FORMAT
                },
                timeZone)

fun Date.format(format: String, timeZone: String) =
        HelperDate.format(this, format, timeZone)
