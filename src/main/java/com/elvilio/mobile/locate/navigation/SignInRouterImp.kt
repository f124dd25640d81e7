/*
 * Moves the user on from sign-in, removing earlier screens from the back stack so that Back cannot
 * return to them. Each method builds NavOptions and then navigates from the view's controller.
 */
package com.elvilio.mobile.locate.navigation

import android.view.View
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import com.elvilio.mobile.locate.R
import com.elvilio.mobile.module.livemap.MainTabsFragment
import com.dravilin.signin.SignInRouter
import javax.inject.Inject

class SignInRouterImp @Inject constructor() : SignInRouter {
    override fun goToMainPageFromSignIn(view: View) {
        val navBuilder = NavOptions.Builder()
        // Single-top keeps a second main tabs entry off the stack when one is already on top. The
        // inclusive pop to signInFragment removes sign-in itself, so Back leaves the main tabs
        // instead of reopening sign-in.
        navBuilder.setLaunchSingleTop(true)
        navBuilder.setPopUpTo(R.id.signInFragment, true)
        Navigation.findNavController(view)
            .navigate(
                R.id.mainTabsFragment, MainTabsFragment.createArgsTabMap(),
                navBuilder.build()
            )
    }

    override fun onGoToAccountBlocked(view: View) {
        val navBuilder = NavOptions.Builder()
        navBuilder.setLaunchSingleTop(true)
        navBuilder.setPopUpTo(R.id.bootstrapFragment, true)
        Navigation.findNavController(view)
            .navigate(
                R.id.accountBlockedFragment, null,
                navBuilder.build()
            )
    }

    override fun goToSignUpRequestPage(view: View) {
        val navBuilder = NavOptions.Builder()
        // Popping up to the sign-up destination inclusive before navigating to it replaces any
        // existing sign-up entry instead of stacking a second one.
        navBuilder.setPopUpTo(R.id.signUpFragment, true)
        Navigation.findNavController(view)
            .navigate(
                R.id.signUpFragment, null,
                navBuilder.build()
            )
    }
}
