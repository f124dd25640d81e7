/*
 * Declares the navigation and sharing actions a landmark details screen can request; every action
 * receives the View that triggered it as its first argument.
 */
package com.elvilio.mobile.module.landmark

import android.view.View
import com.elvilio.mobile.module.data.entity.LandmarkEntity

interface LandmarkDetailsRouter
{
    fun goToDelete(view: View, landmark: LandmarkEntity)
    fun goToCreateLandmark(view: View)
    fun goToEdit(view: View, landmark: LandmarkEntity)
    // Title and address may be null here.
    fun goToDirection(view: View, lat: Double, lng: Double, title: String?, address: String?)
    fun openExternalMap(view: View, lat: Double, lng: Double, title: String?)
    fun shareAddress(view: View, title: String, body: String)
}
