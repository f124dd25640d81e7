/*
 * Single comment on a support ticket, with visibility and client-origin flags and its author.
 */
package com.elvilio.mobile.module.data.api

import com.elvilio.mobile.module.data.api.shortModels.ApiUserShort
import java.util.Date

data class ApiSupportTicketComment(
    var id: Long,
    var text: String,
    var created_at: Date,
    var is_public: Boolean,
    var from_client: Boolean,
    var creator: ApiUserShort
)
