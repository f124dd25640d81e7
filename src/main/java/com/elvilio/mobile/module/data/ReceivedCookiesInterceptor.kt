/*
 * Saves the session cookie from HTTP responses and reads it back. Each response with at least one
 * Set-Cookie header overwrites the single stored value under the "cookies" key. getCookie returns
 * that raw header text, or an empty string if nothing has been saved yet.
 */
package com.elvilio.mobile.module.data

import android.content.SharedPreferences

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class ReceivedCookiesInterceptor(var sharedPreferences: SharedPreferences) : Interceptor {

    private val STORAGE_KEY = "cookies"

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())
        // A response without Set-Cookie leaves the previously saved cookie unchanged, so the old
        // session survives.
        if (!originalResponse.headers("Set-Cookie").isEmpty()) {
            // Only the last Set-Cookie header is kept
            var sessionId = ""
            originalResponse.headers("Set-Cookie").forEach { cookie ->
                sessionId = cookie
            }
            // apply() writes in the background, so a getCookie() right after this sees the new
            // value in memory even before it reaches disk.
            sharedPreferences.edit().putString(STORAGE_KEY, sessionId).apply()
        }
        return originalResponse
    }

    fun getCookie() = sharedPreferences.getString(STORAGE_KEY, "")
}
