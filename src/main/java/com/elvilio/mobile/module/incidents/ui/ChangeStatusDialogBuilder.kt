/*
 * Fluent builder for a note-entry alert dialog: title and onClickOK store a title string and a
 * callback, and build inflates the note layout, shows the dialog and returns it. The positive
 * button's handler is replaced after show, so a rejected note leaves the dialog open.
 */
package com.elvilio.mobile.module.incidents.ui

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textfield.TextInputEditText
import com.elvilio.mobile.module.incidents.R

class ChangeStatusDialogBuilder (val context: Context) {
    private var _callback : ((String) -> Unit)? = null
    /**
     * Stays the incident note string unless title is called before build.
     */
    private var _title = context.getString(R.string.incident_note)

    fun title (resId : Int) : ChangeStatusDialogBuilder {
        _title = context.getString(resId)
        return  this
    }

    fun onClickOK (callback: (String) -> Unit) : ChangeStatusDialogBuilder {
        _callback = callback
        return this
    }

    fun build () : Dialog {
        val layout = LayoutInflater.from(context).inflate(R.layout.incidents_change_status_dialog, null)
        val text = layout.findViewById<TextInputEditText>(R.id.note)
        val builder = AlertDialog.Builder(context)
                .setMessage(_title)
                .setView(layout)
                .setNegativeButton(R.string.cancel_button_text, null)
                .setPositiveButton(R.string.proceed, null)
        val dlg = builder.create()
        dlg.show()
        // getButton returns the button only once the dialog is shown, and setting its listener
        // directly replaces the default handler that would dismiss the dialog on every click.
        dlg.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            val notes = text.text.toString()
            // Notes longer than 200 characters are not accepted; the dialog stays open
            if (notes.length > 200) {
                return@setOnClickListener
            }
            // With no callback set, an accepted note just dismisses the dialog.
            _callback?.invoke(notes)
            dlg.dismiss()
        }

        return dlg
    }
}
