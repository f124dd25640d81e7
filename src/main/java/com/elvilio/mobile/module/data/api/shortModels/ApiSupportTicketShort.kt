/*
 * Short support ticket record filled by assigning its properties; a lateinit property throws if it
 * is read before it is set.
 */
package com.elvilio.mobile.module.data.api.shortModels

import com.elvilio.mobile.module.data.api.ApiTypeStatus

import java.util.Date

open class ApiSupportTicketShort {
    var id: Int = 0
    lateinit var summary: String
    var reporter: ApiUserShort? = null
    lateinit var account: ApiAccountShort

    lateinit var support_ticket_status: ApiTypeStatus
    lateinit var due_date: Date
    var answers: Int = 0

    lateinit var created_at: Date
    var additional_data: AdditionalData? = null

    /**
     * Declared inner, so each AdditionalData instance is tied to an enclosing ticket instance.
     */
    inner class AdditionalData {
        var new_answer_count: Int = 0
    }
}
