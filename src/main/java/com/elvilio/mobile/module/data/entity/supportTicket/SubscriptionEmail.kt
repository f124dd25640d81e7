/*
 * Holds one subscriber email entry, which fromApi copies from the API subscriber model. It derives
 * a title and display flags from the name and the confirmed, blocked and active flags. It
 * implements Serializable, so an instance can be written out as a whole object.
 */
package com.elvilio.mobile.module.data.entity.supportTicket

import android.text.TextUtils
import com.elvilio.mobile.module.data.api.ApiSubscription
import java.io.Serializable

class SubscriptionEmail : Serializable {
    var id: Long = 0
    var email: String? = null

    @JvmField
    var full_name: String? = null

    @JvmField
    var account_name: String? = null

    @JvmField
    var confirmed = false

    @JvmField
    var blocked = false

    @JvmField
    var active = false
    var subscribed = false

    /**
     * Full name followed by email, or just the email if there is no full name
     */
    fun getFullTitle(): String? {
        // isEmpty treats both null and an empty string as no name, and then only the email is
        // returned, which may itself be null.
        return if (TextUtils.isEmpty(full_name)) {
            email
        } else {
            "$full_name $email"
        }
    }

    /**
     * Whether to display gray color
     */
    val isGrayColor: Boolean
        get() = confirmed && !blocked && active

    /**
     * True only for a name that is non-null and blank, such as "" or a few spaces, and a null name
     * gives false.
     */
    val isNotUser: Boolean
        get() = full_name != null && full_name!!.isBlank()

    companion object {
        fun fromApi(api: ApiSubscription.ApiSubscriberEmail): SubscriptionEmail {
            val entity = SubscriptionEmail()
            entity.id = api.id
            entity.email = api.email
            entity.full_name = api.full_name
            entity.account_name = api.account_name
            entity.confirmed = api.confirmed
            entity.blocked = api.blocked
            entity.active = api.active
            entity.subscribed = api.subscribed
            return entity
        }
    }
}
