/*
 * Converts Retrofit HTTP failures into a typed error that carries the HTTP code, a server status
 * code string and a message, for use in RxJava streams. parseServerError and
 * parseServerErrorSingle send any HttpException through parseRetrofitResponse. That method reads
 * the error body as JSON into ErrorResponseModel using the shared Gson instance. When nothing can
 * be parsed, the original exception is emitted unchanged. The boolean properties then classify an
 * error by comparing code, statusCode and message.
 */
package com.elvilio.mobile.module.core.exceptions

import com.elvilio.mobile.module.core.Constants
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.HttpException
import retrofit2.Response

open class ApiHttpException private constructor() : Throwable() {
    companion object {
        const val UNAUTHORIZED = "unauthorized"
        const val FORBIDDEN = "forbidden"
        const val NOT_FOUND = "not_found"
        const val PAYMENT_REQUIRED = "payment_required"

        /**
         * A non-HTTP error passes through as it is, and an HTTP error whose body cannot be parsed
         * falls back to the original HttpException.
         */
        fun parseServerErrorSingle(err: Throwable): Single<*> =
                if (err is HttpException)
                    Single.error<Any>(parseRetrofitResponse(err) ?: err)
                else
                    Single.error<Any>(err)

        /**
         * Does the same mapping as parseServerErrorSingle, but emits an Observable error.
         */
        fun parseServerError(err: Throwable): Observable<*> =
                if (err is HttpException)
                    Observable.error<Any>(parseRetrofitResponse(err) ?: err)
                else
                    Observable.error<Any>(err)

        /**
         * Returns null when there is no error body or when reading or parsing it throws, so
         * callers can fall back to the raw exception. For example, a 404 response with status_code
         * not_found and error x gives code 404, statusCode not_found and message x, so isNotFound
         * is true.
         */
        fun parseRetrofitResponse(response: Response<*>): ApiHttpException? =
                if (response.errorBody() != null) {
                    try {
                        Constants.gson.fromJson(response.errorBody()!!.charStream(),
                                ErrorResponseModel::class.java).let {
                            ApiHttpException().apply {
                                code = response.code()
                                message = it.error
                                statusCode = it.status_code
                            }
                        }
                    } catch (e: Exception) {
                        null
                    }
                } else
                    null


        /**
         * The response of an HttpException can be absent, and then the result is null.
         */
        fun parseRetrofitResponse(exception: HttpException) =
                exception.response()?.let {
                    parseRetrofitResponse(it)
                }
    }

    /**
     * Only the secondary constructor and parseRetrofitResponse assign this, so reading it on an
     * instance that neither set throws.
     */
    lateinit var statusCode: String
    /**
     * The private setter still lets the companion's parser assign it.
     */
    var code: Int = 0
        private set
    override var message: String = ""
    var url: String? = null
    var body: String? = null

    constructor(code: Int, message: String, statusCode: String, url: String? = null, body: String? = null) : this() {
        this.url = url
        this.body = body
        this.code = code
        this.message = message
        this.statusCode = statusCode
    }

    val isNotFound: Boolean
        get() = statusCode == NOT_FOUND
    val isUnauthorized: Boolean
        get() = statusCode == UNAUTHORIZED
    val isForbidden: Boolean
        get() = statusCode == FORBIDDEN
    /**
     * All three conditions must hold: HTTP 401, the unauthorized status, and a message containing
     * lowercase token. A 401 with the message Password not valid does not count.
     */
    val isDeviceTokenExpired: Boolean
        get() = code == 401 && statusCode == UNAUTHORIZED
                && message.contains("token")
    val isInvalidPassword: Boolean
        get() = isUnauthorized
                && message == "Password not valid"
    /**
     * HTTP 402 counts whatever the statusCode is, while 423 counts only with payment_required.
     */
    val isAccountBlocked: Boolean
        get() = code == 402 || (code == 423 && statusCode == PAYMENT_REQUIRED)

    override fun toString(): String = "$statusCode: $message \n $url \n $body"

    data class ErrorResponseModel(
            var status_code: String,
            var error: String = ""
    )
}
