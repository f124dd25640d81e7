/*
 * Rx extensions that time a Single with a Firebase trace: they start it on subscribe, tag success
 * or error details, and stop it when the Single finishes.
 */
@file:JvmName("PerformanceMonitoringKt")

package com.elvilio.mobile.module.core

import io.reactivex.Single

fun <T> Single<T>.firebaseMonitoring(tracer: PerformanceMonitoring): Single<T> {
    return this
        .doOnSubscribe { tracer.start() }
        .doOnSuccess { tracer.putAttribute("status", "success") }
        .doOnError {
            tracer.putAttribute("status", "error")
            // A null error message is recorded as an empty string.
            tracer.putAttribute("error_message", it.message ?: "")
            tracer.putAttribute("error_type", it.javaClass.name)
        }
        .doFinally { tracer.end() }
}

/**
 * Builds a new trace with the given name on each call.
 */
fun <T> Single<T>.firebaseMonitoring(name: String): Single<T> {
    return this.firebaseMonitoring(PerformanceMonitoring(name))
}
