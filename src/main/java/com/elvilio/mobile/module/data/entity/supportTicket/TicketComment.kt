/*
 * Converts an API ticket comment into a TicketComment, copying each field directly and mapping the
 * creator through ShortUser.fromApi.
 */
package com.elvilio.mobile.module.data.entity.supportTicket

import com.elvilio.mobile.module.data.api.ApiSupportTicketComment
import java.util.Date

data class TicketComment(
    var id: Long,
    var text: String,
    var created_at: Date,
    var is_public: Boolean = false,
    var from_client: Boolean = false,
    var creator: ShortUser,


) {

    companion object {
        /**
         * Unlike the ticket's reporter, the creator is not null-checked here, so every comment is
         * expected to have one.
         */
        fun fromApi(api: ApiSupportTicketComment): TicketComment {

            return api.run {
                TicketComment(
                    id = id,
                    text = text,
                    created_at = created_at,
                    is_public =  is_public,
                    from_client = from_client,
                    creator = ShortUser.fromApi(creator))

            }

        }
    }

}
