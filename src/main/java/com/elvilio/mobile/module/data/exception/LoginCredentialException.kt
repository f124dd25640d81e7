/*
 * Wraps login failures from the API in a distinct exception type so callers can tell bad
 * credentials from other HTTP errors. tryParseCredentialError is meant for an Rx error handler: it
 * re-emits the error, swapping in a LoginCredentialException only when the status code and message
 * match a known entry.
 */
package com.elvilio.mobile.module.data.exception

import com.elvilio.mobile.module.core.exceptions.ApiHttpException
import io.reactivex.Observable

class LoginCredentialException(apiHttpException: ApiHttpException) : ApiHttpException(
    apiHttpException.code,
    apiHttpException.message,
    apiHttpException.statusCode) {
    companion object {
        var loginCredentialError = arrayOf("unauthorized: Password not valid",
            "not_found: Couldn't find User")

        /**
         * Check incoming exception class.
         * True if the exception matches one of the known login credential errors
         *
         * @param apiHttpException incoming exception
         * @return result of check
         */
        fun isCredentialException(apiHttpException: ApiHttpException): Boolean {
            // Builds the text as "statusCode: message", for example "not_found: Couldn't find
            // User", and needs an exact match with a list entry.
            return loginCredentialError.any { it == String.format("%s: %s", apiHttpException.statusCode, apiHttpException.message) }
        }

        fun tryParseCredentialError(err: Throwable): Observable<*> {
            val result: Observable<*>
            if (err is ApiHttpException && isCredentialException(err)) {
                result = Observable.error<LoginCredentialException>(LoginCredentialException(err))
            } else {
                result = Observable.error<Throwable>(err)
            }

            return result
        }
    }
}
