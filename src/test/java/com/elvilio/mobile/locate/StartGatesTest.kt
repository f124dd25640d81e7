/*
 * Checks the screens that stop the app on its way to the main tabs. Each gate is set up before
 * launch, either by editing the backend's JSON state in place inside AppDevice.keepingBackend or
 * by pointing AppDevice.server at another URL through onServer, which clears it again however the
 * block ends. Tests then launch or relaunch and wait with AppDevice.settle for the destination
 * name, reading the error screen's title and message where there is one.
 */
package com.elvilio.mobile.locate

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.elvilio.mobile.stubs.backend.FleetBackend
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * What stops the app on its way to the main tabs: the app-version gate, a locked account, a server
 * that can't be reached or has stopped.
 */
@RunWith(RobolectricTestRunner::class)
class StartGatesTest {

    @After
    fun finish() = AppDevice.finish()

    /**
     * The returned JsonObject is the element inside the backend's state itself, so addProperty on
     * it changes what the backend serves; first throws, failing the test, if no record has that
     * id.
     */
    private fun item(collection: String, id: String): JsonObject =
        AppDevice.backend.state.getAsJsonArray(collection).map { it.asJsonObject }.first { it.get("id").asString == id }

    /** The stand-in's status for the app's version, 4.10.8. */
    private fun versionStatus(status: String) = item("app_versions", "3").addProperty("status", status)

    /**
     * Waits for the sign-in destination first, since it is called straight after launch.
     */
    private fun signIn(activity: MainActivity) {
        assertTrue(AppDevice.settle { AppDevice.destination(activity) == "signInFragment" })
        activity.findViewById<EditText>(R.id.fieldLogin).setText("dispatcher@fleet.test")
        activity.findViewById<EditText>(R.id.fieldPassword).setText("fleet-pass-1")
        activity.findViewById<View>(R.id.buttonSignIn).performClick()
    }

    /**
     * Returns the texts in the order of the ids given, so callers can compare or destructure title
     * and message together.
     */
    private fun texts(activity: MainActivity, vararg ids: Int) = ids.map { activity.findViewById<TextView>(it).text.toString() }

    @Test
    fun unsupportedVersionStopsTheNextStartOnUpdateRequired() = AppDevice.keepingBackend {
        // The status is changed before signing in, and the version is checked again on the
        // relaunch, which is expected to stop on the critical error screen.
        versionStatus("not_supported")
        AppDevice.signedIn()
        val activity = AppDevice.relaunch()
        assertTrue(AppDevice.settle { AppDevice.destination(activity) == "criticalErrorFragment" })
        assertEquals(listOf(activity.getString(R.string.app_update_required), activity.getString(R.string.this_version_is_no_longer_supported)),
            texts(activity, R.id.error_title, R.id.error_message))
    }

    @Test
    fun deprecatedVersionWarnsOnTheMainTabs() = AppDevice.keepingBackend {
        versionStatus("deprecated")
        val activity = AppDevice.signedIn()
        val warning = activity.getString(R.string.message_app_is_deprecated)
        // Every shown dialog is searched rather than the latest one, since the main tabs may show
        // other dialogs as well.
        assertTrue(AppDevice.settle {
            ShadowDialog.getShownDialogs().any { it.isShowing && warning in AppDevice.visibleTexts(it.window!!.decorView) }
        })
        assertEquals("mainTabsFragment", AppDevice.destination(activity))
    }

    @Test
    fun lockedAccountShowsTheBlockedScreenWithOnlySignOutAndStaysBlocked() = AppDevice.keepingBackend {
        // The lock is set on the account record before signing in, so the sign-in itself should
        // lead to the blocked screen.
        item("accounts", "1").addProperty("locked", true)
        val activity = AppDevice.launch()
        signIn(activity)
        assertTrue(AppDevice.settle { AppDevice.destination(activity) == "accountBlockedFragment" })
        activity.findViewById<View>(R.id.imageButton).performClick()
        val items = listOf(R.id.drawer_item_livemap, R.id.drawer_item_messages, R.id.drawer_item_equipment, R.id.drawer_item_immobilizers,
            R.id.drawer_item_settings, R.id.drawer_incidents, R.id.drawer_item_support, R.id.drawer_item_sign_out)
        // Of all the listed drawer items only sign-out may be visible; comparing the filtered list
        // with a one-item list checks both what is shown and what is hidden.
        assertTrue(AppDevice.settle { items.filter { activity.findViewById<View>(it).visibility == View.VISIBLE } == listOf(R.id.drawer_item_sign_out) })

        // A relaunch with the saved session must land on the blocked screen again, not only the
        // first sign-in.
        val again = AppDevice.relaunch()
        assertTrue(AppDevice.settle { AppDevice.destination(again) == "accountBlockedFragment" })
    }

    /** Runs block with the app started against another server. */
    private fun onServer(url: String, block: () -> Unit) {
        // The finally block resets the server to null so later tests use the default backend even
        // if the block fails.
        AppDevice.server = url
        try {
            block()
        } finally {
            AppDevice.server = null
        }
    }

    @Test
    fun unreachableServerShowsNoInternet() = onServer("http://fleet-backend.invalid") {
        val activity = AppDevice.launch()
        assertTrue(AppDevice.settle { AppDevice.destination(activity) == "noInternetFragment" })
    }

    @Test
    fun stoppedServerShowsACriticalErrorOnTheNextStart() {
        // A separate backend is started so this test can stop it without touching the one
        // AppDevice.backend serves.
        val server = FleetBackend().start()
        try {
            onServer(server.baseUrl) {
                AppDevice.signedIn()
                // Stopping it after sign-in leaves a saved session whose next start cannot reach
                // the server.
                server.stop()
                val activity = AppDevice.relaunch()
                assertTrue(AppDevice.settle { AppDevice.destination(activity) == "criticalErrorFragment" })
                val (title, message) = texts(activity, R.id.error_title, R.id.error_message)
                assertEquals(activity.getString(R.string.error), title)
                // The message is passed as the assertion message, so a failure shows the text the
                // app actually displayed.
                assertTrue(message, message.startsWith("Failed to connect"))
            }
        } finally {
            // The server is normally already stopped inside the block; runCatching lets a second
            // stop fail without hiding the test's own result.
            runCatching { server.stop() }
        }
    }
}
