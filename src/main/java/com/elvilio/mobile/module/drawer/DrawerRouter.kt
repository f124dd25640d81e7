/*
 * Declares the screens the drawer can open, and each method receives the fragment currently shown
 * as the starting point for that navigation.
 */
package com.elvilio.mobile.module.drawer

import androidx.fragment.app.Fragment

interface DrawerRouter {

    fun goToLiveMap(currentFragment: Fragment)

    fun goToSignIn(currentFragment: Fragment)

    fun goToEquipment(currentFragment: Fragment)

    fun goToImmobilizers(currentFragment: Fragment)

    fun goToMessages(currentFragment: Fragment)

    fun goToUserProfile(currentFragment: Fragment)

    fun goToSupport(currentFragment: Fragment)

    fun goToSettings(currentFragment: Fragment)

    fun goToIncidentsInbox(currentFragment: Fragment)

}
