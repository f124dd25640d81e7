/*
 * Holds a short user record, which fromApi copies from its API short model, with a helper that
 * builds a display name from the first and last names.
 */
package com.elvilio.mobile.module.data.entity.supportTicket

import com.elvilio.mobile.module.data.api.ApiTypeStatus
import com.elvilio.mobile.module.data.api.shortModels.ApiUserShort

class ShortUser {
    var id: Long = 0
    var first_name: String? = null
    var last_name: String? = null

    @JvmField
    var email: String? = null
    var middle_name: String? = null
    var status: ApiTypeStatus? = null
        get() = field

    fun getFullName(): String {
        // A null first_name or last_name shows up as the text "null" in the result, and
        // middle_name is not used here.
        return first_name.toString() + " " + last_name
    }

    companion object {
        fun fromApi(api: ApiUserShort): ShortUser {
            val entity = ShortUser()
            entity.id = api.id.toLong()
            entity.first_name = api.first_name
            entity.last_name = api.last_name
            entity.email = api.email
            entity.middle_name = api.middle_name
            entity.status = api.status
            return entity
        }
    }
}
