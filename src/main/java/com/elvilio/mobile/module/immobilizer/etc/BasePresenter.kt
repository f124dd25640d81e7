/*
 * Presenter base holding a nullable view and a CompositeDisposable; after onDestroy disposes it,
 * any subscription added later is disposed at once.
 */
package com.elvilio.mobile.module.immobilizer.etc

import io.reactivex.disposables.CompositeDisposable

open class BasePresenter<T> {

    protected var disposables = CompositeDisposable()

    var view: T? = null
        set(value) {
            field = value
        }
    fun onDestroy() {
        disposables.dispose()
    }

}
