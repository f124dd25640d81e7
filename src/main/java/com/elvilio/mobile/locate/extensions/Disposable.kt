/*
 * Registers a disposable with a container and returns it, keeping call chains fluent.
 */
package com.elvilio.mobile.locate.extensions

import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableContainer

fun Disposable.disposeBy(container: DisposableContainer): Disposable {
    container.add(this)
    return this
}
