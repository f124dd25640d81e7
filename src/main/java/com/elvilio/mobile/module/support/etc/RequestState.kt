/*
 * Mutable holder for a request's progress, success flag, error and answer.
 */
package com.elvilio.mobile.module.support.etc

class RequestState<T> (
    var isInProgress: Boolean, var isSuccess: Boolean, var error: Throwable?, var answer: T?
)
