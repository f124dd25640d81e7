/*
 * Tells DiffUtil that two tickets fill the same row when their ids match. A row is redrawn only
 * when new_answer, ticketState, answers or summary differ, and changes to other fields are
 * ignored.
 */
package com.elvilio.mobile.module.support.ticketsPage.adapter

import androidx.recyclerview.widget.DiffUtil
import com.elvilio.mobile.module.data.entity.supportTicket.SupportTicketEntity

class TicketsDiffUtil: DiffUtil.ItemCallback<SupportTicketEntity>() {

    override fun areItemsTheSame(oldItem: SupportTicketEntity, newItem: SupportTicketEntity): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: SupportTicketEntity, newItem: SupportTicketEntity): Boolean {
        return oldItem.new_answer == newItem.new_answer
                && oldItem.ticketState == newItem.ticketState
                && oldItem.answers == newItem.answers
                && oldItem.summary == newItem.summary
    }

}
