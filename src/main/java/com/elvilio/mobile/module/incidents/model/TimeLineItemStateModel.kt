/*
 * A recycler row for one timeline state entry, with its time shown via HelperDate.timeFormat.
 */
package com.elvilio.mobile.module.incidents.model

import com.elvilio.mobile.module.core.helper.HelperDate
import com.elvilio.mobile.module.ui.recycler.RecyclerModel
import java.util.Date

data class TimeLineItemStateModel(
    val time: Date,
    val badge: BadgeModel,
    val notes: String?,
    val userName: String?
) : RecyclerModel {

    val formattedTime: String
        get() = HelperDate.timeFormat(time)

    /**
     * True only for null notes, so an empty string still counts as present.
     */
    @get:JvmName("getIsNotesHidden")
    val isNotesHidden: Boolean
        get() = notes == null
}
