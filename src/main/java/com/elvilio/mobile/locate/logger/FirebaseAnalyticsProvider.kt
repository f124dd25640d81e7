/*
 * Sends analytics calls to Firebase Analytics through a single instance, which it gets from the
 * given context at construction. login and sessionStart set the Firebase user id from the session
 * model; only login also logs a "login" event. logout clears the user id before logging "logout".
 * Screen changes are sent as Firebase's standard screen-view event, with the class and name as
 * parameters.
 */
package com.elvilio.mobile.locate.logger

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.elvilio.mobile.module.core.logger.AnalyticsLogger
import com.elvilio.mobile.module.core.logger.AnalyticsLoggerProvider
import timber.log.Timber

class FirebaseAnalyticsProvider(context : Context) : AnalyticsLoggerProvider {
    private val mInstance: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    override fun login(model: AnalyticsLogger.SessionModel) {
        // The numeric user id is passed to Firebase as its string form.
        mInstance.setUserId(model.userId.toString())
        val bundle = Bundle()
        mInstance.logEvent("login", bundle)
    }

    override fun sessionStart(model: AnalyticsLogger.SessionModel) {
        mInstance.setUserId(model.userId.toString())
    }

    override fun logout() {
        val bundle = Bundle()
        mInstance.setUserId(null)
        mInstance.logEvent("logout", bundle)
    }

    override fun appOpen() {
        val bundle = Bundle()
        mInstance.logEvent("app_open", bundle)
    }

    override fun logEvent(eventName: String) {
        // The single-argument overload delegates with an empty Bundle, so the event carries no
        // parameters.
        logEvent(eventName, Bundle())
    }

    override fun logEvent(eventName: String, bundle: Bundle) {
        mInstance.logEvent(eventName, bundle)
    }

    override fun setScreen(className: String, name: String) {
        val bundle = Bundle()
        Timber.d("AnalyticsLogger:setScreen $className $name")
        // SCREEN_CLASS and SCREEN_NAME are the parameter keys that Firebase defines for its
        // screen_view event.
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, className)
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, name)
        mInstance.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }
}
