/*
 * Shows a dialog for editing a user's first, middle and last name, prefilled from the arguments,
 * and reports the trimmed values through a ResponseListener. As in the phone dialog, the OK
 * button's handler is replaced after show() so that it validates instead of closing. First and
 * last names are required, while the middle name is optional and may come back empty. On a failed
 * check an error appears under that field and the dialog stays open.
 */
package com.elvilio.mobile.module.settings.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.elvilio.mobile.module.settings.R

object EnterUserFullNameDialog {
    fun showDialog(
        context: Context,
        firstName: String,
        middleName: String?,
        lastName: String,
        listener: (ResponseListener)
    ) {
        val title = context.getString(R.string.user_name)
        val required = context.getString(R.string.this_field_is_required)
        val layout = LayoutInflater.from(context).inflate(R.layout.dialog_enter_user_full_name, null, false)

        val user_first_name = layout.findViewById<TextInputEditText>(R.id.user_first_name)
        val user_middle_name = layout.findViewById<TextInputEditText>(R.id.user_middle_name)
        val user_last_name = layout.findViewById<TextInputEditText>(R.id.user_last_name)

        val userFirstNameLayout = layout.findViewById<TextInputLayout>(R.id.userFirstNameLayout)
        val userLastNameLayout = layout.findViewById<TextInputLayout>(R.id.userLastNameLayout)


        user_first_name.setText(firstName)
        // The middle name may be null here; setText(null) leaves the field empty.
        user_middle_name.setText(middleName)
        user_last_name.setText(lastName)


        val alert = MaterialAlertDialogBuilder(context).apply {
            setTitle(title)
            setView(layout)
            setNegativeButton(R.string.cancel_button_text, null)
            setPositiveButton(R.string.ok_button_text, null)
        }

        val dialog = alert.create()


        // The dialog is shown before getButton is called, since its buttons are not available
        // until then.
        dialog.show()

        // Replaces the default click handling so the dialog stays open on invalid input
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {

            // Spaces and control characters are trimmed from both ends, so a name made only of
            // spaces counts as empty.
            val firstName = user_first_name.text.toString().trim { it <= ' ' }
            val middleName = user_middle_name.text.toString().trim { it <= ' ' }
            val lastName = user_last_name.text.toString().trim { it <= ' ' }

            // The checks run in order and stop at the first failure, so a missing last name is
            // flagged only once the first name is filled in.
            if (firstName.isEmpty()) {
                userFirstNameLayout.error = required
                return@setOnClickListener
            }else
                userFirstNameLayout.error = null

            if (lastName.isEmpty()) {
                userLastNameLayout.error = required
                return@setOnClickListener
            }else
                userLastNameLayout.error = null

            // The middle name is passed as a non-null String and is empty when its field was left
            // blank.
            listener.onSelect(firstName, middleName, lastName)
            dialog.dismiss()
        }

    }


    fun interface ResponseListener {
        fun onSelect(firstName: String, middleName: String, lastName: String)
    }

}
