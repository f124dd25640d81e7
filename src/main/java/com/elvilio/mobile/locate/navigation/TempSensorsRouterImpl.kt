/*
 * Navigates the temperature sensor screens. It goes from the main list to the edit screen through
 * a declared action, and goes back by popping the stack.
 */
package com.elvilio.mobile.locate.navigation

import android.view.View
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import com.elvilio.mobile.locate.R
import com.elvilio.mobile.module.tempsensors.TempSensorsRouter
import com.elvilio.mobile.module.tempsensors.edit.EditTempSensorFragment

class TempSensorsRouterImpl : TempSensorsRouter {
    override fun goFromMainToEditSensor(view: View, equipmentId: Int, sensorId: Int) {

        // Both ids are packed by EditTempSensorFragment's createArgs helper and passed as the
        // action's arguments.
        val bundle = EditTempSensorFragment.createArgs(equipmentId, sensorId)
        Navigation.findNavController(view)
            .navigate(
                R.id.action_tempSensorsMainFragment_to_editTempSensorFragment,
                bundle
            )
    }

    override fun back(view: View) {
        view.findNavController().popBackStack()
    }
}
