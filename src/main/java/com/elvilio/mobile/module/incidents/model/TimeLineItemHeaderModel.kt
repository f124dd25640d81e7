/*
 * A recycler header row for one date, with its text from HelperDate.dateFormat.
 */
package com.elvilio.mobile.module.incidents.model

import com.elvilio.mobile.module.core.helper.HelperDate
import com.elvilio.mobile.module.ui.recycler.RecyclerModel
import java.util.Date

data class TimeLineItemHeaderModel(
    val time: Date
) : RecyclerModel {
    val formattedTime: String
        get() = HelperDate.dateFormat(time)
}
