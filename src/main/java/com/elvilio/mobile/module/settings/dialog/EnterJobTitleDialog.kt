/*
 * Shows one text field prefilled with the current job title, and passes the trimmed text to a
 * listener when OK is pressed.
 */
package com.elvilio.mobile.module.settings.dialog

import android.content.Context
import android.view.LayoutInflater

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.elvilio.mobile.module.settings.R

object EnterJobTitleDialog {

    fun showDialog(context: Context, oldValue: String?, listener: ResponseListener) {
        val title = context.getString(R.string.job_title)

        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_enter_job_title, null)
        val jobTitleInput: TextInputEditText = dialogView.findViewById(R.id.user_job_title)
        // A null old value leaves the field empty.
        jobTitleInput.append(oldValue ?: "")

        val builder = MaterialAlertDialogBuilder(context)
        builder.setTitle(title)
        builder.setView(dialogView)
        builder.setNegativeButton(R.string.cancel_button_text, null)
        builder.setPositiveButton(R.string.ok_button_text) { _, _ ->
            val value = jobTitleInput.text.toString().trim { it <= ' ' }
            listener.onSelect(value)
        }
        builder.create().show()
    }

    fun interface ResponseListener {
        fun onSelect(job: String)
    }
}
