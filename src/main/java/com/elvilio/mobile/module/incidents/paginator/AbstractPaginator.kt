/*
 * Loads a list page by page through the subclass's doRequest and publishes the growing item list
 * and a loading state via LiveData. fetchInitialPage must run first: it clears the list, turns
 * paging on and requests initialPageCount pages in one call. After that, fetchNextPage requests
 * one page at a time. Request subscriptions share a composite with subclass streams, so dispose
 * stops both.
 */
package com.elvilio.mobile.module.incidents.paginator

import androidx.lifecycle.MutableLiveData

import com.elvilio.mobile.module.core.SingleLiveEvent
import com.elvilio.mobile.module.ui.recycler.RecyclerModel

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import timber.log.Timber

abstract class AbstractPaginator<E : RecyclerModel>(
    private val perPage: Int = 10,
    private val initialPageCount: Int = 1
) : Disposable, PaginatorInterface<E> {

    private var hasNextPage: Boolean = false
    private var page: Int = 0

    protected val disposable = CompositeDisposable()
    private var request: Disposable? = null

    var errorListener: ((Throwable) -> Unit)? = null
    override var liveItems = MutableLiveData<List<E>>(emptyList())
    override var liveState = MutableLiveData<State>(State.IDLE)
    var liveError = SingleLiveEvent<Throwable>()

    private var state: State = State.IDLE
        set(value) {
            // postValue allows writes from any thread; reads see the latest value written here.
            field = value
            liveState.postValue(value)
        }

    enum class State {
        IDLE, LOADING, DONE, ERROR
    }

    private fun fetchPage(page: Int, perPage: Int) {
        // Skips the load while another one is running, or once a short page has ended the list.
        if (state == State.LOADING) return
        if (!hasNextPage) return

        state = State.LOADING
        val disposable = doRequest(page, perPage)
            .subscribe({
                onComplete(it, page, perPage)
            }, {
                onError(it)
            })
        this.disposable.add(disposable)
        request = disposable
    }

    private fun onComplete(items: List<E>, page: Int, perPage: Int) {
        this.liveItems.postValue((this.liveItems.value ?: emptyList<E>()) + items)
        state = State.DONE
        // A page shorter than the requested size marks the end: if the first request asks for 20
        // and gets 14, paging stops.
        hasNextPage = items.size >= perPage
        // The initial request may span several pages, so advance by the number of pages fetched
        this.page += perPage / this.perPage
    }

    internal fun onError(error: Throwable) {
        Timber.e(error)
        state = State.ERROR
        this.errorListener?.invoke(error)
    }

    fun fetchInitialPage() {
        // Only the page request is cancelled; the composite also holds subclass streams.
        request?.let { this.disposable.remove(it) }
        state = State.IDLE
        // Setting value directly requires the main thread, so this method must be called there.
        this.liveItems.value = emptyList()
        page = 0
        hasNextPage = true
        // With perPage 10 and initialPageCount 2, this requests page 1 with size 20. Page then
        // advances to 2, so the next call asks for page 3 with size 10.
        fetchPage(1, perPage * initialPageCount)
    }

    fun fetchNextPage() {
        fetchPage(this.page + 1, perPage)
    }

    abstract fun doRequest(page: Int, perPage: Int): Single<List<E>>

    interface PaginatorErrorListener {
        fun onPageLoadError(error: Throwable)
    }

    override fun dispose() {
        this.disposable.dispose()
    }

    override fun isDisposed(): Boolean {
        return this.disposable.isDisposed
    }
}
