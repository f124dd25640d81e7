/*
 * Drives the incidents module through MainActivity under Robolectric and checks each screen
 * against the JSON state held by AppDevice.backend. The helpers open the inbox from the drawer,
 * open a row's details, and open and close the status filter. Each helper waits with
 * AppDevice.settle for a navigation destination before it reads that screen's data binding, so the
 * inbox must be open before details or the filter are used. Tests edit the backend state before or
 * during a flow and read status fields back after the app acts. After every test, the function
 * returned by keepStandInState runs, and then AppDevice.finish.
 */
package com.elvilio.mobile.locate

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.elvilio.mobile.module.history.equipment.EquipmentHistoryFragment
import com.elvilio.mobile.module.incidents.databinding.IncidentDetailsBinding
import com.elvilio.mobile.module.incidents.databinding.IncidentTimelineBinding
import com.elvilio.mobile.module.incidents.databinding.IncidentsBinding
import com.elvilio.mobile.module.incidents.databinding.IncidentsFilterBinding
import com.elvilio.mobile.module.incidents.model.IncidentEventModel
import com.elvilio.mobile.module.incidents.model.IncidentListItemModel
import com.elvilio.mobile.module.incidents.ui.IncidentPointInfoFragment
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Incidents from the app's start: the drawer's inbox, its status filter, details, status changes, point info, timeline and map. */
@RunWith(RobolectricTestRunner::class)
class IncidentsTest {

    /**
     * One JsonObject is shared by setup and assertions. Tests change it directly by adding
     * incidents, events and status changes or removing an incident, and the app's screens are then
     * expected to reflect those changes.
     */
    private val state = AppDevice.backend.state
    /**
     * This is taken at construction, before any test body edits state, so the returned function
     * can run in finish.
     */
    private val restoreStandIn = AppDevice.keepStandInState()

    @After
    fun finish() {
        restoreStandIn()
        AppDevice.finish()
    }

    /**
     * Looks up an incident by its numeric id and throws NoSuchElementException if none matches.
     * For that reason incident(2) is read before it is removed in the status-change test, and
     * never after.
     */
    private fun incident(id: Int): JsonObject = state.getAsJsonArray("incidents").map { it.asJsonObject }.first { it.get("id").asInt == id }

    /**
     * The !! throws if the current screen's root carries no IncidentsBinding, so callers first
     * settle on the incidentsFragment destination.
     */
    private fun inbox(activity: MainActivity) = DataBindingUtil.getBinding<IncidentsBinding>(AppDevice.screen(activity)!!.requireView())!!

    /**
     * Only IncidentListItemModel entries are counted and any other item kinds are dropped. A list
     * that is still unset yields an empty list rather than null.
     */
    private fun inboxIds(activity: MainActivity): List<Int> =
        inbox(activity).vm!!.items.value.orEmpty().filterIsInstance<IncidentListItemModel>().map { it.id }

    /**
     * count defaults to 2, the number of incidents in the base state. The wait needs both the
     * destination and that many loaded items, so a test that adds incidents passes the size of the
     * first page instead.
     */
    private fun openInbox(activity: MainActivity, count: Int = 2): IncidentsBinding {
        activity.findViewById<View>(R.id.drawer_incidents).performClick()
        assertTrue(AppDevice.settle { AppDevice.destination(activity) == "incidentsFragment" && inboxIds(activity).size == count })
        return inbox(activity)
    }

    /** The list's row for the item at this adapter position. */
    private fun row(list: RecyclerView, position: Int): View {
        // The RecyclerView binds rows only after layout, so the wait keeps
        // findViewHolderForAdapterPosition from returning null for a row not yet laid out.
        assertTrue(AppDevice.settle { list.findViewHolderForAdapterPosition(position) != null })
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun openIncident(activity: MainActivity, position: Int): IncidentDetailsBinding {
        // Tapping a row is what navigates. Position 0 is the newest incident, because the inbox
        // orders incidents by descending id.
        row(inbox(activity).recyclerView, position).performClick()
        assertTrue(AppDevice.settle { AppDevice.destination(activity) == "incidentDetailsFragment" })
        val details = DataBindingUtil.getBinding<IncidentDetailsBinding>(AppDevice.screen(activity)!!.requireView())!!
        // The second condition requires the adapter to hold exactly the event items. Tests that
        // then read rows therefore see the full list, not a partial bind.
        assertTrue(AppDevice.settle { events(details).isNotEmpty() && details.recyclerView.adapter!!.itemCount == events(details).size })
        return details
    }

    private fun events(details: IncidentDetailsBinding) = details.vm!!.items.value.orEmpty().filterIsInstance<IncidentEventModel>()

    /**
     * The up arrow is taken to be the toolbar's first ImageButton child, and first throws if the
     * toolbar has none.
     */
    private fun navigateUp(toolbar: Toolbar) =
        (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton }.performClick()


    /**
     * Matches by exact text and skips hidden buttons, so a duplicate label on a screen behind does
     * not match. It throws if no shown button has the text.
     */
    private fun button(root: View, text: String): Button =
        AppDevice.views(root).filterIsInstance<Button>().first { it.isShown && it.text.toString() == text }

    private fun text(id: Int): String = RuntimeEnvironment.getApplication().getString(id)

    private fun openFilter(activity: MainActivity): IncidentsFilterBinding {
        // performIdentifierAction runs the menu item's action directly, without opening an
        // overflow popup.
        inbox(activity).toolbar.menu.performIdentifierAction(R.id.filter, 0)
        assertTrue(AppDevice.settle { AppDevice.destination(activity) == "incidentsFilterFragment" })
        return DataBindingUtil.getBinding(AppDevice.screen(activity)!!.requireView())!!
    }

    private fun closeFilter(activity: MainActivity, filter: IncidentsFilterBinding) {
        // Leaving through the up arrow is the path after which the inbox's items are expected to
        // follow the filter.
        navigateUp(filter.toolbar)
        assertTrue(AppDevice.settle { AppDevice.destination(activity) == "incidentsFragment" })
    }

    @Test
    fun inboxListsIncidentsAndLoadsTheNextPageOnScrolling() {
        // 25 incidents: the inbox loads 20 first, the rest when the list is scrolled to its end
        val incidents = state.getAsJsonArray("incidents")
        // Each new incident copies incident 1 and gets a code zero-padded to four digits; for
        // example, id 7 gives INC-0007. Each also gets one event copied from the first event and
        // linked to it by _incident_id.
        val events = state.getAsJsonArray("incident_events")
        for (id in 3..25) {
            incidents.add(incident(1).deepCopy().apply { addProperty("id", id); addProperty("code", "INC-%04d".format(id)) })
            events.add(events[0].deepCopy().apply { asJsonObject.addProperty("_incident_id", id) })
        }
        val activity = AppDevice.signedIn()
        val list = openInbox(activity, 20).recyclerView
        // With ids descending and a first page of 20, the 25 incidents give ids 25 down to 6.
        assertEquals((25 downTo 6).toList(), inboxIds(activity))

        // Scrolling far past the end reaches the list's last row, which is what loads the
        // remaining ids, 5 to 1.
        list.scrollBy(0, 100_000)
        assertTrue(AppDevice.settle { inboxIds(activity) == (25 downTo 1).toList() })
        // Position 24 is the last of the 25 items. Incident 2 (Car 03, in progress) sits one row
        // above the last, and incident 1 (Truck 01, new) is the last row.
        list.scrollToPosition(24)
        assertTrue(AppDevice.settle {
            val rows = (0 until list.childCount).map { AppDevice.visibleTexts(list.getChildAt(it)) }
            rows.any { it.containsAll(listOf("Car 03", text(R.string.badge_in_progress))) } && rows.last().containsAll(listOf("Truck 01", text(R.string.badge_new)))
        })
    }

    @Test
    fun statusFilterKeepsOneStatusThenSelectsAll() {
        val activity = AppDevice.signedIn()
        openInbox(activity)

        openFilter(activity).run {
            // The four switches are expected in this order, each labelled with the matching badge
            // string.
            assertEquals(listOf(R.string.badge_new, R.string.badge_in_progress, R.string.badge_resolved, R.string.badge_dismissed).map { text(it) },
                listOf(stateNew, stateInProgress, stateResolved, stateDismissed).map { it.text.toString() })
            // data-bound switches: each tap reaches the filter's view model
            stateNew.performClick()
            // After new, resolved and dismissed are turned off, only in progress remains on. In
            // the base state that leaves incident 2 alone.
            stateResolved.performClick()
            stateDismissed.performClick()
            assertEquals(false, vm!!.stateNew.value)
            assertEquals(true, vm!!.stateInProgress.value)
            closeFilter(activity, this)
        }
        assertTrue(AppDevice.settle { inboxIds(activity) == listOf(2) })

        openFilter(activity).run {
            // select_all turns every status back on, so both base incidents return after closing.
            toolbar.menu.performIdentifierAction(R.id.select_all, 0)
            closeFilter(activity, this)
        }
        assertTrue(AppDevice.settle { inboxIds(activity).size == 2 })
    }

    @Test
    fun detailsOfTwoIncidentsShowTheirEvents() {
        val activity = AppDevice.signedIn()
        openInbox(activity)

        // INC-0002 (newest first): Car 03, in progress, one event with a media task
        openIncident(activity, 0).run {
            assertEquals("Car 03", toolbar.subtitle)
            // The title ends with the event count in parentheses, matching the one or two events
            // asserted below.
            assertTrue(toolbar.title.endsWith("(1)"))
            assertTrue(AppDevice.visibleTexts(root).containsAll(listOf("INC-0002", text(R.string.badge_in_progress))))
            assertEquals(1, events(this).size)
        }
        // Back from details must land on the inbox again before the next row can be tapped.
        activity.onBackPressed()
        assertTrue(AppDevice.settle { AppDevice.destination(activity) == "incidentsFragment" })

        // INC-0001: Truck 01, new, its two speeding events
        openIncident(activity, 1).run {
            assertEquals("Truck 01", toolbar.subtitle)
            assertTrue(toolbar.title.endsWith("(2)"))
            assertTrue(AppDevice.visibleTexts(root).containsAll(listOf("INC-0001", text(R.string.badge_new))))
            assertEquals(2, events(this).size)
        }
    }

    /**
     * Opens the action's note dialog, types the note and presses the positive button
     * (android.R.id.button1). The dialog is returned so callers can check whether it stayed open.
     */
    private fun enterNote(root: View, actionButton: String, note: String): Dialog {
        button(root, actionButton).performClick()
        assertTrue(AppDevice.settle { ShadowDialog.getLatestDialog()?.isShowing == true })
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.note).setText(note)
        dialog.findViewById<View>(android.R.id.button1).performClick()
        return dialog
    }

    @Test
    fun changeStatusRefusesALongNoteReachesTheStandInAndReportsAMissingIncident() {
        val activity = AppDevice.signedIn()
        openInbox(activity)

        openIncident(activity, 1).run {
            // a note over 200 characters is refused: the dialog stays and nothing is sent
            val dialog = enterNote(root, text(R.string.incidents_action_start_working), "x".repeat(201))
            // Idling the main looper runs any posted work, so a dialog still showing afterwards
            // means the refusal is final, not merely pending.
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(dialog.isShowing)
            // An unchanged status shows that the refused note produced no change on the backend.
            assertEquals("new", incident(1).get("status").asString)

            // The same dialog is reused: a note within the limit is typed and confirmed again.
            dialog.findViewById<EditText>(R.id.note).setText("Driver called, on the way")
            dialog.findViewById<View>(android.R.id.button1).performClick()
            assertTrue(AppDevice.settle { !dialog.isShowing && text(R.string.badge_in_progress) in AppDevice.visibleTexts(root) })
            assertEquals("in_progress", incident(1).get("status").asString)
            // The note is stored as the last entry of the incident's incident_change_statuses.
            assertEquals("Driver called, on the way", incident(1).getAsJsonArray("incident_change_statuses").last().asJsonObject.get("note").asString)
        }
        activity.onBackPressed()
        // the inbox shows the new status without a reload
        assertTrue(AppDevice.settle {
            AppDevice.destination(activity) == "incidentsFragment" &&
                text(R.string.badge_in_progress) in AppDevice.visibleTexts(row(inbox(activity).recyclerView, 1))
        })

        // INC-0002 is removed on the server while its details are open: resolving it shows the server's error
        openIncident(activity, 0).run {
            // The incident is removed after its details are loaded, so the screen still shows it
            // when the resolve request is sent.
            state.getAsJsonArray("incidents").remove(incident(2))
            val dialog = enterNote(root, text(R.string.incidents_action_resolve), "Resolved on site")
            // Once the note dialog closes, a newer dialog must be showing. That dialog carries the
            // server's error text checked below.
            assertTrue(AppDevice.settle { !dialog.isShowing && ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing })
            assertTrue("Couldn't find Incident" in AppDevice.visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView))
        }
    }

    @Test
    fun pointInfoFromAnEventRowAndTheTimelineOfStatusChanges() {
        // INC-0002 was taken up, then handed to the day shift
        val changes = incident(2).getAsJsonArray("incident_change_statuses")
        // The copy gets id 2 and a new note, giving two status changes that are both in progress.
        // The timeline must therefore show the in-progress badge twice.
        changes.add(changes[0].deepCopy().apply { asJsonObject.addProperty("id", 2); asJsonObject.addProperty("note", "Handed to the day shift") })
        val activity = AppDevice.signedIn()
        openInbox(activity)

        // INC-0001's latest event (08:22) is listed first
        openIncident(activity, 1).run {
            // Row 0 holds the latest event, and its details button leads to point info.
            button(row(recyclerView, 0), text(R.string.incident_details)).performClick()
        }
        assertTrue(AppDevice.settle { AppDevice.destination(activity) == "incidentPointInfoFragment" })
        // The point info fragment is found by type among the nav host fragment's children, and
        // single() fails unless exactly one exists.
        val info = activity.supportFragmentManager.findFragmentById(R.id.app_nav_fragment)!!.childFragmentManager.fragments
            .filterIsInstance<IncidentPointInfoFragment>().single()
        // point p4 (08:30), the first after the event; its address as the stand-in geocodes it
        val expected = listOf(text(R.string.speed), "40.0 km/h", text(R.string.max_speed), "50.0 km/h", text(R.string.heading), "E",
            text(R.string.fuel_level), "333 L", text(R.string.address), "50.46700, 30.58800")
        // This is exact list equality, so the order and number of visible texts both matter.
        assertTrue(AppDevice.settle { AppDevice.visibleTexts(info.requireView()) == expected })
        activity.onBackPressed()
        assertTrue(AppDevice.settle { AppDevice.destination(activity) == "incidentDetailsFragment" })
        activity.onBackPressed()
        assertTrue(AppDevice.settle { AppDevice.destination(activity) == "incidentsFragment" })

        // The timeline is reached through the incidentDetails menu item on the details toolbar of
        // incident 2.
        openIncident(activity, 0).toolbar.menu.performIdentifierAction(R.id.incidentDetails, 0)
        assertTrue(AppDevice.settle { AppDevice.destination(activity) == "incidentTimelineFragment" })
        val timeline = DataBindingUtil.getBinding<IncidentTimelineBinding>(AppDevice.screen(activity)!!.requireView())!!
        assertTrue(AppDevice.settle { timeline.recyclerView.childCount > 0 })
        assertEquals("Car 03", timeline.toolbar.subtitle)
        // Texts are trimmed before counting, so padding around a badge label does not hide a
        // match.
        val texts = AppDevice.visibleTexts(timeline.recyclerView).map { it.trim() }
        assertEquals(2, texts.count { it == text(R.string.badge_in_progress) })
        assertTrue(texts.containsAll(listOf("Calling the driver", "Handed to the day shift", "Dana Moroz")))
    }

    @Test
    fun showOnMapOpensTheVehiclesHistoryAtTheIncidentsPoint() {
        val activity = AppDevice.signedIn()
        openInbox(activity)

        openIncident(activity, 1).run {
            button(row(recyclerView, 0), text(R.string.show_on_map)).performClick()
        }
        assertTrue(AppDevice.settle { AppDevice.destination(activity) == "equipmentHistoryFragment" })
        val history = AppDevice.screen(activity) as EquipmentHistoryFragment
        // the day's Speeding start at 08:20 (point p3) is selected
        assertTrue(AppDevice.settle { history.viewModel.currentEventModel != null })
        // equipmentId 1 is Truck 01, the vehicle of incident 1, whose event row was used.
        assertEquals(1, history.requireArguments().getInt("equipmentId"))
        // The selected history event must sit on point p3, not on the point shown in point info.
        assertEquals("p3", history.viewModel.currentEventModel!!.point.id)
        assertTrue(AppDevice.visibleTexts(history.requireView()).containsAll(listOf("Truck 01", "Speeding start")))
    }
}
