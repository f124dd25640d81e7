/*
 * Turns support ticket API models into SupportTicketEntity objects. The short-model factory fills
 * the fields shown in ticket lists. The full-model factory first calls the short-model factory. It
 * then sets the detail fields and appends equipment, comments and subscription emails to the new
 * entity's lists. A status symbol becomes a TicketState by matching it against each state's type.
 */
package com.elvilio.mobile.module.data.entity.supportTicket

import com.elvilio.mobile.module.data.api.ApiSupportTicket
import com.elvilio.mobile.module.data.api.shortModels.ApiSupportTicketShort
import com.elvilio.mobile.module.data.api.shortModels.ApiUserShort
import java.util.Date

data class SupportTicketEntity(
    var id: Long = 0,
    var created_at: Date,
    var summary: String,
    var due_date: Date,
    var answers: Int,
    var new_answer: Int = 0,
    var account: ShortAccount,
    var ticketState: TicketState,
    var reporter: ShortUser? = null,
    var description: String? = null,
    var updated_at: Date? = null,
    var resolved_at: Date? = null,
    var waiting_for_customer_response: Boolean = false,
    var call_required: Boolean? = null,

    var resolver: ShortUser? = null,
    var subscription_id: Long? = null,

    var equipments: MutableList<ShortEquipment> = mutableListOf(),
    var comments: MutableList<TicketComment> = mutableListOf(),
    var subscriptionEmails: MutableList<SubscriptionEmail> = mutableListOf(),
    ) {


    companion object {

    /**
     * Returns null for a missing user and converts any other user; it is used for both reporter
     * and resolver.
     */
    private fun getReporter(api: ApiUserShort?): ShortUser?{
        return if (api == null) {
            null }
        else {
            ShortUser.fromApi(api)
        }
    }

    /**
     * new_answer falls back to 0 when additional_data or its count is null. Fields that only exist
     * on the full model keep their constructor defaults. Example: status symbol "resolved" gives
     * Resolved, and "closed" gives Undefined.
     */
    fun createFromApi(api: ApiSupportTicketShort): SupportTicketEntity {

        return api.run {
            SupportTicketEntity(
                id = id.toLong(),
                created_at = created_at,
                summary = summary,
                answers = answers,
                due_date = due_date,
                new_answer = additional_data?.new_answer_count?:0,
                account = ShortAccount.fromApi(api.account),
                // Unknown status symbols map to Undefined
                ticketState = TicketState.values().firstOrNull { it.type == support_ticket_status.symbol } ?: TicketState.Undefined,
                reporter = getReporter(reporter)
            )
        }
    }

        fun createFromApi(api: ApiSupportTicket): SupportTicketEntity {
            // The cast selects the short-model overload; without it the call would resolve to this
            // overload again and recurse.
            val entity = createFromApi(api as ApiSupportTicketShort)
            entity.description = api.description
            entity.updated_at = api.updated_at
            entity.resolved_at = api.resolved_at

            entity.waiting_for_customer_response = api.waiting_for_customer_response
            entity.call_required = api.call_required
            entity.resolver = getReporter(api.resolver)


            // The entity's lists start empty, so each call produces exactly the API's items.
            api.equipment.forEach {
                entity.equipments.add(ShortEquipment.fromApi(it))
            }

            // takeIf only skips iterating an empty list; the result is the same either way.
            api.takeIf { it.support_ticket_comments.isNotEmpty() }?.support_ticket_comments?.forEach {
                entity.comments.add(TicketComment.fromApi(it))
            }

            // A null subscription or email list adds nothing, and subscription_id then stays null.
            api.subscription?.subscriber_emails?.forEach { apiEmail ->
                entity.subscriptionEmails.add(SubscriptionEmail.fromApi(apiEmail))
            }

            api.subscription.also { subscription ->
               entity.subscription_id = subscription?.subscription_id
            }
            return entity
        }
    }
    /**
     * type holds the API status symbol compared in createFromApi.
     */
    enum class TicketState(val type: String) {
        Open("open"),
        Resolved("resolved"),
        Undefined("undefined")
    }
}
