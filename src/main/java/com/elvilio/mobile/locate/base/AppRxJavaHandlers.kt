/*
 * Installs a global RxJava error handler that unwraps UndeliverableException, ignores I/O and
 * interruption errors, rethrows NullPointerException, IllegalArgumentException and
 * IllegalStateException, and logs anything else. setup() must run before such errors occur to have
 * any effect.
 */
package com.elvilio.mobile.locate.base

import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins

import java.io.IOException
import java.net.SocketException

import timber.log.Timber

class AppRxJavaHandlers {

    fun setup() {
        RxJavaPlugins.setErrorHandler(this::errorHandler)
    }

    private fun errorHandler(t: Throwable) {
        var error = t
        if (error is UndeliverableException) {
            // Falls back to the wrapper itself when it carries no cause.
            error = error.cause ?: error
        }

        if (error is IOException || error is SocketException) {
            // network errors are ignored
            return
        }
        if (error is InterruptedException) {
            // interruptions are ignored
            return
        }
        if (error is NullPointerException || error is IllegalArgumentException) {
            // rethrown so they are not swallowed
            throw error
        }
        if (error is IllegalStateException) {
            throw error
        }
        Timber.wtf(error, "Undeliverable exception received, not sure what to do")
    }
}
