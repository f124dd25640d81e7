/*
 * Holds one day cell: its date and the flags the month grid sets for it.
 */
package com.elvilio.mobile.module.history.calendar.model

import java.util.Calendar

class DayModel(
        val calendar: Calendar,
        val isActive: Boolean,
        val isToday: Boolean,
        val isSelected: Boolean,
        val isAnotherMonth: Boolean
)
