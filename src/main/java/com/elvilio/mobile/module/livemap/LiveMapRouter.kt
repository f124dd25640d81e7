/*
 * Navigation contract for the live map: directions, an external map, sharing an address, creating
 * landmarks or equipment, and socket logs, each given its triggering View.
 */
package com.elvilio.mobile.module.livemap

import android.view.View

interface LiveMapRouter {

    fun goToDirections(view: View)

    fun goToDirections(view: View, latitude: Double, longitude: Double, name: String?, address: String?)

    fun openExternalMap(view: View, latitude: Double, longitude: Double, name: String?)

    fun shareAddress(view: View, subject: String, body: String)

    fun goToCreateLandmark(view: View)

    fun goToCreateEquipment(view: View)

    fun goToSocketConnectionLogs(view: View)
}
