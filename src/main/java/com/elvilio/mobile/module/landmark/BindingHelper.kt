/*
 * Lets layouts set a LandmarkMarkerView's color through the bind:color attribute, using a fixed
 * default color when the bound value is null.
 */
package com.elvilio.mobile.module.landmark

import androidx.databinding.BindingAdapter
import com.elvilio.mobile.module.landmark.ui.LandmarkMarkerView

object BindingHelper
{
    @BindingAdapter("bind:color")
    @JvmStatic
    fun setColorWalColors(view: LandmarkMarkerView, color: String?)
    {
        view.color = color ?: "#ff0000"
    }
}
