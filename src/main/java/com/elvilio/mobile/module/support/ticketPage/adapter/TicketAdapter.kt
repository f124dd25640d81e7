/*
 * Shows one support ticket as a scrolling list: a header row with the ticket details, then one row
 * per comment. update() rebuilds items from a ticket and redraws every row, and the view type and
 * binding code both read each item's itemType to pick the row layout and cast its data. The
 * header's manage button hands the ticket's subscription emails to the contract. Comment rows
 * start collapsed to three lines and offer a show more or show less toggle that animates maxLines.
 */
package com.elvilio.mobile.module.support.ticketPage.adapter

import android.animation.ObjectAnimator
import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.elvilio.mobile.module.data.entity.supportTicket.SubscriptionEmail
import com.elvilio.mobile.module.data.entity.supportTicket.SupportTicketEntity
import com.elvilio.mobile.module.data.entity.supportTicket.TicketComment
import com.elvilio.mobile.module.support.R
import com.elvilio.mobile.module.support.databinding.ItemSupportTicketInfoBinding
import com.elvilio.mobile.module.support.databinding.ItemSupportTicketMessageBinding
import com.elvilio.mobile.module.support.etc.MultipleItem

class TicketAdapter(
    val contract: Contract,
    val context: Context,
) :
    RecyclerView.Adapter<TicketAdapter.ViewHolder>() {
    interface Contract {
        fun onClickManageWatchers(watchers: List<SubscriptionEmail>)
    }

    companion object {
        const val ITEM_TYPE_TICKET = 1
        const val ITEM_TYPE_MESSAGE = 2
    }

    var items: MutableList<MultipleItem<*>> = mutableListOf()


    override fun getItemCount(): Int = items.size

    /**
     * Any itemType other than ITEM_TYPE_TICKET maps to the message layout, so onCreateViewHolder
     * only ever sees these two view types.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position].itemType == ITEM_TYPE_TICKET) {
            ITEM_TYPE_TICKET
        } else {
            ITEM_TYPE_MESSAGE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ITEM_TYPE_MESSAGE -> MessageVH(
                DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.item_support_ticket_message,
                    parent,
                    false
                )
            )

            else -> TicketVH(
                DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.item_support_ticket_info,
                    parent,
                    false
                )
            )
        }
    }

    /**
     * The casts depend on each item's data class matching its itemType. An item whose itemType is
     * neither constant gets a message holder but is left unbound.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (items[position].itemType == ITEM_TYPE_MESSAGE) {
            (holder as MessageVH).bind(items[position].data as TicketComment)
        } else if (items[position].itemType == ITEM_TYPE_TICKET) {
            (holder as TicketVH).bind(items[position].data as SupportTicketEntity)
        }
    }

    /**
     * Rebuilds the whole list each time. For example, a ticket with two comments gives three
     * items: the ticket at position 0, then the comments in their list order.
     */
    fun update(supportTicketEntity: SupportTicketEntity) {
        items.clear()
        items.add(MultipleItem(ITEM_TYPE_TICKET,supportTicketEntity))
        if (supportTicketEntity.comments.isNotEmpty()) {
            supportTicketEntity.comments.forEach {
                items.add(MultipleItem(ITEM_TYPE_MESSAGE,it))
            }
        }
        notifyDataSetChanged()
    }

    open inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class TicketVH(
        var binding: ItemSupportTicketInfoBinding,
    ) :
        ViewHolder(binding.root) {

        init {
            // Makes links in the description text clickable.
            binding.tvDescription.movementMethod = LinkMovementMethod.getInstance()
        }

        fun bind(item: SupportTicketEntity) {
            binding.ticket = item
            binding.executePendingBindings()

            // The listener is set again on every bind, so a recycled holder reports the watchers
            // of the ticket it now shows.
            binding.btnManage.setOnClickListener {
                contract.onClickManageWatchers(item.subscriptionEmails)
            }
        }
    }

    inner class MessageVH(
        var binding: ItemSupportTicketMessageBinding,
    ) :
        ViewHolder(binding.root) {
        /**
         * This flag is reset on every bind by prepareShowMore and flipped by the button.
         */
        var isExpanded = false
        var animation: ObjectAnimator

        init {
            binding.tvComment.movementMethod = LinkMovementMethod.getInstance()
            // Animates maxLines when the comment is expanded or collapsed
            animation = ObjectAnimator.ofInt(binding.tvComment, "maxLines", 0)
            animation.duration = 150
        }

        fun bind(item: TicketComment) {
            binding.comment = item
            binding.executePendingBindings()
            prepareShowMore()
        }

        /**
         * Resets the holder to the collapsed state, because a recycled holder may still be
         * expanded from the comment it showed before.
         */
        private fun prepareShowMore() {
            val maxLines = 3
            binding.tvComment.maxLines = 3
            binding.btnShowMore.text = context.getString(R.string.show_more)
            isExpanded = false

            // lineCount is only known after layout, so the check is posted. A comment of three
            // lines or fewer hides the button, while one of five lines shows it.
            binding.tvComment.post {
                binding.btnShowMore.visibility =
                    if (binding.tvComment.lineCount <= maxLines) View.GONE else View.VISIBLE
            }

            binding.btnShowMore.setOnClickListener {
                isExpanded = !isExpanded
                binding.btnShowMore.text = context.getString(
                    if (isExpanded) R.string.show_less
                    else R.string.show_more
                )
                // With a single value, the animation runs from the current maxLines. Expanding
                // goes to the full lineCount, for example from 3 to 8, and collapsing goes back to
                // 3.
                animation.setIntValues(if (isExpanded) binding.tvComment.lineCount else maxLines)
                animation.start()
            }
        }
    }
}
