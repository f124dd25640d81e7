/*
 * Accepts every throwable except an AppException whose code appears in the ignore list.
 */
package com.elvilio.mobile.module.core.logger.crashlyticsValidator

import com.elvilio.mobile.module.core.exceptions.AppException

class AppExceptionValidator : ExceptionValidator {
    val appExceptionIgnoreCodes = arrayOf(
        100,
    )

    override fun isValid(throwable: Throwable): Boolean {
        if (throwable !is AppException) return true

        // A match rejects immediately; for example, code 100 returns false.
        appExceptionIgnoreCodes.forEach { code ->
            if(code == throwable.code) return false
        }

        return true
    }
}
