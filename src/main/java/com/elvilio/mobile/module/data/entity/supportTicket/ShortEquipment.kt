/*
 * Holds a short equipment record, which fromApi fills from its API short model, and joins the
 * names of a list of such records into one display string.
 */
package com.elvilio.mobile.module.data.entity.supportTicket

import android.text.TextUtils
import com.elvilio.mobile.module.data.api.ApiTypeStatus
import com.elvilio.mobile.module.data.api.shortModels.ApiEquipmentShort

class ShortEquipment {
    var id: Long = 0
    var name: String? = null
    var hex_color: String? = null
    var typeStatus: ApiTypeStatus? = null
        get() = field

    companion object {
        fun fromApi(apiEquipmentShort: ApiEquipmentShort): ShortEquipment {
            val entity = ShortEquipment()
            // The API id is converted with toLong before it is stored.
            entity.id = apiEquipmentShort.id.toLong()
            entity.hex_color = apiEquipmentShort.hex_color
            entity.name = apiEquipmentShort.name
            entity.typeStatus = apiEquipmentShort.status
            return entity
        }

        @JvmStatic
        fun getEquipmentsList(delimiter: String, equipmentList: List<ShortEquipment>): String {
            // Names are joined in list order with the delimiter between them, and an empty list
            // gives an empty string.
            return TextUtils.join(delimiter, equipmentList.map { it.name }.toList())
        }
    }
}
