/*
 * Callback the temperature sensors card calls when its button is tapped, passing the card's model.
 */
package com.elvilio.mobile.module.equipment.details.tempSensors

import com.elvilio.mobile.locate.screens.equipment.model.TemperatureSensorsCardModel

interface TempSensorsCardAdapterListener {

    fun onTempSensorsClickButton(model: TemperatureSensorsCardModel)
}
