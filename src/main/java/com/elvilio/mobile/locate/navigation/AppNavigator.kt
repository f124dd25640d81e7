/*
 * Collects the app's navigation routes. Each route finds a NavController, either the one passed in
 * or the one for a view, and navigates to a destination id, with arguments built by the target
 * fragment's createArgs. Start-up and session destinations such as boot, sign-in, blocked account,
 * error, no internet and the main page pop the back stack through the bootstrap or sign-in entry
 * inclusively, so Back does not return to start-up screens. In-app detail screens are pushed
 * normally. The last two functions do not navigate: they return chooser Intents, which the caller
 * must start.
 */
package com.elvilio.mobile.locate.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import com.elvilio.mobile.locate.R
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.data.entity.LandmarkEntity
import com.elvilio.mobile.module.directions.selectPoints.ComposeDirectionsFragment
import com.elvilio.mobile.module.fuel.FuelChartFragment
import com.elvilio.mobile.module.history.equipment.EquipmentHistoryFragment
import com.elvilio.mobile.module.immobilizer.details.ImmobilizerDetailsFragment
import com.elvilio.mobile.module.livemap.MainTabsFragment
import com.elvilio.mobile.module.supportscreens.CriticalErrorFragment
import com.elvilio.mobile.module.tempsensors.TempSensorsMainFragment

object AppNavigator {
    const val TAG = "AppNavigator"
    fun goToBootPage(navController: NavController) {

        // Popping to bootstrap inclusively before navigating to bootstrap replaces the existing
        // bootstrap entry and everything above it with a fresh one.
        val navOptions = NavOptions.Builder()
            .setPopUpTo(R.id.bootstrapFragment, true).build()

        navController.navigate(R.id.bootstrapFragment, null, navOptions)
    }

    fun goToBootPage(view: View) {
        goToBootPage(Navigation.findNavController(view))
    }

    fun goAccountBlocked(navController: NavController) {

        // Launching single-top avoids stacking a second blocked screen when one is already on top.
        val navOptions = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setPopUpTo(R.id.bootstrapFragment, true).build()

        navController.navigate(R.id.accountBlockedFragment, null, navOptions)
    }

    fun goToSignInPage(navController: NavController) {

        // This route goes through a deep-link URI rather than an id, so the nav graph must declare
        // a matching deep link, or navigate throws IllegalArgumentException.
        val URL = "app://tracker.example/signIn"
        val url = Uri.parse(URL)

        val navOptions = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setPopUpTo(R.id.bootstrapFragment, true).build()

        navController.navigate(url, navOptions)
    }

    fun goToErrorPage(navController: NavController, title: String?, message: String?) {

        val args = CriticalErrorFragment.createArgs(title, message)

        val navOptions = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setPopUpTo(R.id.bootstrapFragment, true).build()

        navController.navigate(R.id.criticalErrorFragment, args, navOptions)
    }

    fun goToDirections(view: View,
                       lat : Double,
                       lng : Double,
                       title : String?,
                       address: String?) {
        val navOptions = NavOptions.Builder().build()
        Navigation.findNavController(view).navigate(R.id.composeDirectionsFragment,
            ComposeDirectionsFragment.createArgs(title, lat, lng, address), navOptions)
    }


    fun goToDirections(view: View, equipmentEntity: EquipmentEntity, address: String?) {

        val navOptions = NavOptions.Builder().build()
        val lat = equipmentEntity.stateCache?.gps?.position?.latitude
        val lng = equipmentEntity.stateCache?.gps?.position?.longitude
        val title = equipmentEntity.name

        // When the equipment has no cached GPS position, the call silently does nothing.
        if (lat != null && lng != null) {
            Navigation.findNavController(view).navigate(R.id.composeDirectionsFragment,
                ComposeDirectionsFragment.createArgs(title, lat, lng, address), navOptions)
        }
    }

    fun goToDirections(view: View) {
        val navOptions = NavOptions.Builder().build()
        // Uses createArgs with no arguments, so directions open without a preset destination.
        Navigation.findNavController(view).navigate(R.id.composeDirectionsFragment,
            ComposeDirectionsFragment.createArgs(), navOptions)
    }

    fun goToDirections(view: View?, landmark: LandmarkEntity, address: String?) {

        val navOptions = NavOptions.Builder().build()
        val lat = landmark.latitude
        val lng = landmark.longitude
        val title = landmark.name
        // The passed address wins over the landmark's stored address. A null view fails with a
        // NullPointerException at the !! below.
        val addr = address ?: landmark.address

        Navigation.findNavController(view!!).navigate(R.id.composeDirectionsFragment,
            ComposeDirectionsFragment.createArgs(title, lat, lng, addr), navOptions)
    }

    fun goToHistoryPage(view: View, equipmentId : Int) {

        val navOptions = NavOptions.Builder().build()

        EquipmentHistoryFragment.createArgs(equipmentId)
        Navigation.findNavController(view).navigate(R.id.equipmentHistoryFragment, EquipmentHistoryFragment.createArgs(equipmentId), navOptions)
    }

    fun goToTemperatureSensors(view: View, equipmentId : Int) {
        Navigation.findNavController(view).navigate(R.id.tempSensors, TempSensorsMainFragment.createArgs(equipmentId))
    }

    fun goToMainPage(navController: NavController) {

        val navOptions = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setPopUpTo(R.id.bootstrapFragment, true).build()

        navController.navigate(R.id.mainTabsFragment, MainTabsFragment.createArgsTabMap(), navOptions)
    }

    fun goToMainPageFromSignIn(view: View) {

        // The sign-in entry is popped inclusively, so Back from the main tabs does not return to
        // sign-in.
        val navOptions = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setPopUpTo(R.id.signInFragment, true).build()

        Navigation.findNavController(view).navigate(R.id.mainTabsFragment, MainTabsFragment.createArgsTabMap(), navOptions)
    }

    fun goToPushMessage(navController: NavController, equipmentId : Int) {

        // getBackStackEntry throws when the destination is not on the back stack, and runCatching
        // turns that into a boolean.
        val bootOnStack = runCatching { navController.getBackStackEntry(R.id.bootstrapFragment) }.isSuccess
        // If bootstrap is gone, sign-in is assumed to be the entry to clear; for example, a push
        // opened after signing in pops through signInFragment.
        val popTo = if (bootOnStack) R.id.bootstrapFragment else R.id.signInFragment

        val navOptions = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setPopUpTo(popTo, true).build()

        // The main tabs open with arguments that point at the given equipment rather than the
        // plain map tab.
        navController.navigate(R.id.mainTabsFragment, MainTabsFragment.createArgsTabMapEquipment(equipmentId), navOptions)
    }

    fun goToNoInternet(navController: NavController) {
        // Unlike the other start-up routes, this one does not set single-top.
        val navOptions = NavOptions.Builder()
            .setPopUpTo(R.id.bootstrapFragment, true).build()

        navController.navigate(R.id.noInternetFragment, null, navOptions)
    }

    fun goToImmobilizer(view: View, equipmentId : Int) {
        val args = ImmobilizerDetailsFragment.createArgs(equipmentId)
        Navigation.findNavController(view).navigate(R.id.immobilizerDetailsFragment, args)
    }

    fun getNavController(view: View): NavController {
        return Navigation.findNavController(view)
    }

    fun goToFuelChart(view: View, equipmentId: Int) {
        Navigation.findNavController(view).navigate(R.id.fuelChart, FuelChartFragment.createArgs(equipmentId))
    }

    fun shareAddressIntent(context : Context, title: String?, address: String?) : Intent {

        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"

        // The subject is the localized template filled with the title, and the address becomes the
        // body text.
        val message = String.format(context.resources.getString(R.string.location_n), title)
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, message)
        sharingIntent.putExtra(Intent.EXTRA_TEXT, address)

        return Intent.createChooser(sharingIntent, context.resources.getString(R.string.share_address))
    }

    fun openExternalMap(context : Context, lat : Double, lng : Double, name: String?) : Intent {

        // The coordinates use Double.toString, so the decimal point does not depend on locale, and
        // the name is URI-encoded so spaces or parentheses cannot break the query. For example,
        // 50.45, 30.52 and "Truck 1" give geo:0,0?q=50.45,30.52(Truck%201).
        val geo = String.format("geo:0,0?q=%s,%s(%s)", lat.toString(), lng.toString(), Uri.encode(name))

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(geo))
        return Intent.createChooser(intent, context.resources.getString(R.string.share_on_the_map))
    }
}
