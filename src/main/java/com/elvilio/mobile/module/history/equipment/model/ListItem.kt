/*
 * Base for history list rows, giving each row a view type, a time range and a single sort time.
 */
package com.elvilio.mobile.module.history.equipment.model

abstract class ListItem{
    abstract val viewType: Int
    abstract val timeRange: TimeRangeModel
    abstract val time: Long

    companion object{
        const val EVENT = 0
        const val TRIP = 1
    }
}
