/*
 * A subscription id with its subscriber email entries, both null until set.
 */
package com.elvilio.mobile.module.data.api

import java.io.Serializable

data class ApiSubscription(
    var subscription_id: Long? = null,
    var subscriber_emails: List<ApiSubscriberEmail>? = null
) : Serializable {

    /**
     * One email entry; id defaults to 0, text fields to null and the four flags to false.
     */
    data class ApiSubscriberEmail(
        var id: Long = 0,
        var email: String? = null,
        var full_name: String? = null,
        var account_name: String? = null,
        var confirmed: Boolean = false,
        var blocked: Boolean = false,
        var active: Boolean = false,
        var subscribed: Boolean = false
    ) : Serializable
}
