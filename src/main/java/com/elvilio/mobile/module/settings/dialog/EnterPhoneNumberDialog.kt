/*
 * Shows a dialog that collects a phone country code and number, prefilled from the given values,
 * and hands them to a ResponseListener only once both pass validation. The positive button is
 * rewired after show(), so tapping OK runs the checks instead of closing the dialog. On a failed
 * check an error is set on the matching field and the dialog stays open.
 */
package com.elvilio.mobile.module.settings.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.elvilio.mobile.module.settings.R

object EnterPhoneNumberDialog {
    fun showDialog(
        context: Context,
        code: String?,
        num: String?,
        listener: (ResponseListener)
    ) {
        val title = context.getString(R.string.phone_number)
        val layout = LayoutInflater.from(context).inflate(R.layout.dialog_enter_phone_number, null, false)

        val phoneCode = layout.findViewById<TextInputEditText>(R.id.phone_number_code)
        val phoneNumber = layout.findViewById<TextInputEditText>(R.id.phone_number_number)

        val layoutIn = layout.findViewById<TextInputLayout>(R.id.phoneNumberLayout)
        val layoutCn = layout.findViewById<TextInputLayout>(R.id.phoneCodeLayout)


        // A null value leaves the matching field empty.
        if (code != null) phoneCode.append(code)
        if (num != null) phoneNumber.append(num)


        val alert = MaterialAlertDialogBuilder(context).apply {
            setTitle(title)
            setView(layout)
            setNegativeButton(R.string.cancel_button_text, null)
            setPositiveButton(R.string.ok_button_text, null)
        }

        val dialog = alert.create()
        // The positive button is looked up only after show(), since the dialog's buttons are not
        // available until it is shown.
        dialog.show()

        // Replaces the default click handling so the dialog stays open on invalid input
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {

            // Trimming with it <= ' ' strips spaces and control characters from both ends, so "
            // 44 " becomes "44".
            val code = phoneCode.text.toString().trim { it <= ' ' }
            val number = phoneNumber.text.toString().trim { it <= ' ' }

            if (code.isEmpty()) {
                layoutCn.error = context.getString(R.string.phone_code_is_reqiored)
                return@setOnClickListener
            }
            // The code error is cleared only after the code passes both checks, so an earlier
            // message stays until the code is corrected.
            if (code.length > 5) {
                layoutCn.error = "Maximum length is 5"
                return@setOnClickListener
            } else {
                layoutCn.error = null
            }

            // Accepted lengths run from 6 to 15 characters inclusive, so 5 digits fails and 6
            // passes.
            if (number.length < 6 || number.length > 15) {
                layoutIn.error = context.getString(R.string.phone_number_is_too_short)
                return@setOnClickListener
            }else
                layoutIn.error = null

            // This is reached only when both fields are valid; the trimmed values are passed on
            // and the dialog is then closed.
            listener.onSelect(code, number)
            dialog.dismiss()

        }
    }


    fun interface ResponseListener {
        fun onSelect(code: String, num: String)
    }

}
