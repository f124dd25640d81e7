/*
 * Shows a password change dialog with old, new and confirmation fields, and hands both passwords
 * to a listener only after they pass validation. The positive button's click handler is replaced
 * after show. An invalid entry therefore leaves the dialog open, with an error on the first
 * failing field. Cancel closes it with no callback.
 */
package com.elvilio.mobile.module.settings.dialog

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.elvilio.mobile.module.settings.R

object ChangePasswordDialog {

    fun showDialog(context: Context, listener: ResponseListener) {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_change_password, null)
        val oldPasswordInput: TextInputEditText = dialogView.findViewById(R.id.user_old_password)
        val newPasswordInput: TextInputEditText = dialogView.findViewById(R.id.user_new_password)
        val passwordConfirm: TextInputEditText = dialogView.findViewById(R.id.user_password_confirm)

        val dialog = MaterialAlertDialogBuilder(context)
            .setTitle(context.getString(R.string.reset_password))
            .setView(dialogView)
            .setNegativeButton(R.string.cancel_button_text, null)
            .setPositiveButton(R.string.ok_button_text, null)
            .create()

        // show must come first because the dialog creates its buttons then, and getButton returns
        // null before that.
        dialog.show()

        // Replaces the default listener so the dialog stays open while input is invalid
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
            // Trims every leading and trailing character up to and including the space, which also
            // removes control characters.
            val oldPassword = oldPasswordInput.getText().toString().trim { it <= ' ' }
            val newPassword = newPasswordInput.getText().toString().trim { it <= ' ' }
            val passwordConfirmStr = passwordConfirm.getText().toString().trim { it <= ' ' }

            if (oldPassword.isEmpty()) {
                oldPasswordInput.error = context.getString(R.string.this_field_is_required)
                return@setOnClickListener
            }

            if (newPassword.isEmpty()) {
                newPasswordInput.error = context.getString(R.string.this_field_is_required)
                return@setOnClickListener
            }

            // Length is counted after trimming, so "  abc12 " becomes "abc12" with 5 characters
            // and is rejected.
            if (newPassword.length < 6) {
                newPasswordInput.error = context.getString(R.string.password_too_short)
                return@setOnClickListener
            }

            if (passwordConfirmStr.isEmpty()) {
                passwordConfirm.error = context.getString(R.string.this_field_is_required)
                return@setOnClickListener
            }

            // Checked last, so a mismatch is only reported once the new password is already long
            // enough.
            if (passwordConfirmStr != newPassword) {
                passwordConfirm.error = context.getString(R.string.confirm_password_error)
                return@setOnClickListener
            }

            // Only reached when all five checks pass. The dialog is closed by hand because the
            // default dismiss was replaced.
            listener.onSelect(oldPassword, newPassword)
            dialog.dismiss()
        }
    }

    fun interface ResponseListener {
        fun onSelect(oldPassword: String, newPassword: String)
    }
}
