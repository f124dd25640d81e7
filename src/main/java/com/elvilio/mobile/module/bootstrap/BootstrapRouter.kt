/*
 * Navigation the boot screen asks for. Each method takes the current fragment and leaves the
 * destination and how to reach it to the implementation.
 */
package com.elvilio.mobile.module.bootstrap

import androidx.fragment.app.Fragment

interface BootstrapRouter {
    fun goToNoInternet(fragment: Fragment)
    fun goToErrorPage(fragment: Fragment, title: String?, message: String?)
    fun onGoToAccountBlocked(fragment: Fragment)
    fun goToPushMessage(fragment: Fragment, equipmentId: Int)
    fun goToLiveMap(fragment: Fragment)
    fun goToSignIn(fragment: Fragment)
}
