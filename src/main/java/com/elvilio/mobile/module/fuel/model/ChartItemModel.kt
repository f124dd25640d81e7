/*
 * Holds one chart series: its color, an observable on/off flag and its data points, both flag and
 * points starting empty or off.
 */
package com.elvilio.mobile.module.fuel.model

import androidx.lifecycle.MutableLiveData

import com.github.mikephil.charting.data.Entry

class ChartItemModel (
    val color: Int,
    val enabled: MutableLiveData<Boolean> = MutableLiveData(false),
    val entries: MutableLiveData<List<Entry>> = MutableLiveData(listOf())
) {

    fun toggle (value: Boolean) {
        this.enabled.value = value
    }

    /**
     * A null flag counts as off, so on a null flag this call turns the series on.
     */
    fun toggle () = this.toggle(!(this.enabled.value ?: false))

}
