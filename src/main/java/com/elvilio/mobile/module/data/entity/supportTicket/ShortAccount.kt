/*
 * Holds a short account reference, an id and a nullable name, which fromApi copies field by field
 * from the API short model.
 */
package com.elvilio.mobile.module.data.entity.supportTicket

import com.elvilio.mobile.module.data.api.shortModels.ApiAccountShort

class ShortAccount {
    var id: Long = 0

    @JvmField
    var name: String? = null

    companion object {
        fun fromApi(apiAccountShort: ApiAccountShort): ShortAccount {
            val entity = ShortAccount()
            entity.id = apiAccountShort.id
            entity.name = apiAccountShort.name
            return entity
        }
    }
}
