/*
 * Navigation callbacks, each taking the view to navigate from.
 */
package com.dravilin.signin

import android.view.View

interface SignInRouter {
    fun onGoToAccountBlocked(view: View)
    fun goToMainPageFromSignIn(view: View)
    fun goToSignUpRequestPage(view: View)
}
