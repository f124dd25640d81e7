/*
 * Lists the watcher emails of a support ticket, one row each, with a remove button that passes
 * that row's SubscriptionEmail to the contract. The adapter never drops a row by itself. Rows
 * change only when watchers is edited or replaced through update, which then redraws every row.
 */
package com.elvilio.mobile.module.support.ticketSubsribersPage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.elvilio.mobile.module.data.entity.supportTicket.SubscriptionEmail
import com.elvilio.mobile.module.support.R
import com.elvilio.mobile.module.support.databinding.ItemSubscriberEmailBinding

class TicketSubscribersAdapter(val contract: SubscribersAdapterContract) :
    RecyclerView.Adapter<TicketSubscribersAdapter.ViewHolder>() {
    fun interface SubscribersAdapterContract {
        fun onRemoveSubscriber(subscriptionEmail: SubscriptionEmail)
    }

    var watchers: MutableList<SubscriptionEmail> = mutableListOf()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_subscriber_email,
            parent,
            false
        ))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(watchers[position])
    }

    override fun getItemCount(): Int = watchers.size

    inner class ViewHolder(var binding: ItemSubscriberEmailBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(subscriptionEmail: SubscriptionEmail){
            binding.subscriber = subscriptionEmail
            binding.executePendingBindings()
            // The listener is set again on every bind, so a recycled row reports the email it
            // currently shows.
            binding.btnRemove.setOnClickListener {
                contract.onRemoveSubscriber(subscriptionEmail)
            }
        }
    }

    /**
     * Copies the given elements into watchers instead of keeping the passed list, so later changes
     * to that list do not reach the rows until update is called again.
     */
    fun update(subscriptionEmails: List<SubscriptionEmail>) {
        watchers.clear()
        watchers.addAll(subscriptionEmails)
        notifyDataSetChanged()
    }
}
