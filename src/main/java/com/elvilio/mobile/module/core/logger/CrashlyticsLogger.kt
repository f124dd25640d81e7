/*
 * Sends user identity keys and log lines to Firebase Crashlytics and mirrors errors to Timber. An
 * exception is recorded in Crashlytics only when crashlyticsValidator.isValid returns false for
 * it. Otherwise it reaches only Timber and, for the three-argument log, the breadcrumb text.
 */
package com.elvilio.mobile.module.core.logger

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.elvilio.mobile.module.core.logger.crashlyticsValidator.CrashlyticsValidator
import com.elvilio.mobile.module.core.logger.crashlyticsValidator.ExceptionValidator
import timber.log.Timber

object CrashlyticsLogger {

    /**
     * Replaceable filter consulted before each recordException call.
     */
    var crashlyticsValidator: ExceptionValidator = CrashlyticsValidator()

    fun setUserIdentifier(identifier: Int) {
        // The number becomes text by string concatenation, so 42 is sent as "42".
        FirebaseCrashlytics.getInstance().setUserId("" + identifier)
    }

    fun setUserIdentifier(identifier: String) {
        FirebaseCrashlytics.getInstance().setUserId(identifier)
    }

    fun setUserName(userName: String) {
        FirebaseCrashlytics.getInstance().setCustomKey("user_name", userName)
    }

    fun setUserEmail(email: String) {
        FirebaseCrashlytics.getInstance().setCustomKey("user_email", email)
    }

    fun setAccountId(id: String) {
        FirebaseCrashlytics.getInstance().setCustomKey("account_id", id)
    }


    fun log(tag: String, e: Throwable) {
        Timber.d(e, tag)
        if(!crashlyticsValidator.isValid(e)) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Only a Crashlytics breadcrumb in the form "tag: message". Nothing goes to Timber and no
     * exception is recorded.
     */
    fun log(tag: String, message: String) {
        val s = "$tag: $message"
        FirebaseCrashlytics.getInstance().log(s)
    }

    fun logger(tag: String, message: String): TaggedLogger {
        return TaggedLogger(tag, message)
    }

    fun log(tag: String, message: String, e: Throwable) {
        val s = "$tag: $message"
        Timber.e(e, s)
        FirebaseCrashlytics.getInstance().log(s)
        if(!crashlyticsValidator.isValid(e)) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Holds a tag and message so that an error caught later can be reported with them through the
     * three-argument log.
     */
    class TaggedLogger(var tag: String, var message: String) {
        fun printError(e: Throwable) {
            log(tag, message, e)
        }
    }
}
