/*
 * Supplies a data-binding adapter that sets a legend view's background to the active or inactive
 * drawable from a bound boolean.
 */
package com.elvilio.mobile.module.fuel.ui

import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.elvilio.mobile.module.fuel.R

object UBindingHelper {
    @JvmStatic
    @BindingAdapter("bind:fuel_legend_isActive")
    fun setBackLegendItemBackground(legendItem: View, enabled: Boolean) {
        // The whole background is replaced on every binding pass, so any background set in the
        // layout does not survive.
        if (enabled) {
            legendItem.background = ContextCompat.getDrawable(
                legendItem.context,
                R.drawable.bg_sensor_legend_item_active
            )
        } else {
            legendItem.background = ContextCompat.getDrawable(
                legendItem.context,
                R.drawable.bg_sensor_legend_item_inactive
            )
        }
    }
}
