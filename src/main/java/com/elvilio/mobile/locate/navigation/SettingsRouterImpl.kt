/*
 * Performs the settings feature's navigation by looking up the navigation controller from the
 * given view, then opening the user profile or popping the back stack.
 */
package com.elvilio.mobile.locate.navigation

import android.view.View
import androidx.navigation.Navigation
import com.elvilio.mobile.locate.R
import com.elvilio.mobile.module.settings.SettingsRouter

class SettingsRouterImpl : SettingsRouter {
    override fun goToUserProfile(view: View) {
        val navController = Navigation.findNavController(view)
        // Passing null sends no arguments to the profile destination.
        navController.navigate(R.id.goUserProfile, null)
    }

    override fun goBack(view: View) {
        val navController = Navigation.findNavController(view)
        navController.popBackStack()
    }
}
