/*
 * Rejects throwables whose exact class is one of the listed network, SSL or install exceptions.
 */
package com.elvilio.mobile.module.core.logger.crashlyticsValidator

import com.google.android.play.core.install.InstallException

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException

class ClassExceptionValidator : ExceptionValidator {
    /**
     * Classes are compared by exact name, so a subclass matches only when it is listed itself, as
     * SSLHandshakeException is beside SSLException.
     */
    private val networkErrorExceptions = arrayOf(
        UnknownHostException::class.java.name,
        ConnectException::class.java.name,
        SocketTimeoutException::class.java.name,
        SSLException::class.java.name,
        SSLHandshakeException::class.java.name,
        InstallException::class.java.name,
    )

    override fun isValid(throwable: Throwable): Boolean {
        var isValid = true

        // Scans the whole list, and any match leaves the result false.
        networkErrorExceptions.forEach { exception ->
            if(exception == throwable.javaClass.name) isValid = false
        }

        return isValid
    }
}
