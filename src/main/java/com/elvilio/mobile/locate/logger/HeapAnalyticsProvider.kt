/*
 * Sends user identity to Heap. The SDK is initialised when the provider is constructed. A session
 * is identified by the user's email, and account and role details are attached as user properties.
 * login simply repeats the sessionStart work, and logout resets the Heap identity. The event and
 * screen methods have empty bodies, so only identity data reaches Heap.
 */
package com.elvilio.mobile.locate.logger

import android.content.Context
import android.os.Bundle
import com.heapanalytics.android.Heap
import com.elvilio.mobile.module.core.logger.AnalyticsLogger
import com.elvilio.mobile.module.core.logger.AnalyticsLoggerProvider

class HeapAnalyticsProvider(context : Context) : AnalyticsLoggerProvider {

    init {
        // Runs once per instance, so constructing a second provider calls Heap.init again.
        Heap.init(context, "YOUR_HEAP_APP_ID")
    }

    override fun login(model: AnalyticsLogger.SessionModel) {
        sessionStart(model)
    }

    override fun sessionStart(model: AnalyticsLogger.SessionModel) {
        Heap.identify(model.userEmail)

        // Values are nullable String?, and accountId is converted to a string, so the map can
        // carry nulls for account fields the model leaves unset.
        val properties: Map<String, String?> =  mapOf(
            "email" to model.userEmail,
            "account_id" to model.accountId.toString(),
            "account_name" to model.accountName,
            "account_country" to model.accountCountry,
            "account_state" to model.accountState,
            "user_role" to model.userRole,
            "industry" to model.industry,
        )

        Heap.addUserProperties(properties)
    }

    override fun logout() {
        Heap.resetIdentity()
    }

    override fun appOpen() {
    }

    override fun logEvent(eventName: String) {
    }

    override fun logEvent(eventName: String, bundle: Bundle) {
    }

    override fun setScreen(className: String, name: String) {
    }
}
