/*
 * Adds an auth token, user agent and language header to each request that passes through this
 * OkHttp interceptor, then continues the chain.
 */
package com.elvilio.mobile.module.core

import android.content.Context

import okhttp3.Interceptor
import okhttp3.Response

import retrofit2.internal.EverythingIsNonNull

class AuthInterceptor(
    var token: String,
    var context: Context,
    var userAgent: String,
    var language: String = "en",
) : Interceptor {
    @EverythingIsNonNull
    override fun intercept(chain: Interceptor.Chain): Response {
        // The fields are read on every call, so changing token or language affects later requests.
        val request = chain.request()
            .newBuilder()
            .addHeader("X-Auth-Token", token)
            .addHeader("user-agent", userAgent)
            .addHeader("Locate-Accept-Language", language)
            .build()
        return chain.proceed(request)
    }
}
