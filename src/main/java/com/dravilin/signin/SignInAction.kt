/*
 * The results that sign-in can produce for the screen to handle.
 */
package com.dravilin.signin

sealed class SignInAction {
    object LogInSuccess : SignInAction()
    class StartSignInByGoogle(val token: String) : SignInAction()
    object AccountLocked : SignInAction()
}
