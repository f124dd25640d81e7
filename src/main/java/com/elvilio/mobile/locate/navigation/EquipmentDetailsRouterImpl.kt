/*
 * Carries out the actions offered on an equipment details screen. Directions, immobilizer,
 * history, temperature sensors and fuel charts are delegated to AppNavigator, which other routers
 * also use for the same paths. Sharing and external maps start activities from intents that
 * AppNavigator builds with the view's context. Editing and deleting navigate by deep links
 * produced by the target fragments. Live streaming builds its own deep-link URI from the equipment
 * id.
 */
package com.elvilio.mobile.locate.navigation

import android.view.View
import androidx.core.net.toUri
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.findNavController
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.equipment.deleting.EquipmentDeletingFragment
import com.elvilio.mobile.module.equipment.details.EquipmentDetailsRouter
import com.elvilio.mobile.module.equipment.edit.EditEquipmentFragment

class EquipmentDetailsRouterImpl : EquipmentDetailsRouter {

    override fun goToDirection(view: View, equipment: EquipmentEntity, address: String?) {
        AppNavigator.goToDirections(view, equipment, address)
    }

    override fun goToImmobilizer(view: View, equipmentId: Int) {
        AppNavigator.goToImmobilizer(view, equipmentId)
    }

    override fun goToHistory(view: View, equipmentId: Int) {
        AppNavigator.goToHistoryPage(view, equipmentId)
    }

    override fun goToTemperatureSensors(view: View, equipmentId: Int) {
        AppNavigator.goToTemperatureSensors(view, equipmentId)
    }

    override fun goToFuelCharts(view: View, equipmentId: Int) {
        AppNavigator.goToFuelChart(view, equipmentId)
    }

    override fun shareAddress(view: View, title: String, body: String) {
        // AppNavigator only builds the intent; the activity is started here, from the view's
        // context.
        view.context.startActivity(AppNavigator.shareAddressIntent(view.context, title, body))
    }

    override fun openExternalMap(view: View, lat: Double, lng: Double, title: String?) {
        view.context.startActivity(AppNavigator.openExternalMap(view.context, lat, lng, title))
    }

    override fun goToEditEquipment(view: View, equipmentId: Int) {
        // Deep-link navigation finds the destination by URI matching instead of by graph id. The
        // graph must hold a matching deep link, or navigate throws IllegalArgumentException.
        view.findNavController().navigate(EditEquipmentFragment.createDeepLink(equipmentId))
    }

    override fun goToDeleteEquipment(view: View, equipmentId: Int) {
        view.findNavController().navigate(EquipmentDeletingFragment.createDeepLink(equipmentId))
    }

    override fun goToLiveStreaming(view: View, equipment: EquipmentEntity) {
        val request =
            NavDeepLinkRequest.Builder.fromUri("app://tracker.example/livestreaming/${equipment.id}".toUri())
                .build()
        view.findNavController().navigate(request)
    }
}
