/*
 * Shows support tickets from a paged list in a RecyclerView. Each row is inflated from a
 * data-binding layout, bound to one ticket, and reports taps through the AdapterContract passed
 * in. The item callback given to the constructor decides which rows change when a new paged list
 * arrives.
 */
package com.elvilio.mobile.module.support.ticketsPage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.elvilio.mobile.module.data.entity.supportTicket.SupportTicketEntity
import com.elvilio.mobile.module.support.R
import com.elvilio.mobile.module.support.databinding.ItemSupportTicketBinding

class TicketsAdapter(val diffCallback: DiffUtil.ItemCallback<SupportTicketEntity>, val adapterContract : AdapterContract) : PagedListAdapter<SupportTicketEntity, TicketsAdapter.ViewHolder>(diffCallback) {



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemSupportTicketBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_support_ticket,
            parent,
            false
        )
        return ViewHolder(binding)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // getItem returns null for a placeholder position whose page has not loaded yet, so such
        // rows are not bound here.
        val ticket = getItem(position)
        if(ticket != null){
            holder.bind(ticket)
        }

    }

    inner class ViewHolder(var binding: ItemSupportTicketBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(supportTicketEntity: SupportTicketEntity) {
            binding.ticket = supportTicketEntity
            // Applies the binding at once, so the row shows this ticket before it is measured
            // rather than on the next frame.
            binding.executePendingBindings()

            // The listener is set again on every bind, so it always captures the ticket now shown
            // in this holder.
            binding.item.setOnClickListener {
                adapterContract.onTicketSelected(supportTicketEntity)
            }

        }


    }

    /**
     * Implemented by the screen that owns the adapter to receive the ticket the user tapped.
     */
    interface AdapterContract{
        fun onTicketSelected(supportTicketEntity :SupportTicketEntity)
    }

}
