package com.elvilio.mobile.locate

import android.widget.Button
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The app from its start: the boot screen sends a device without a session to sign-in, and
 * signing in with the stand-in's seeded user reaches the main tabs.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartAndSignInTest {

    @After
    fun finish() = AppDevice.finish()

    private fun signInScreen(): MainActivity {
        val activity = AppDevice.launch()
        assertTrue(AppDevice.settle { AppDevice.destination(activity) == "signInFragment" })
        return activity
    }

    private fun signIn(activity: MainActivity, email: String, password: String) {
        activity.findViewById<EditText>(R.id.fieldLogin).setText(email)
        activity.findViewById<EditText>(R.id.fieldPassword).setText(password)
        activity.findViewById<Button>(R.id.buttonSignIn).performClick()
    }

    @Test
    fun startsToSignIn() {
        val activity = signInScreen()
        AppDevice.show(activity, "start")
    }

    @Test
    fun seededUserReachesMainTabs() {
        val activity = signInScreen()
        signIn(activity, "dispatcher@fleet.test", "fleet-pass-1")
        assertTrue(AppDevice.settle { AppDevice.destination(activity) == "mainTabsFragment" })
        AppDevice.show(activity, "main-tabs")
    }

    @Test
    fun wrongPasswordAndEmptyEmailAreRefused() {
        val activity = signInScreen()
        val passwordLayout = activity.findViewById<TextInputLayout>(R.id.passwordInputLayout)
        signIn(activity, "dispatcher@fleet.test", "not-the-password")
        assertTrue(AppDevice.settle { passwordLayout.error != null })
        assertEquals("* " + activity.getString(R.string.your_password_is_incorrect), passwordLayout.error)

        val loginLayout = activity.findViewById<TextInputLayout>(R.id.loginInputLayout)
        signIn(activity, "", "fleet-pass-1")
        assertTrue(AppDevice.settle { loginLayout.error != null })
        assertEquals("* " + activity.getString(R.string.email_required), loginLayout.error)
        assertEquals("signInFragment", AppDevice.destination(activity))
    }
}
