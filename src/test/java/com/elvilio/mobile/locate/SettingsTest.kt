/*
 * Drives the settings screens from the drawer. It covers the push toggle surviving a relaunch,
 * switching the app language to Spanish, and each profile dialog writing its change into the
 * backend's first user. The language and the date and time display settings are process-wide
 * state, in the default Locale and HelperDate. The fields capture that state when the test
 * instance is built, and finish restores it after AppDevice.finish. The dialog helpers act on
 * whatever AlertDialog ShadowDialog reports as latest: shownDialog waits for it, choose selects a
 * row and confirms, and fill types into fields and confirms. recreatedActivity must be called
 * before the tap that recreates the activity.
 */
package com.elvilio.mobile.locate

import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.elvilio.mobile.module.core.helper.HelperDate
import com.elvilio.mobile.module.settings.model.SettingsFragmentViewModel
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Locale

/** Settings from the drawer: the push toggle, the app language, and the user profile with its edit dialogs. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /**
     * JUnit builds a new instance for each test method, so these values are read before that test
     * changes anything.
     */
    private val locale = Locale.getDefault()
    private val dateFormats = HelperDate.LONG_DATE_FORMAT to HelperDate.SHORT_DATE_FORMAT
    private val use24h = HelperDate.TIME_FORMAT == HelperDate.TIME_FORMAT_24
    private val timeZone = HelperDate.getTimeZoneId()

    /** The language and the user's display settings are process-wide: later tests get them back. */
    @After
    fun finish() {
        AppDevice.finish()
        Locale.setDefault(locale)
        // HelperDate's locale is reset to English, not to the captured default.
        HelperDate.setLocale(Locale.ENGLISH)
        HelperDate.setLongDateFormat(dateFormats.first)
        HelperDate.setShortDateFormat(dateFormats.second)
        HelperDate.setUse24hClock(use24h)
        HelperDate.setTimeZone(timeZone)
    }

    private fun openSettings(activity: MainActivity) {
        activity.findViewById<View>(R.id.drawer_item_settings).performClick()
        assertTrue(AppDevice.settle { AppDevice.destination(activity) == "settingsFragment" })
    }

    private fun shownDialog(): AlertDialog {
        assertTrue(AppDevice.settle { ShadowDialog.getLatestDialog()?.isShowing == true })
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    /** Picks a row of a single-choice dialog (the one that reads [row], or the [index]th), then OK. */
    private fun choose(row: String? = null, index: Int = -1) = shownDialog().run {
        val list = listView
        // With a row text, the position is that of the first adapter item whose toString equals
        // it, and first throws if none does. Without one, index is used as given.
        val at = if (row == null) index else (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == row }
        // performItemClick, given the item's view, position and id, acts as a tap on the ListView
        // row. OK then confirms the choice.
        list.performItemClick(list.adapter.getView(at, null, list), at, list.adapter.getItemId(at))
        getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /** Fills a form dialog's fields and taps OK; returns the dialog (still open when it refuses). */
    private fun fill(vararg fields: Pair<Int, String>): AlertDialog = shownDialog().apply {
        // Fields not listed keep their current text.
        fields.forEach { (id, text) -> findViewById<EditText>(id)!!.setText(text) }
        getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /**
     * The getter reads the backend state on every access, so assertions see what the app has
     * written since.
     */
    private val user: JsonObject get() = AppDevice.backend.state.getAsJsonArray("users")[0].asJsonObject

    private fun userSetting(key: String) = user.getAsJsonObject("displaying_setting").get(key)

    /** The activity the app recreates in the chosen language. */
    private fun recreatedActivity(): () -> MainActivity? {
        // Only MainActivity instances replace the remembered one. The returned function reads
        // whatever was created most recently after registration.
        var latest: MainActivity? = null
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            // Activities of other types leave latest unchanged.
            override fun onActivityCreated(activity: Activity, state: Bundle?) { latest = activity as? MainActivity ?: latest }
            override fun onActivityStarted(activity: Activity) = Unit
            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        })
        return { latest }
    }

    @Test
    fun pushToggleIsKeptAndSpanishShowsTheSettingsInSpanish() {
        var activity = AppDevice.signedIn()
        openSettings(activity)
        val push = activity.findViewById<Switch>(R.id.switch_push_notification)
        assertTrue(AppDevice.settle { push.isChecked })
        push.performClick()
        // The tap asks Firebase to leave the user's alerts topic, which can't finish here (no Play
        // services): the view model gets what Firebase's completion hands it.
        ViewModelProvider(AppDevice.screen(activity)!!)[SettingsFragmentViewModel::class.java].onPushUnsubscribeComplete("alerts_user_1")

        // and the app opened again still has it off
        activity = AppDevice.relaunch()
        assertTrue(AppDevice.settle { AppDevice.destination(activity) == "mainTabsFragment" })
        openSettings(activity)
        val reopened = activity.findViewById<Switch>(R.id.switch_push_notification)
        assertTrue(AppDevice.settle { !reopened.isChecked })

        // Registered before the language tap, so the activity recreated by that tap is caught.
        val recreated = recreatedActivity()
        activity.findViewById<View>(R.id.configure_app_language).performClick()
        choose("Español")
        // The recreated activity must be a new instance, and it must be back on settingsFragment.
        assertTrue(AppDevice.settle { recreated()?.let { it != activity && AppDevice.destination(it) == "settingsFragment" } == true })
        activity = recreated()!!
        // A context carrying the Spanish configuration provides the expected Spanish string.
        val spanish = activity.createConfigurationContext(Configuration(activity.resources.configuration).apply { setLocale(Locale("es")) })
        assertEquals("Español", activity.findViewById<TextView>(R.id.configure_app_language_value).text.toString())
        val pushText = activity.findViewById<Switch>(R.id.switch_push_notification).text.toString()
        assertEquals(spanish.getString(R.string.settings_push_notifications), pushText)
        // Comparing with the application's own string shows the text actually changed language, so
        // the check cannot pass while the app is still in English.
        assertNotEquals(RuntimeEnvironment.getApplication().getString(R.string.settings_push_notifications), pushText)
    }

    @Test
    fun eachProfileDialogReachesTheServerAndAShortPhoneIsRefused() = AppDevice.keepingBackend {
        val activity = AppDevice.signedIn()
        openSettings(activity)
        activity.findViewById<View>(R.id.configure_user_profile).performClick()
        // The profile screen's name text must have loaded before any dialog is opened.
        assertTrue(AppDevice.settle { AppDevice.destination(activity) == "userSettingsFragment" && activity.findViewById<TextView>(R.id.user_full_name)?.text?.contains("Dana") == true })
        fun tap(id: Int) = activity.findViewById<View>(id).performClick()

        tap(R.id.user_full_name_btn)
        fill(R.id.user_first_name to "Daria", R.id.user_last_name to "Koval")
        assertTrue(AppDevice.settle { user.get("first_name").asString == "Daria" && user.get("last_name").asString == "Koval" })

        tap(R.id.user_job_btn)
        fill(R.id.user_job_title to "Fleet manager")
        assertTrue(AppDevice.settle { user.get("job_title").asString == "Fleet manager" })

        tap(R.id.user_phone_number_btn)
        // A three-digit number is refused: the layout shows the too-short error and the dialog
        // stays open, which is why fill returns it.
        val phone = fill(R.id.phone_number_code to "+380", R.id.phone_number_number to "123")
        assertEquals(activity.getString(R.string.phone_number_is_too_short), phone.findViewById<TextInputLayout>(R.id.phoneNumberLayout)!!.error)
        assertTrue(phone.isShowing)
        // This fill reuses the still-open dialog and replaces only the number. The code keeps
        // +380, so the screen shows "(+380) 671234567".
        fill(R.id.phone_number_number to "671234567")
        assertTrue(AppDevice.settle { user.get("phone_number").asString == "671234567" })
        assertTrue(AppDevice.settle { activity.findViewById<TextView>(R.id.user_phone_number).text == "(+380) 671234567" })

        tap(R.id.user_time_zone_btn)
        choose("America/New_York")
        assertTrue(AppDevice.settle { userSetting("time_zone").asString == "America/New_York" })

        tap(R.id.user_date_format_btn)
        choose(index = 2) // the default (the account's European), European, American
        // The chosen position is stored as date_format id 2.
        assertTrue(AppDevice.settle { userSetting("date_format").asJsonObject.get("id").asInt == 2 })

        tap(R.id.user_time_format_btn)
        // The row is found by its resource string, so the lookup follows the app's current
        // language.
        choose(activity.getString(R.string.settings_hours_12))
        assertTrue(AppDevice.settle { !userSetting("use_24_hours_clock").asBoolean })

        tap(R.id.user_reset_password)
        fill(R.id.user_old_password to "fleet-pass-1", R.id.user_new_password to "fleet-pass-2", R.id.user_password_confirm to "fleet-pass-2")
        // The backend records the new password under _password. The success toast is checked
        // separately.
        assertTrue(AppDevice.settle { user.get("_password").asString == "fleet-pass-2" })
        assertTrue(AppDevice.settle { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.success) })
    }

    @Test
    fun okOnTheTimeZoneDialogKeepsAZoneTheListDoesNotHave() = AppDevice.keepingBackend {
        user.getAsJsonObject("displaying_setting").addProperty("time_zone", "Europe/Kyiv") // the list has only Europe/Kiev
        val activity = AppDevice.signedIn()
        openSettings(activity)
        activity.findViewById<View>(R.id.configure_user_profile).performClick()
        // The profile must show the zone the list lacks before its dialog is opened.
        assertTrue(AppDevice.settle { AppDevice.destination(activity) == "userSettingsFragment" && activity.findViewById<TextView>(R.id.user_time_zone)?.text == "Europe/Kyiv" })
        activity.findViewById<View>(R.id.user_time_zone_btn).performClick()
        val dialog = shownDialog()
        // OK is tapped without choosing any row. The dialog closes, and the stored and shown zone
        // both keep Europe/Kyiv.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(AppDevice.settle { !dialog.isShowing })
        assertEquals("Europe/Kyiv", userSetting("time_zone").asString)
        assertEquals("Europe/Kyiv", activity.findViewById<TextView>(R.id.user_time_zone).text.toString())
    }
}
