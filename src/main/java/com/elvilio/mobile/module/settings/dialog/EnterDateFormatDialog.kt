/*
 * Shows a single-choice list of date formats, optionally headed by an entry for the default
 * format, and reports the picked format or null to a listener. The loop builds the rows and finds
 * the row to pre-check. shift maps the chosen row back to an index in formats.
 */
package com.elvilio.mobile.module.settings.dialog

import android.content.Context
import android.content.DialogInterface

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.elvilio.mobile.module.data.entity.DateFormatEntity
import com.elvilio.mobile.module.settings.R

object EnterDateFormatDialog {

    fun showDialog(context: Context, formats: List<DateFormatEntity>, id: Int?, defaultId: Int?, listener: ResponseListener) {
        val displayValues = ArrayList<String>()

        val title = context.getString(R.string.date_format)
        // Stays 0 when id is null or unmatched, so the first row is pre-checked, which is the
        // default entry when there is one.
        var checkedValue = 0
        var hasDefault = false
        val options = arrayOfNulls<String>(formats.size)
        for (position in options.indices) {
            val entity = formats[position]
            val formatString = entity.toLongFormat(null)
            displayValues.add(formatString)
            // Stored as position + 1 to allow for a default row at index 0, and reduced by one
            // below if none was added.
            if (id != null && entity.id == id) {
                checkedValue = position + 1
            }

            if (defaultId != null && entity.id == defaultId) {
                displayValues.add(0, context.getString(R.string.settings_default_value, formatString))
                hasDefault = true
            }
        }
        // Example: formats A, B, C with B's id and C as defaultId give rows Default(C), A, B, C,
        // with row 2 checked. Picking row 2 returns formats[1], B, and row 0 returns null.
        val shift = if (hasDefault) 1 else 0
        if (!hasDefault && checkedValue > 0) {
            checkedValue -= 1
        }

        val builder = MaterialAlertDialogBuilder(context)
        builder.setTitle(title)
        builder.setSingleChoiceItems(displayValues.toTypedArray(), checkedValue) { _: DialogInterface?, position: Int -> checkedValue = position }
        builder.setNegativeButton(R.string.cancel_button_text, null)
        builder.setPositiveButton(R.string.ok_button_text) { _: DialogInterface?, _: Int ->
            // When present, position 0 is the default entry, so real formats are shifted by one
            if (checkedValue - shift >= 0) {
                listener.onSelect(formats[checkedValue - shift])
            } else {
                listener.onSelect(null)
            }
        }
        builder.create().show()
    }

    fun interface ResponseListener {
        fun onSelect(entity: DateFormatEntity?)
    }
}
