/*
 * Fans each analytics call out to every provider registered through addProvider, in the order they
 * were added. With no providers registered, each call does nothing, and a provider added twice
 * receives every call twice. The fragment overload of setScreen uses the fragment's simple class
 * name as the screen class.
 */
package com.elvilio.mobile.module.core.logger

import android.os.Bundle
import androidx.fragment.app.Fragment

object AnalyticsLogger {
    /**
     * Lives for the whole process because this is a singleton, and nothing here removes a provider
     * once added.
     */
    private var providers: MutableList<AnalyticsLoggerProvider> = mutableListOf()

    fun addProvider(provider: AnalyticsLoggerProvider){
        providers.add(provider)
    }

    fun logEvent(eventName: String) {
        providers.forEach { it.logEvent(eventName) }
    }

    fun logEvent(eventName: String, bundle: Bundle) {
        providers.forEach { it.logEvent(eventName, bundle) }
    }

    fun setScreen(className: String, name: String) {
        providers.forEach { it.setScreen(className, name) }
    }

    fun setScreen(fragment: Fragment, name: String) {
        setScreen(fragment.javaClass.simpleName, name)
    }

    fun login(model: SessionModel) {
        providers.forEach { it.login(model) }
    }

    fun sessionStart(model: SessionModel) {
        providers.forEach { it.sessionStart(model) }
    }

    fun logout() {
        providers.forEach { it.logout() }
    }

    fun appOpen() {
        providers.forEach { it.appOpen() }
    }

    // Analytics error types
    const val PLAY_STORE_NOT_FOUND_EVENT = "playStoreNotFound"
    const val USER_DOES_NOT_HAVE_ACCOUNT = "userAccountsEmpty"
    const val IN_APP_UPDATE_NOT_WORKING_EVENT = "inAppUpdateNotWorking"


    /**
     * User and account data passed unchanged to every provider on login and on session start. The
     * nullable fields may be absent.
     */
    data class SessionModel(
        val userId: Int,
        val userEmail: String,
        val accountId: Int,
        val accountName: String,
        val accountCountry: String?,
        val accountState: String?,
        val userRole: String?,
        val industry: String?,
    )
}
