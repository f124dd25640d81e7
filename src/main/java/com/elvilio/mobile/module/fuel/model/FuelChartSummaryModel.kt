/*
 * Holds the observable text values for a fuel chart summary, each starting as "-"; fill-up and
 * drain amounts each have a matching count.
 */
package com.elvilio.mobile.module.fuel.model

import androidx.lifecycle.MutableLiveData

class FuelChartSummaryModel {
    val fuelConsumption = MutableLiveData("-")
    val startFuelLevel = MutableLiveData("-")
    val endFuelLevel = MutableLiveData("-")
    val fuelPerDistance = MutableLiveData("-")
    val fuelPerIdling = MutableLiveData("-")

    val fillUp = MutableLiveData("-")
    val fillUpCount = MutableLiveData("-")
    val drain = MutableLiveData("-")
    val drainCount = MutableLiveData("-")
}
