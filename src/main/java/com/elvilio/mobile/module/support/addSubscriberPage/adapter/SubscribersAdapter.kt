/*
 * Shows paged subscriber emails in a RecyclerView with data-bound item rows, using the given
 * callback to diff lists. Each bound row hides its remove button and passes its email to the
 * adapterContract lambda when tapped.
 */
package com.elvilio.mobile.module.support.addSubscriberPage.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.elvilio.mobile.module.data.entity.supportTicket.SubscriptionEmail
import com.elvilio.mobile.module.support.R
import com.elvilio.mobile.module.support.databinding.ItemSubscriberEmailBinding

class SubscribersAdapter(
    val diffCallback: DiffUtil.ItemCallback<SubscriptionEmail>, val adapterContract: (SubscriptionEmail) -> Unit
) : PagedListAdapter<SubscriptionEmail, SubscribersAdapter.ViewHolder>(
    diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemSubscriberEmailBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_subscriber_email,
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val subscriptionEmail = getItem(position)
        // getItem can return null, and such a row is left unbound.
        subscriptionEmail?.let(holder::bind)
    }

    inner class ViewHolder(
        var binding: ItemSubscriberEmailBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(subscriptionEmail: SubscriptionEmail) {
            binding.apply {
                subscriber = subscriptionEmail
                // Applies the new subscriber at once so a recycled row does not briefly show the
                // previous item's data.
                executePendingBindings()

                // Hidden on every bind, so no recycled row shows it.
                btnRemove.visibility = View.GONE
                item.setOnClickListener {
                    adapterContract(subscriptionEmail)
                }
            }
        }
    }

    interface AdapterContract {
        fun onSubscriberSelected(subscriptionEmail: SubscriptionEmail)
    }
}
