/*
 * Opens the immobilizer screen for an equipment id by delegating to AppNavigator.goToImmobilizer,
 * the same call EquipmentDetailsRouterImpl makes.
 */
package com.elvilio.mobile.locate.navigation

import android.view.View
import com.elvilio.mobile.module.immobilizer.ImmobilizerRouter

class ImmobilizerRouterImpl: ImmobilizerRouter {

    override fun goToImmobilizer(view: View, equipmentId: Int) {
        AppNavigator.goToImmobilizer(view, equipmentId)
    }
}
