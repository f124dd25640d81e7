/*
 * Single-method callback that receives a Calendar when the calendar slides to another month.
 */
package com.elvilio.mobile.module.history.calendar.interfaces

import java.util.Calendar

fun interface OnMonthSlideListener {
    fun onCalendarMonthSlide(monthDay: Calendar)
}
