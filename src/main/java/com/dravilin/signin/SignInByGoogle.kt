/*
 * Starts a Google sign-in that asks for a server auth code, profile and email, and reads the code
 * back from the result intent.
 */
package com.dravilin.signin

import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.elvilio.mobile.module.core.exceptions.AppException
import com.elvilio.mobile.module.core.helper.ResourceProvider

object SignInByGoogle {

    /**@param requestKey server client id
     * */
    fun createGoogleSignIntent(context: Context, requestKey: String): Intent {
        // The true flag forces a fresh code that the server can trade for a refresh token.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestServerAuthCode(requestKey, true)
            .requestProfile()
            .requestEmail()
            .build()

        val mGoogleSignInClient = GoogleSignIn.getClient(context, gso)
        // Signing out clears the cached account, so the returned intent asks the user to pick an
        // account again.
        mGoogleSignInClient.signOut()
        return mGoogleSignInClient.signInIntent
    }


    /**
     * Returns the server auth code on success, which can still be null if the account or code is
     * absent. A failed result throws with its status code in the localized message, and a missing
     * result throws "Result is unavailable".
     */
    @Throws(AppException::class)
    fun extractTokenFromResult(data: Intent): String? {
        Auth.GoogleSignInApi.getSignInResultFromIntent(data)?.let {
            if (it.isSuccess) return it.signInAccount?.serverAuthCode
            throw AppException(
                String.format(
                    ResourceProvider.getString(R.string.problem_connect_to_google),
                    it.status.status.toString()
                )
            )
        } ?: throw AppException("Result is unavailable")
    }
}
