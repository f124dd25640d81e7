/*
 * Keeps an in-memory list of log messages, newest first, and republishes a copy of the whole list
 * after every change. Because a BehaviorSubject is used, a new subscriber immediately receives the
 * latest list.
 */
package com.elvilio.mobile.module.core.logger

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.Date

class AppLogger {


    /**
     * Data
     */
    val items: MutableList<AppLoggerMessage> = mutableListOf()

    private var rxitems = BehaviorSubject.create<List<AppLoggerMessage>>()
    val observableItems: Observable<List<AppLoggerMessage>> = rxitems

    /**
     * Seeds the subject with an empty list so subscribers get a value before the first log call.
     */
    init {
        rxitems.onNext(items.toList())
    }

    @Synchronized
    fun log(message: String) {
        val message = AppLoggerMessage(message)
        if (items.size > 0) {
            items.add(0, message)
        } else items.add(message)

        // A snapshot copy of the list is emitted, so subscribers do not see later
        // changes to it.
        rxitems.onNext(items.toList())
    }

    @Synchronized
    fun clear() {
        items.clear()
        rxitems.onNext(items.toList())
    }

    data class AppLoggerMessage(
        var message: String,
        var time: Date = Date(),
    )

}
