/*
 * Routes actions started from the live map. Connection logs and the directions composer are opened
 * by graph id. Creating equipment or a landmark uses deep links from the target fragments.
 * Directions to a given point, sharing and external maps are the location actions shared with the
 * other routers through AppNavigator.
 */
package com.elvilio.mobile.locate.navigation

import android.view.View
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import com.elvilio.mobile.locate.R
import com.elvilio.mobile.module.directions.selectPoints.ComposeDirectionsFragment
import com.elvilio.mobile.module.equipment.create.CreateEquipmentFragment
import com.elvilio.mobile.module.landmark.edit.LandmarkEditFragment
import com.elvilio.mobile.module.livemap.LiveMapRouter

class LiveMapRouterImpl : LiveMapRouter {

    override fun goToSocketConnectionLogs(view: View) {
        view.findNavController().navigate(R.id.socketConnectionLogs)
    }

    override fun goToDirections(view: View) {
        // The options are built with nothing set, so this navigation behaves like a call without
        // options. Navigation.findNavController(view) resolves the same controller as
        // view.findNavController().
        val options = NavOptions.Builder()
            .build()

        Navigation.findNavController(view).navigate(
            R.id.composeDirectionsFragment,
            ComposeDirectionsFragment.createArgs(),
            options
        )
    }

    /**
     * This overload, given a known coordinate, does not open the compose screen; it delegates to
     * AppNavigator like the landmark router.
     */
    override fun goToDirections(view: View, lat: Double, lng: Double, title: String?, address: String?) {
        AppNavigator.goToDirections(view, lat, lng, title, address)
    }

    override fun shareAddress(view: View, title: String, body: String) {
        view.context.startActivity(AppNavigator.shareAddressIntent(view.context, title, body))
    }

    override fun openExternalMap(view: View, lat: Double, lng: Double, title: String?) {
        view.context.startActivity(AppNavigator.openExternalMap(view.context, lat, lng, title))
    }

    override fun goToCreateEquipment(view: View) {
        view.findNavController().navigate(CreateEquipmentFragment.createDeepLink())
    }

    override fun goToCreateLandmark(view: View) {
        // This is the same deep link LandmarkDetailsRouterImpl.goToCreateLandmark uses, so both
        // open the same landmark editor.
        view.findNavController().navigate(LandmarkEditFragment.createDeepLinkNewLandmark())
    }
}
