/*
 * Carries the dialog's warning, request code and entered password. It checks the password length
 * and records a string resource id for the first rule that fails.
 */
package com.elvilio.mobile.module.immobilizer.password

import android.content.Context
import com.elvilio.mobile.module.immobilizer.R
import java.io.Serializable

class StateModel(var warning: String?, var code: Int): Serializable {
    var password: String? = null

    /**
     * 0 means no message. A positive value is a string resource id that getMessage resolves.
     */
    var validationMessage: Int = 0

    fun hasWarning(): Boolean {
        return !warning.isNullOrEmpty()
    }

    fun getMessage(context: Context): String? {
        return if (validationMessage > 0) {
            context.getString(validationMessage)
        } else {
            null
        }
    }

    fun isValid(): Boolean {
        if (password.isNullOrEmpty()) {
            validationMessage = R.string.please_enter_password
            return false
        }

        // The bounds are inclusive: "abc" passes, while a 2-character or a 21-character entry
        // fails.
        if (password!!.length < 3) {
            validationMessage = R.string.password_is_too_short_min_3
            return false
        }

        if (password!!.length > 20) {
            validationMessage = R.string.password_is_too_long_max_20
            return false
        }

        validationMessage = 0
        return true
    }
}
