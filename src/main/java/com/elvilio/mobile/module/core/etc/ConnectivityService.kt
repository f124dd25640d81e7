/*
 * Exposes connectivity changes as an RxJava Observable emitting Boolean connection states.
 */
package com.elvilio.mobile.module.core.etc

import io.reactivex.Observable

interface ConnectivityService {
    val connectionState: Observable<Boolean>
}
