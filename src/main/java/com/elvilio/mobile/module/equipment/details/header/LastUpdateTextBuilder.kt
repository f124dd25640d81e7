/*
 * Builds the header's last-update label. When the state cache has a receipt timestamp, the label
 * is HelperDate.preciseDuration of it. Otherwise it is the unknown string, or an empty string when
 * no context is set. The context comes from ResourceProvider by default.
 */
package com.elvilio.mobile.module.equipment.details.header

import android.content.Context
import com.elvilio.mobile.module.core.helper.HelperDate
import com.elvilio.mobile.module.core.helper.ResourceProvider
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.equipment.R

class LastUpdateTextBuilder {

    private var context: Context? = ResourceProvider.context

    /**
     * Returns the builder itself, so it can be chained where it is created.
     */
    fun setContext(context: Context): LastUpdateTextBuilder {
        this.context = context
        return this
    }

    fun build(eq: EquipmentEntity): String {
        var last_update_str: String = this.context?.getString(R.string.unknown) ?: ""
        val receipt_timestamp = eq.stateCache?.receipt_timestamp
        if (receipt_timestamp != null) {
            last_update_str = HelperDate.preciseDuration(receipt_timestamp)
        }

        return last_update_str
    }
}
