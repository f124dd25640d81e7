/*
 * Opens Messages from the drawer and checks the single system group row. Tapping that row opens
 * the outage list, which shows the backend's two messages. rows reads the visible texts of each
 * laid-out child of the current screen's recycler_view, and each read follows an AppDevice.settle
 * wait.
 */
package com.elvilio.mobile.locate

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Messages from the drawer: the system group and its outage list. */
@RunWith(RobolectricTestRunner::class)
class MessagesTest {

    @After
    fun finish() = AppDevice.finish()

    private fun rows(activity: MainActivity): List<List<String>> {
        val list = AppDevice.screen(activity)!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        return (0 until list.childCount).map { AppDevice.visibleTexts(list.getChildAt(it)) }
    }

    @Test
    fun systemMessagesOpenTheOutageListWithTheServersMessages() {
        val activity = AppDevice.signedIn()
        activity.findViewById<View>(R.id.drawer_item_messages).performClick()
        assertTrue(AppDevice.settle { AppDevice.destination(activity) == "messagesFragment" && rows(activity).isNotEmpty() })
        // The group row shows its letter, its name and a count of 2, matching the two outage rows
        // checked next.
        assertEquals(listOf(listOf("S", "System", "2")), rows(activity))

        AppDevice.screen(activity)!!.requireView().findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0).performClick()
        assertTrue(AppDevice.settle { AppDevice.destination(activity) == "messagesOutage" && rows(activity).size == 2 })
        // The pairs are compared as a set, so the test does not depend on the order of the outage
        // list.
        assertEquals(
            setOf("Service update" to "Maintenance finished, all services are up.", "Planned work" to "Planned maintenance tonight."),
            rows(activity).map { it[0] to it[1] }.toSet()
        )
    }
}
