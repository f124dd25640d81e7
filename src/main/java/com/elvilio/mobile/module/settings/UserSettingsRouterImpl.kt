/*
 * Goes back by popping the back stack of the navigation controller that owns the given view.
 */
package com.elvilio.mobile.module.settings

import android.view.View

import androidx.navigation.Navigation

class UserSettingsRouterImpl : UserSettingsRouter {
    override fun goBack(view: View) {
        Navigation.findNavController(view).popBackStack()
    }
}
