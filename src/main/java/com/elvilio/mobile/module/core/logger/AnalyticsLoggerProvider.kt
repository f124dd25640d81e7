/*
 * Contract each analytics backend implements. AnalyticsLogger forwards every one of its calls to
 * each registered implementation unchanged.
 */
package com.elvilio.mobile.module.core.logger

import android.os.Bundle

interface AnalyticsLoggerProvider {
    fun logEvent(eventName: String)
    fun logEvent(eventName: String, bundle: Bundle)
    fun setScreen(className: String, name: String)
    fun login(model: AnalyticsLogger.SessionModel)
    fun sessionStart(model: AnalyticsLogger.SessionModel)
    fun logout()
    fun appOpen()
}
