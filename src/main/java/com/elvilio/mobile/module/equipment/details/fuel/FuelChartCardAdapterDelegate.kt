/*
 * Callback for clicks on the fuel chart card's details button.
 */
package com.elvilio.mobile.module.equipment.details.fuel

interface FuelChartCardAdapterDelegate {
    fun onFuelChartDetailsClick()
}
