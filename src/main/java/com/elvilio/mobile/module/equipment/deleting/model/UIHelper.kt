/*
 * Builds the "added at" label from an optional date and returns null when the date is null.
 */
package com.elvilio.mobile.module.equipment.deleting.model

import android.content.Context
import com.elvilio.mobile.module.core.extentions.DateFormat
import com.elvilio.mobile.module.core.extentions.format
import com.elvilio.mobile.module.equipment.R
import java.util.Date

internal object UIHelper {
    @JvmStatic
    fun formatAddedAt(context: Context, addedAt: Date?) = addedAt
        ?.format(DateFormat.DATE)
        ?.let { String.format(context.getString(R.string.added_at_n), it) }
}
