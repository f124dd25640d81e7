/*
 * Exercises the immobilizer screens under Robolectric against the app's backend, whose JSON state
 * the tests edit before signing in and read afterwards to see what was recorded. Each test opens
 * the list from the drawer, then repeatedly calls AppDevice.settle until views reach an expected
 * state before asserting. enterPassword handles the password dialog that arming and disarming
 * open, and immobilizerState reads the resulting state symbol per vehicle. Backend edits are
 * undone in finish through the function captured when the test instance is created.
 */
package com.elvilio.mobile.locate

import android.app.Dialog
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.elvilio.mobile.locate.AppDevice.keepStandInState
import com.elvilio.mobile.locate.EquipmentSteps.settledOn
import com.elvilio.mobile.locate.EquipmentSteps.tap
import com.elvilio.mobile.locate.EquipmentSteps.withText
import com.elvilio.mobile.module.immobilizer.details.ImmobilizerDetailsFragment
import com.elvilio.mobile.module.immobilizer.list.ImmobilizersListFragment
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import com.elvilio.mobile.module.immobilizer.R as ImR

/** The immobilizer jobs from the app's start: the drawer's list, arming two, details with the history and logs, disarming. */
@RunWith(RobolectricTestRunner::class)
class ImmobilizersTest {

    /**
     * Live backend JSON, shared by both the app and the test, so changes made by the screens show
     * up here.
     */
    private val state = AppDevice.backend.state
    /**
     * Obtained before any test body edits state; calling it in finish undoes edits such as
     * removing a model name.
     */
    private val restoreStandIn = keepStandInState()

    @After
    fun finish() {
        // Runs even when a test fails, since JUnit always calls the @After method.
        restoreStandIn()
        AppDevice.finish()
    }

    /**
     * Reads only attached children, so the result holds the rows laid out on screen rather than
     * every adapter item.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }
    /**
     * A row's name is its first visible text, for example "Truck 01".
     */
    private fun names(list: RecyclerView) = rows(list).map { AppDevice.visibleTexts(it).first() }

    /** The password dialog the last tap opened: types [password] and taps Proceed; the dialog stays open only while the password is refused. */
    private fun enterPassword(password: String): Dialog {
        // Matching on the password field keeps an earlier AlertDialog, such as a refusal, from
        // being taken as the password dialog.
        assertTrue(AppDevice.settle { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(ImR.id.password_field) != null } == true })
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(ImR.id.password_field)!!.setText(password)
        dialog.findViewById<View>(ImR.id.btn_proceed)!!.performClick()
        // An always-true condition is passed just to let queued work run before the caller
        // inspects the dialog.
        AppDevice.settle { true }
        return dialog
    }

    /**
     * Selects the equipment entry by id, throwing if none matches, and returns its immobilizer
     * state symbol such as "armed" or "mobile".
     */
    private fun immobilizerState(equipmentId: Int) = state.getAsJsonArray("equipment").map { it.asJsonObject }
        .first { it["id"].asInt == equipmentId }.getAsJsonObject("immobilizer").getAsJsonObject("immobilizer_state")["symbol"].asString

    @Test
    fun searchSelectTwoArmThenDetailsHistoryLogsAndDisarm() {
        val activity = AppDevice.signedIn()
        activity.findViewById<View>(R.id.drawer_item_immobilizers).performClick()
        settledOn(activity, "immobilizersListFragment")
        val screen = AppDevice.screen(activity)!!.requireView()
        val list = screen.findViewById<RecyclerView>(ImR.id.recycler_view)
        // only the vehicles with an immobilizer
        assertTrue(AppDevice.settle { names(list) == listOf("Truck 01", "Car 03") })
        (AppDevice.screen(activity) as ImmobilizersListFragment).toolbar.menu.performIdentifierAction(ImR.id.search, 0)
        // "car" matches "Car 03" despite the case difference and drops "Truck 01".
        screen.findViewById<EditText>(ImR.id.searchField).setText("car")
        assertTrue(AppDevice.settle { names(list) == listOf("Car 03") })
        screen.findViewById<View>(ImR.id.clearTextBtn).performClick()
        assertTrue(AppDevice.settle { names(list) == listOf("Truck 01", "Car 03") })

        // Ticks every visible row, so both vehicles are selected; the assertion below then expects
        // the bottom navigation to be shown.
        rows(list).forEach { it.findViewById<CheckBox>(ImR.id.checkbox).performClick() }
        assertTrue(AppDevice.settle { screen.findViewById<View>(ImR.id.bottom_navigation).isShown })
        screen.findViewById<View>(ImR.id.arm).performClick()
        // an empty password is refused in the dialog, a wrong one by the server, and neither is sent on
        val dialog = enterPassword("")
        assertTrue(dialog.isShowing)
        assertEquals("Please enter password", dialog.findViewById<TextInputLayout>(ImR.id.passwordFieldLayout)!!.error)
        enterPassword("wrong-pass")
        assertTrue(AppDevice.settle { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        val refusal = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Password not valid", refusal.findViewById<TextView>(android.R.id.message)!!.text.toString())
        refusal.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Neither refused attempt left a stored request.
        assertEquals(0, state.getAsJsonArray("immobilizer_requests").size())
        screen.findViewById<View>(ImR.id.arm).performClick()
        enterPassword("fleet-pass-1")
        assertTrue(AppDevice.settle { immobilizerState(1) == "armed" && immobilizerState(3) == "armed" })
        // One request per selected vehicle, so two in all.
        assertEquals(2, state.getAsJsonArray("immobilizer_requests").size())

        // the truck's details: its request history, and a request's communication logs
        tap(list, "Truck 01")
        settledOn(activity, "immobilizerDetailsFragment")
        val details = AppDevice.screen(activity)!!.requireView()
        assertTrue(AppDevice.settle { withText(details, "Completed") != null })
        tap(details, "Completed")
        // Waits by content because the logs dialog may show before its entries have loaded.
        assertTrue(AppDevice.settle { (ShadowDialog.getLatestDialog() as? AlertDialog)?.let { "Status confirmed" in AppDevice.visibleTexts(it.window!!.decorView) } == true })
        val logs = ShadowDialog.getLatestDialog() as AlertDialog
        val lines = AppDevice.visibleTexts(logs.window!!.decorView)
        // Passing lines as the message prints every visible text if the check fails.
        assertTrue("$lines", lines.containsAll(listOf("Communication logs", "Registered", "Available", "Status confirmed")))
        logs.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        details.findViewById<View>(ImR.id.button_disarm).performClick()
        enterPassword("fleet-pass-1")
        // Disarming sets the truck back to "mobile" and the details screen then offers arm instead
        // of disarm.
        assertTrue(AppDevice.settle { immobilizerState(1) == "mobile" && details.findViewById<View>(ImR.id.button_arm).isShown })
        assertFalse(details.findViewById<View>(ImR.id.button_disarm).isShown)
    }

    @Test
    fun detailsWithoutTheRequestHistoryShowNoSpinnerOnceLoaded() {
        // the user may not read state-change requests
        state.getAsJsonObject("adjustment").getAsJsonArray("_models").remove(JsonPrimitive("ImmobilizerStateChangeRequest"))
        val activity = AppDevice.signedIn()
        activity.findViewById<View>(R.id.drawer_item_immobilizers).performClick()
        settledOn(activity, "immobilizersListFragment")
        val list = AppDevice.screen(activity)!!.requireView().findViewById<RecyclerView>(ImR.id.recycler_view)
        assertTrue(AppDevice.settle { "Truck 01" in names(list) })
        tap(list, "Truck 01")
        settledOn(activity, "immobilizerDetailsFragment")
        val details = AppDevice.screen(activity) as ImmobilizerDetailsFragment
        // The screen counts as loaded once the vehicle name shows and the loading view is hidden.
        assertTrue(AppDevice.settle { withText(details.requireView(), "Truck 01") != null && !details.loadingView.isShown })
        // Without permission to read requests, the history list must still not be left refreshing.
        assertFalse(details.listView.swipeRefreshLayout.isRefreshing)
    }
}
