/*
 * Callbacks through which the electric-locks adapter shows notification and error messages by
 * string resource id, and asks for confirmation before running onOk.
 */
package com.elvilio.mobile.locate.screens.equipment.adapter

import androidx.annotation.StringRes
import com.elvilio.mobile.locate.screens.equipment.model.ElectricLocksCardModel

interface ElectricLocksAdapterDialogDelegate {
    fun electricLocksNotification(@StringRes resId: Int)
    fun electricLocksError(@StringRes messageId: Int)
    fun electricLocksAsk(lockModel: ElectricLocksCardModel.ItemModel, onOk: ()->Unit)
}
