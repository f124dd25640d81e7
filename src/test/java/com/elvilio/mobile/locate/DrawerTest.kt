/*
 * Drives the main activity's navigation drawer in a signed-in session, one step after another: it
 * reads the header and badge counts, taps every menu item and checks where each lands, then
 * switches account and signs out. openDrawer and restarted are the shared steps. The first clicks
 * the live map's menu button and advances the main looper frame by frame until the drawer reports
 * open. The second waits for the current activity to finish and relaunches the intent it started,
 * so later steps work on the new activity.
 */
package com.elvilio.mobile.locate

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.elvilio.mobile.module.livemap.MainTabsFragment
import com.elvilio.mobile.module.livemap.tabSearch.TabSearchFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The drawer from the main tabs: who is signed in, its items and badges, the account switch, sign-out. */
@RunWith(RobolectricTestRunner::class)
class DrawerTest {

    /**
     * Runs after every test, pass or fail.
     */
    @After
    fun finish() = AppDevice.finish()

    /** Taps the live map's menu button and plays the drawer's slide (the frames a device would draw). */
    private fun openDrawer(activity: MainActivity) {
        activity.findViewById<View>(R.id.map_navigation_btn).performClick()
        val drawer = activity.findViewById<DrawerLayout>(R.id.drawer_layout)
        assertTrue(AppDevice.settle {
            // Each settle round advances the paused main looper by one 16 ms frame.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            // computeScroll is called by hand because nothing draws here to call it, and the open
            // check below passes only once the slide has run to its end.
            drawer.computeScroll()
            drawer.isDrawerOpen(GravityCompat.START)
        })
    }

    /**
     * Gives null for a view that is not shown, so a hidden badge or header line fails any
     * comparison with expected text.
     */
    private fun text(activity: MainActivity, id: Int) = activity.findViewById<TextView>(id).run { if (isShown) text.toString() else null }

    /** The activity the app starts in place of this one (the drawer restarts MainActivity). */
    private fun restarted(activity: MainActivity): MainActivity {
        // The drawer's action finishes this activity, and the intent it started next is handed to
        // AppDevice.relaunch to get the activity that replaces it.
        assertTrue(AppDevice.settle { activity.isFinishing })
        return AppDevice.relaunch(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun drawerShowsTheUserAndBadgesOpensEachItemSwitchesAccountAndSignsOut() {
        val activity = AppDevice.signedIn()
        openDrawer(activity)
        // first, middle (none) and last name
        assertEquals(listOf("Dana", "Moroz"), text(activity, R.id.user_name)!!.split(" ").filter { it.isNotEmpty() })
        assertEquals("Demo Logistics", text(activity, R.id.user_account_name))
        // two outage messages, one new incident (INC-0001), one unread support answer
        assertTrue(AppDevice.settle {
            // The badges fill in after loading, so all three counts are compared as one list
            // inside settle, in the order messages, incidents, support.
            listOf(R.id.messages_count, R.id.incidents_count, R.id.support_count).map { text(activity, it) } == listOf("2", "1", "1")
        })

        // Pairs each menu view with the destination name it must reach. Equipment and live map
        // both land on mainTabsFragment and differ only in the inner tab, which is checked in the
        // loop.
        val screens = listOf(R.id.drawer_item_messages to "messagesFragment", R.id.drawer_item_immobilizers to "immobilizersListFragment",
            R.id.drawer_item_settings to "settingsFragment", R.id.drawer_item_support to "supportFragment",
            R.id.drawer_incidents to "incidentsFragment", R.id.user_icon to "userSettingsFragment2",
            R.id.drawer_item_equipment to "mainTabsFragment", R.id.drawer_item_livemap to "mainTabsFragment")
        // the seeded admin's account has every feature the menu asks for
        assertTrue(screens.all { activity.findViewById<View>(it.first).visibility == View.VISIBLE })
        for ((item, screen) in screens) {
            activity.findViewById<View>(item).performClick()
            // The expected destination name also serves as the failure message.
            assertTrue(screen, AppDevice.settle { AppDevice.destination(activity) == screen })
            // Equipment shares the live map's destination, so the check looks one level down for
            // the search tab in the tabs' frameLayout.
            if (item == R.id.drawer_item_equipment) {
                val tabs = AppDevice.screen(activity) as MainTabsFragment
                assertTrue(AppDevice.settle { tabs.childFragmentManager.findFragmentById(R.id.frameLayout) is TabSearchFragment })
            }
        }

        // Reopened after the item taps, before the account button is reached.
        openDrawer(activity)
        activity.findViewById<View>(R.id.drawer_account_btn).performClick()
        val accounts = activity.findViewById<RecyclerView>(R.id.drawer_accounts_list)
        // The list must show exactly two accounts; the North Freight row is then found by its
        // text, so adapter order does not matter.
        assertTrue(AppDevice.settle { accounts.isShown && accounts.childCount == 2 })
        (0 until 2).map { accounts.getChildAt(it) }.first { "North Freight" in AppDevice.visibleTexts(it) }.performClick()
        // Switching account restarts the activity, so the rest of the test works on the relaunched
        // one.
        val second = restarted(activity)
        assertTrue(AppDevice.settle { AppDevice.destination(second) == "mainTabsFragment" })
        openDrawer(second)
        assertEquals("North Freight", text(second, R.id.user_account_name))

        // Sign-out also restarts the activity, and the new one must land on signInFragment.
        second.findViewById<View>(R.id.drawer_item_sign_out).performClick()
        val signedOut = restarted(second)
        assertTrue(AppDevice.settle { AppDevice.destination(signedOut) == "signInFragment" })
    }
}
