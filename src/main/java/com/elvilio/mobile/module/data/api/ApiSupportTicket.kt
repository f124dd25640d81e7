/*
 * Full support ticket model extending the short ticket form with description, timestamps, status
 * flags, the resolver, linked equipment, comments and subscription.
 */
package com.elvilio.mobile.module.data.api

import com.elvilio.mobile.module.data.api.shortModels.ApiEquipmentShort
import com.elvilio.mobile.module.data.api.shortModels.ApiSupportTicketShort
import com.elvilio.mobile.module.data.api.shortModels.ApiUserShort
import java.util.Date

open class ApiSupportTicket : ApiSupportTicketShort() {
    var description: String? = null
    var updated_at: Date? = null
    var resolved_at: Date? = null
    /**
     * Initialisers supply defaults, so absent flags read false and absent lists start empty
     * instead of null.
     */
    var waiting_for_customer_response: Boolean = false
    var call_required: Boolean = false
    var resolver: ApiUserShort? = null
    var equipment: MutableList<ApiEquipmentShort> = ArrayList()
    var support_ticket_comments: MutableList<ApiSupportTicketComment> = ArrayList()
    var subscription: ApiSubscription? = null
}
