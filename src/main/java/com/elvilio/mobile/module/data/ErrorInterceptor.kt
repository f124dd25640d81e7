/*
 * Converts client error responses whose body parses as the server's error JSON into a thrown
 * ApiHttpException; all other responses pass through unchanged.
 */
package com.elvilio.mobile.module.data

import com.elvilio.mobile.module.core.Constants
import com.elvilio.mobile.module.core.exceptions.ApiHttpException

import java.io.Reader

import kotlin.io.readText

import okhttp3.Interceptor
import okhttp3.Response

import retrofit2.internal.EverythingIsNonNull

import timber.log.Timber

class ErrorInterceptor : Interceptor {
	private fun parseServerError(stream: Reader, response: Response): ApiHttpException? {
		return try {
			stream.readText()
				.let {
					if (it.isEmpty()) {
						// Returns from parseServerError itself, so an empty body yields no
						// exception.
						return null
					}
					Constants.gson.fromJson(it, ApiHttpException.ErrorResponseModel::class.java) to it
				}
				.let { (errorModel, body) ->
					ApiHttpException(
						response.code,
						errorModel.error,
						errorModel.status_code,
						response.request.url.toString(),
						body
					)
				}
		} catch (e: Throwable) {
			// Read or JSON failures also yield null, so the original response is returned.
			null
		}
	}

	@EverythingIsNonNull
	override fun intercept(chain: Interceptor.Chain): Response {
		val request = chain.request()
		val response = chain.proceed(request)
		if (response.code in 500..599) {
			Timber.d("Server error 500 , ${request.url}")
		}
		when (response.code) {
			in 400..499 -> {
				// peekBody reads a copy, leaving the body unconsumed for whoever receives the
				// response.
				response.body?.let { response.peekBody(Long.MAX_VALUE).charStream() }?.let {
					parseServerError(it, response)?.let { error ->
						throw error
					}
				}
				return response
			}
			else -> return response
		}
	}
}
