/*
 * Routes drawer menu choices to the app's top-level screens. It navigates through the host
 * activity's controller rather than one found from a view. Every in-app choice goes through the
 * private navigate extension, which pops the back stack up to and including the target before
 * navigating to it. Signing in instead restarts MainActivity and closes the current activity.
 */
package com.elvilio.mobile.locate.navigation

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import com.elvilio.mobile.locate.MainActivity
import com.elvilio.mobile.locate.R
import com.elvilio.mobile.module.drawer.DrawerRouter
import com.elvilio.mobile.module.livemap.MainTabsFragment

class DrawerRouterImpl : DrawerRouter {

    /**
     * The fragment must be attached to a MainActivity; if its activity is null or of another type,
     * the cast throws before any navigation happens.
     */
    private fun Fragment.navigate(
        destinationId: Int,
        args: Bundle? = null
    ) {
        // Inclusive popUpTo on the destination itself: with a stack of incidents, detail, picking
        // incidents pops both entries and pushes a fresh incidents screen.
        val navOptions = NavOptions.Builder()
            .setPopUpTo(destinationId, true)
            .build()
        (this.activity as MainActivity).getNavController().navigate(destinationId, args, navOptions)
    }

    override fun goToIncidentsInbox(fragment: Fragment) {
        fragment.navigate(R.id.incidents)
    }

    override fun goToLiveMap(fragment: Fragment) {
        // Live map and equipment reach the same mainTabsFragment destination; only the arguments
        // choose the map tab or the search tab.
        fragment.navigate(R.id.mainTabsFragment, MainTabsFragment.createArgsTabMap())
    }

    override fun goToMessages(fragment: Fragment) {
        fragment.navigate(R.id.messagesFragment)
    }

    override fun goToEquipment(fragment: Fragment) {
        fragment.navigate(R.id.mainTabsFragment, MainTabsFragment.createArgsTabSearch())
    }

    override fun goToSupport(fragment: Fragment) {
        fragment.navigate(R.id.supportFragment)
    }

    override fun goToImmobilizers(fragment: Fragment) {
        fragment.navigate(R.id.immobilizersListFragment)
    }

    override fun goToSettings(fragment: Fragment) {
        fragment.navigate(R.id.settings_nav)
    }

    override fun goToUserProfile(fragment: Fragment) {
        fragment.navigate(R.id.userSettingsFragment2)
    }

    override fun goToSignIn(fragment: Fragment) {
        // A new MainActivity is started before the current one is finished, so the user is not
        // left on the screen they came from.
        fragment.startActivity(Intent(fragment.context, MainActivity::class.java))
        fragment.requireActivity().finish()
    }
}
