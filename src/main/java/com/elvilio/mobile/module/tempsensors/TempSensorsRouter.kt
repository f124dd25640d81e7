/*
 * Navigation from the temperature-sensors screens, to sensor editing and back.
 */
package com.elvilio.mobile.module.tempsensors

import android.view.View

interface TempSensorsRouter {

    fun goFromMainToEditSensor(view: View, equipmentId: Int, sensorId: Int)

    fun back(view: View)
}
