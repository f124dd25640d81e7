package com.elvilio.mobile.module.core

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import java.util.concurrent.atomic.AtomicBoolean

import timber.log.Timber

/**
 * A lifecycle-aware observable that sends only new updates after subscription, used for events like
 * navigation and Snackbar messages.
 * This avoids a common problem with events: on configuration change (like rotation) an update
 * can be emitted if the observer is active. This LiveData only calls the observable if there's an
 * explicit call to setValue() or call().
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    /**
     * True between a setValue and its delivery; the first observer to see it clears it.
     */
    private val mPending = AtomicBoolean(false)

    @MainThread
    public override fun observe(
        owner: LifecycleOwner,
        observer: Observer<in T>
    ) {

        // The first wrapper to run clears mPending, so the other observers miss the value.
        if (hasActiveObservers()) {
            Timber.w("Multiple observers registered but only one will be notified of changes.")
        }

        // Observe the internal MutableLiveData
        super.observe(owner, { t ->
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    @MainThread
    override fun setValue(t: T?) {
        // Set before super.setValue, which dispatches synchronously to active observers.
        mPending.set(true)
        super.setValue(t)
    }

	@MainThread
	fun call() {
		value = null
	}

	companion object {
		private const val TAG = "SingleLiveEvent"
	}
}
