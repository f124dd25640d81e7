/*
 * Lets a pager ask how many month pages exist and get the month model for each page position.
 */
package com.elvilio.mobile.module.history.calendar.interfaces

import com.elvilio.mobile.module.history.calendar.model.MonthModel

interface MonthDataAdapter {
    val monthCount: Int

    fun getMonthModel(position: Int): MonthModel
}
