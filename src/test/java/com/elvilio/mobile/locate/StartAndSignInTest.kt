/*
 * Drives the app under Robolectric from its first screen, checking each way in and each refusal at
 * sign-in. Most tests start from signInScreen, which launches MainActivity and waits until
 * navigation reaches the sign-in destination, then type into fields and click as a user would.
 * Results arrive asynchronously, so every check goes through AppDevice.settle and reads either the
 * navigation destination's name, a TextInputLayout error or the texts of the dialog shown last.
 * AppDevice.finish runs after each test, and the Google test feeds a result back into the activity
 * by hand instead of running Google's screen.
 */
package com.elvilio.mobile.locate

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.dravilin.signin.SignInFragment
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The app from its start: the boot screen sends a device without a session to sign-in and one with
 * a saved session to the main tabs; signing in by e-mail or Google, the sign-up request form and
 * the password reset.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartAndSignInTest {

    @After
    fun finish() = AppDevice.finish()

    /**
     * Fails the test unless a fresh launch settles on the sign-in destination; callers rely on the
     * sign-in fields being on screen once this returns.
     */
    private fun signInScreen(): MainActivity {
        val activity = AppDevice.launch()
        assertTrue(AppDevice.settle { AppDevice.destination(activity) == "signInFragment" })
        return activity
    }

    /**
     * Both fields are set before the click, so the submit uses exactly these values; passing an
     * empty string leaves that field blank, which the refusal test relies on.
     */
    private fun signIn(activity: MainActivity, email: String, password: String) {
        activity.findViewById<EditText>(R.id.fieldLogin).setText(email)
        activity.findViewById<EditText>(R.id.fieldPassword).setText(password)
        activity.findViewById<Button>(R.id.buttonSignIn).performClick()
    }

    @Test
    fun startsToSignIn() {
        // The only assertion, that a fresh launch reaches sign-in, is made inside signInScreen.
        val activity = signInScreen()
        AppDevice.show(activity, "start")
    }

    @Test
    fun seededUserReachesMainTabs() {
        val activity = signInScreen()
        // These credentials belong to an account seeded in the backend the tests run against;
        // success shows only as the change of destination.
        signIn(activity, "dispatcher@fleet.test", "fleet-pass-1")
        assertTrue(AppDevice.settle { AppDevice.destination(activity) == "mainTabsFragment" })
        AppDevice.show(activity, "main-tabs")
    }

    @Test
    fun wrongPasswordAndEmptyEmailAreRefused() {
        val activity = signInScreen()
        val passwordLayout = activity.findViewById<TextInputLayout>(R.id.passwordInputLayout)
        signIn(activity, "dispatcher@fleet.test", "not-the-password")
        // The error is set once the backend answers, so the test waits for it before comparing the
        // exact text, which the app prefixes with "* ".
        assertTrue(AppDevice.settle { passwordLayout.error != null })
        assertEquals("* " + activity.getString(R.string.your_password_is_incorrect), passwordLayout.error)

        val loginLayout = activity.findViewById<TextInputLayout>(R.id.loginInputLayout)
        // An empty e-mail is refused on the login layout rather than the password layout, and the
        // destination stays on sign-in.
        signIn(activity, "", "fleet-pass-1")
        assertTrue(AppDevice.settle { loginLayout.error != null })
        assertEquals("* " + activity.getString(R.string.email_required), loginLayout.error)
        assertEquals("signInFragment", AppDevice.destination(activity))
    }

    /** Texts of the dialog shown last, once one other than [before] shows. */
    private fun nextDialogTexts(before: Dialog?): List<String> {
        // ShadowDialog.getLatestDialog returns the dialog created last; requiring it to differ
        // from before skips the dialog the caller just used, and a null before accepts any showing
        // dialog.
        assertTrue(AppDevice.settle { ShadowDialog.getLatestDialog().let { it != null && it != before && it.isShowing } })
        return AppDevice.visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView)
    }

    @Test
    fun savedSessionOpensMainTabsWithoutSigningIn() {
        AppDevice.signedIn()
        val activity = AppDevice.relaunch()
        val seen = mutableListOf<String>()
        // The listener records every destination's resource entry name, so the test proves sign-in
        // was never shown on the way rather than only that main tabs is where it ends.
        activity.getNavController().addOnDestinationChangedListener { _, d, _ -> seen += activity.resources.getResourceEntryName(d.id) }
        assertTrue(AppDevice.settle { AppDevice.destination(activity) == "mainTabsFragment" })
        assertFalse("signInFragment" in seen)
    }

    @Test
    fun googleSignInCancelledShowsTheErrorAndAServerAuthCodeSignsIn() {
        val activity = signInScreen()
        activity.findViewById<View>(R.id.buttonSignInByGoogle).performClick()
        // peekNextStartedActivityForResult leaves the request in place so settle can poll it;
        // nextStartedActivityForResult then takes it off so its intent can be answered.
        assertTrue(AppDevice.settle { shadowOf(activity).peekNextStartedActivityForResult() != null })
        val google = shadowOf(activity).nextStartedActivityForResult
        // what Google's sign-in screen hands back when the user backs out of it
        val status = Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED)
        // receiveResult hands the activity this result as if the started activity returned it; the
        // status travels in the extra under the key the Google sign-in result is read from.
        shadowOf(activity).receiveResult(google.intent, Activity.RESULT_CANCELED, Intent().putExtra("googleSignInStatus", status))
        // The dialog's texts in order are its title, the message with the status's text inserted,
        // and the OK button.
        assertEquals(listOf(activity.getString(R.string.sign_in), activity.getString(R.string.problem_connect_to_google, status.toString()), "OK"),
            nextDialogTexts(null))

        // the server auth code of a Google account the stand-in knows (user 1's credential)
        (AppDevice.screen(activity) as SignInFragment).viewModel.signInByGoogleToken("google-uid-dana")
        // Calling the view model with a server auth code skips Google's screen; reaching main tabs
        // shows the backend accepted that code.
        assertTrue(AppDevice.settle { AppDevice.destination(activity) == "mainTabsFragment" })
    }

    @Test
    fun signUpRequestFormLoadsItsLocalPage() {
        val activity = signInScreen()
        activity.findViewById<View>(R.id.buttonSignUp).performClick()
        assertTrue(AppDevice.settle { AppDevice.destination(activity) == "signUpFragment" })
        val view = AppDevice.screen(activity)!!.requireView()
        assertEquals(activity.getString(R.string.submit_sign_up_request), view.findViewById<Toolbar>(R.id.toolbar).title)
        // The shadow WebView records the last URL it was asked to load, so the page is checked by
        // asset name without rendering; the next line reads that asset to confirm it holds a form.
        assertEquals("file:///android_asset/sign_up_form_en.html", shadowOf(view.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
        assertTrue(activity.assets.open("sign_up_form_en.html").reader().readText().contains("<form"))
    }

    @Test
    fun resetPasswordForAKnownEmailSucceedsAndAnEmptyOneIsRefused() {
        val activity = signInScreen()
        // Opens the forgot-password dialog anew on each call, fills its e-mail field, presses the
        // positive button and returns the texts of the result dialog, passing the input dialog as
        // before so it is not mistaken for the answer.
        fun reset(email: String): List<String> {
            activity.findViewById<View>(R.id.forgotPassword).performClick()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            dialog.findViewById<EditText>(R.id.email)!!.setText(email)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            return nextDialogTexts(dialog)
        }
        assertEquals(listOf(activity.getString(R.string.password_has_been_reseted), "OK"), reset("dispatcher@fleet.test"))
        // An empty e-mail yields an error title, the backend's own message and OK, instead of the
        // success text that a known e-mail gets.
        assertEquals(listOf(activity.getString(R.string.error), "Couldn't find User", "OK"), reset(""))
    }
}
