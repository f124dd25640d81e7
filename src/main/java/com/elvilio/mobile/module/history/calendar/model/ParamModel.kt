package com.elvilio.mobile.module.history.calendar.model

import java.io.Serializable

/**
 * The calendar dialog's argument: the day to open on (month zero-based, as in Calendar) and the
 * equipment whose trip or point counts are shown.
 */
data class ParamModel(
    val year: Int,
    val month: Int,
    val day: Int,
    val equipmentId: Int
) : Serializable
