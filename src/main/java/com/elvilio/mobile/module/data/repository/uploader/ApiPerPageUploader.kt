/*
 * Loads every page of a paginated Retrofit endpoint into one list and emits it through an RxJava
 * Single. Subclasses supply makeRequest to build a call for a page and size, and extractItems to
 * pull items out of a body. The execute method drives both in a synchronous loop inside
 * Single.create.
 */
package com.elvilio.mobile.module.data.repository.uploader

import com.elvilio.mobile.module.core.exceptions.ApiHttpException
import io.reactivex.Single
import retrofit2.Call

abstract class ApiPerPageUploader<T, ResponseType> {

    /**
     * Page size sent with every request.
     */
    private val defaultPerPage: Int = 200
    fun execute(): Single<List<T>> {
        return Single.create { emitter ->
            val apiResultList = mutableListOf<T>()
            // Starts at 1 so that page 0 is always fetched; the first response's header replaces
            // it.
            var lastPage = 1
            var i = 0

            while (i <= lastPage) {
                if (emitter.isDisposed) {
                    return@create
                }
                try {
                    val call = makeRequest(i, defaultPerPage)
                    val response = call.execute()
                    // Each page replaces the previous cancellable with its own call.
                    emitter.setCancellable { call.cancel() }

                    if (!response.isSuccessful) {
                        ApiHttpException.parseRetrofitResponse(response)?.let { throw it }
                    }
                    val totalPagesHeader = response.headers().get("pagination-total-pages")
                    val currentPageHeader = response.headers().get("pagination-current-page")
                    // A missing pagination header or a missing body fails the whole load.
                    if (totalPagesHeader == null || currentPageHeader == null || response.body() == null) {
                        throw Exception("Incorrect server response. HTTP Code: ${response.code()}, Message:${response.message()} ")
                    }
                    lastPage = totalPagesHeader.toInt()
                    val currentPage = currentPageHeader.toInt()


                    if (response.isSuccessful) {
                        response.body()?.let { body ->
                            apiResultList.addAll(extractItems(body))
                        }
                    }
                    // The next index follows the server's current-page header, not i. For example,
                    // a reply reporting page 2 moves i to 3.
                    i = currentPage + 1
                } catch (e: Throwable) {
                    if (!emitter.isDisposed) {
                        emitter.onError(e)
                    }
                    return@create
                }

            }
            if (!emitter.isDisposed) {
                emitter.onSuccess(apiResultList)
            }
        }
    }


    abstract fun makeRequest(page: Int, perPage: Int): Call<ResponseType>

    abstract fun extractItems(response: ResponseType): List<T>
}
