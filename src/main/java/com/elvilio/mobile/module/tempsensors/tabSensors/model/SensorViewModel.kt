/*
 * Holds one sensor row for a recycler list and builds its min and max threshold labels from
 * formatted string resources.
 */
package com.elvilio.mobile.module.tempsensors.tabSensors.model

import android.content.Context
import com.elvilio.mobile.module.core.helper.HelperFormat
import com.elvilio.mobile.module.tempsensors.R
import com.elvilio.mobile.module.ui.recycler.RecyclerModel

data class SensorViewModel(
    val id: Int,
    val name: String,
    val min: Double? = null,
    val max: Double? = null
) : RecyclerModel {

    fun getMaxValueText(context: Context): String {
        // A null threshold is shown as "-", so a sensor with only a max of 5.0 still gets a min
        // label, holding a dash.
        val value = max?.let { HelperFormat.temperature(it) } ?: "-"
        return context.getString(R.string.max_value, value)
    }

    fun getMinValueText(context: Context): String {
        val value = min?.let { HelperFormat.temperature(it) } ?: "-"
        return context.getString(R.string.min_value, value)
    }
}
