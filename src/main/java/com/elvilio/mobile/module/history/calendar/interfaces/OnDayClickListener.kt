/*
 * Single-method callback that receives the day model of a tapped calendar day.
 */
package com.elvilio.mobile.module.history.calendar.interfaces

import com.elvilio.mobile.module.history.calendar.model.DayModel

fun interface OnDayClickListener {
    fun onClickOnDay(model: DayModel)
}
