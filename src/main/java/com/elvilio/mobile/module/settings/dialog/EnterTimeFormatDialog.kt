package com.elvilio.mobile.module.settings.dialog

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.elvilio.mobile.module.settings.R

/**
 * Single-choice dialog for the time format. It reports true for 24 hours, false for 12 hours, or
 * null for the default.
 */
object EnterTimeFormatDialog {
    fun showDialog(
        context: Context,
        value: Boolean?,
        defaultValue: Boolean?,
        listener: (ResponseListener)
    ) {
        val title = context.getString(R.string.time_format)
        val hours12 = context.getString(R.string.settings_hours_12)
        val hours24 = context.getString(R.string.settings_hours_24)
        val list = ArrayList<String>()
        // Values reported for each position: default, 24 hours, 12 hours
        val item: ArrayList<Boolean?> = arrayListOf()
        // Row positions map to these values: 0 is the default, 1 is 24 hours and 2 is 12 hours; with no default value that row is left out.
        item.add(null)
        item.add(true)
        item.add(false)

        var selectedItem = 0
        if (defaultValue != null){
            // The default row's label names the format the default stands for.
            defaultValue.apply {
                if (this)
                    list.add(context.getString(R.string.settings_default_value, hours24))
                else
                    list.add(context.getString(R.string.settings_default_value, hours12))
            }
        } else {
            item.removeAt(0)
        }
        list.add(hours24)
        list.add(hours12)

        value?.apply {
            // With no value, selection stays 0 (the first row).
            selectedItem = item.indexOf(this)
        }

        val alert = MaterialAlertDialogBuilder(context).apply {
            setTitle(title)
            setSingleChoiceItems(list.toTypedArray(), selectedItem) { _, index ->
                selectedItem = index
            }
            setNegativeButton(R.string.cancel_button_text, null)
            // Reports null when the default row is chosen.
            setPositiveButton(R.string.ok_button_text) { _, _ ->
                listener.onSelect(item[selectedItem])
            }
        }

        alert.create().show()
    }


    fun interface ResponseListener {
        fun onSelect(use24hoursClock: Boolean?)
    }

}
