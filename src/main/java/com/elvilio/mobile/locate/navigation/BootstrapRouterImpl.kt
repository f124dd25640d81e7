/*
 * Carries out the bootstrap module's routing requests by resolving the calling fragment's
 * NavController and handing it to the matching AppNavigator route. This lets bootstrap code reach
 * app destinations without knowing their ids or pop rules. Each method is a one-line expression
 * body with no logic of its own.
 */
package com.elvilio.mobile.locate.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.elvilio.mobile.module.bootstrap.BootstrapRouter

class BootstrapRouterImpl : BootstrapRouter {

    override fun goToNoInternet(fragment: Fragment) =
        AppNavigator.goToNoInternet(fragment.findNavController())

    override fun goToErrorPage(fragment: Fragment, title: String?, message: String?) =
        AppNavigator.goToErrorPage(fragment.findNavController(), title, message)

    override fun onGoToAccountBlocked(fragment: Fragment) =
        AppNavigator.goAccountBlocked(fragment.findNavController())

    /**
     * The pop target for a push is chosen inside AppNavigator, from whether bootstrap is still on
     * the back stack.
     */
    override fun goToPushMessage(fragment: Fragment, equipmentId: Int) =
        AppNavigator.goToPushMessage(fragment.findNavController(), equipmentId)

    /**
     * The live map is reached through the main tabs page with its default map-tab arguments.
     */
    override fun goToLiveMap(fragment: Fragment) =
        AppNavigator.goToMainPage(fragment.findNavController())

    override fun goToSignIn(fragment: Fragment) =
        AppNavigator.goToSignInPage(fragment.findNavController())
}
