/*
 * Data binding adapters that forward the markerColor and markerType layout attributes, null
 * included, to an EquipmentMarkerView's setColor and setType.
 */
package com.elvilio.mobile.module.equipment.bind

import androidx.databinding.BindingAdapter
import com.elvilio.mobile.module.equipment.ui.EquipmentMarkerView
import kotlin.jvm.JvmStatic

object BindingHelper {

    @BindingAdapter("bind:markerColor")
    @JvmStatic
    fun setEquipmentMarkerColor(view: EquipmentMarkerView, color: String?) {
        view.setColor(color)
    }

    @BindingAdapter("bind:markerType")
    @JvmStatic
    fun setEquipmentMarkerType(view: EquipmentMarkerView, type: String?) {
        view.setType(type)
    }
}
