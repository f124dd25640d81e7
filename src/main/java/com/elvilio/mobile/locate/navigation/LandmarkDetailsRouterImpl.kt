/*
 * Handles the actions on a landmark details screen. Directions, sharing and external maps go
 * through AppNavigator, as they do in the equipment and live map routers. Editing, creating and
 * deleting navigate by deep links built by the landmark fragments.
 */
package com.elvilio.mobile.locate.navigation

import android.view.View
import androidx.navigation.findNavController
import com.elvilio.mobile.module.data.entity.LandmarkEntity
import com.elvilio.mobile.module.landmark.LandmarkDetailsRouter
import com.elvilio.mobile.module.landmark.deleting.DeleteLandmarkFragment
import com.elvilio.mobile.module.landmark.edit.LandmarkEditFragment

class LandmarkDetailsRouterImpl : LandmarkDetailsRouter {

    override fun goToDirection(view: View, lat: Double, lng: Double, title: String?, address: String?) {
        AppNavigator.goToDirections(view, lat, lng, title, address)
    }

    override fun shareAddress(view: View, title: String, body: String) {
        view.context.startActivity(AppNavigator.shareAddressIntent(view.context, title, body))
    }

    override fun openExternalMap(view: View, lat: Double, lng: Double, title: String?) {
        view.context.startActivity(AppNavigator.openExternalMap(view.context, lat, lng, title))
    }

    /**
     * Only landmark.id goes into the link; the entity itself is not handed to the edit screen.
     */
    override fun goToEdit(view: View, landmark: LandmarkEntity) {
        view.findNavController().navigate(
            LandmarkEditFragment.createDeepLink(landmarkId = landmark.id)
        )
    }

    /**
     * Creation uses the same edit fragment as editing, through a deep link that carries no
     * landmark id.
     */
    override fun goToCreateLandmark(view: View) {
        view.findNavController().navigate(LandmarkEditFragment.createDeepLinkNewLandmark())
    }

    override fun goToDelete(view: View, landmark: LandmarkEntity) {
        view.findNavController().navigate(DeleteLandmarkFragment.createDeepLink(landmark.id))
    }
}
