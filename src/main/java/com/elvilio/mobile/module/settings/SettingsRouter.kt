/*
 * Navigation actions for the settings screen, each given the fragment's root view.
 */
package com.elvilio.mobile.module.settings

import android.view.View

interface SettingsRouter {

    fun goBack(fragmentRootView: View)

    fun goToUserProfile(fragmentRootView: View)
}
