/*
 * Lets a list adapter match subscription emails across updates. Rows with the same id count as the
 * same item, and they are redrawn only when the email, full name or account name changed.
 */
package com.elvilio.mobile.module.support.addSubscriberPage.adapter

import androidx.recyclerview.widget.DiffUtil
import com.elvilio.mobile.module.data.entity.supportTicket.SubscriptionEmail

class SubscriberDiffUtil : DiffUtil.ItemCallback<SubscriptionEmail>() {

    override fun areItemsTheSame(oldItem: SubscriptionEmail, newItem: SubscriptionEmail): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: SubscriptionEmail, newItem: SubscriptionEmail): Boolean {
        // Only the shown fields count.
        return oldItem.email == newItem.email
                && oldItem.full_name == newItem.full_name
                && oldItem.account_name == newItem.account_name
    }
}
