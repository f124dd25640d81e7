/*
 * Lists the time zones from a string array resource in a single-choice dialog, with a default
 * entry pinned at the top, and reports the pick through a ResponseListener. DialogModel holds the
 * rows and the checked index. The builder's choice callback updates that index, and the OK handler
 * turns it into a result, where null stands for the default entry.
 */
package com.elvilio.mobile.module.settings.dialog

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.elvilio.mobile.module.settings.R
import java.util.TimeZone

object EnterTimeZoneDialog {
    fun showDialog(
        context: Context,
        value: String?,
        defaultTimeZone: String,
        listener: (ResponseListener)
    ) {
        val title = context.getString(R.string.time_zone)
        val model = DialogModel()
        context.resources.getStringArray(R.array.timezones).forEach {
            // Each resource entry goes through TimeZone.getTimeZone and only its id is kept; an id
            // the platform does not recognise comes back as "GMT".
            val timeZone = TimeZone.getTimeZone(it).id
            model.addItem(timeZone)
        }
        // Sorting happens before the default row is inserted, so that row stays at index 0 and
        // every zone sits one place lower.
        model.items.sort()
        val defaultItem = context.getString(R.string.settings_default_value, defaultTimeZone)
        model.addFirstItem(defaultItem)
        if (value != null) {
            // If value is not among the rows, indexOf gives -1 and no row starts checked.
            model.selectedIndex = model.items.indexOf(value)
        }

        val alert = MaterialAlertDialogBuilder(context).apply {
            setTitle(title)
            setCancelable(true)
            setNegativeButton(R.string.cancel_button_text, null)
            setSingleChoiceItems(model.getArray(), model.selectedIndex) { _, item ->
                model.selectedIndex = item
            }
            setPositiveButton(R.string.ok_button_text) { _, _ ->
                listener.onSelect(if (model.selectedIndex < 0) value else model.getSelectedItem())
            }
        }

        alert.create().show()
    }


    class DialogModel {
        var selectedIndex: Int = 0
        var items: ArrayList<String> = ArrayList()

        fun addFirstItem(name: String) {
            items.add(0, name)
        }

        fun addItem(name: String) {
            items.add(name)
        }

        fun getArray(): Array<String> {
            return items.toTypedArray()
        }

        // Index 0 is the default entry and is reported as null
        fun getSelectedItem(): String? {
            if (selectedIndex == 0) return null
            return items[selectedIndex]
        }
    }

    fun interface ResponseListener {
        fun onSelect(tz: String?)
    }
}
