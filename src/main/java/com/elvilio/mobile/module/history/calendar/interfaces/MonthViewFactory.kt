/*
 * Builds the Android view that shows one month model on screen.
 */
package com.elvilio.mobile.module.history.calendar.interfaces

import android.view.View
import com.elvilio.mobile.module.history.calendar.model.MonthModel

interface MonthViewFactory {
    fun createMonthView(model: MonthModel): View
}
