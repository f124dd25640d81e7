/*
 * Builds a reset-password dialog whose email field starts with a given address and hands the
 * edited text back through a callback.
 */
package com.dravilin.signin

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textfield.TextInputEditText

object DialogResetPassword {


    interface OnDialogResetPasswordListener {
        fun onSendResetPassword(email: String)
    }

    /**
     * The dialog is created but not shown, so the caller must call show(). The listener gets the
     * field's text at the moment the positive button is pressed, so a user who edits the prefilled
     * address sends the edited value. Cancel has no handler and only dismisses.
     */
    fun build(context: Context, email: String, listener: (String) -> Unit): AlertDialog {
        val builder = AlertDialog.Builder(context)
        val view =
            LayoutInflater.from(context).inflate(R.layout.dialog_forgot_password, null)
        val tvEmail = view.findViewById<TextInputEditText>(R.id.email)
        tvEmail.setText(email)
        builder.setTitle(context.getString(R.string.reset_password))
            .setView(view)
            .setNegativeButton(R.string.cancel_button_text, null)
            .setPositiveButton(R.string.reset) { _, _ ->
                listener.invoke(tvEmail.text.toString())
            }
        return builder.create()
    }
}
