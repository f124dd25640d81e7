/*
 * Runs the equipment screens from a signed-in start and checks both what the UI shows and what
 * lands in AppDevice.backend's JSON state. Each test reaches the vehicle through the
 * EquipmentSteps helpers (openDetails, tap, field, pick, settledOn) and acts on it. It then reads
 * state arrays such as equipment and lock_requests to confirm the app's effect. A snapshot of that
 * state is kept when the test instance is created, and its restore function runs in finish before
 * AppDevice.finish, so one test's edits do not reach the next.
 */
package com.elvilio.mobile.locate

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.elvilio.mobile.module.livemap.tabSearch.equipment.EquipmentListFragment
import com.github.mikephil.charting.charts.LineChart
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.elvilio.mobile.locate.AppDevice.keepStandInState
import com.elvilio.mobile.locate.EquipmentSteps.chooseFromHeaderMenu
import com.elvilio.mobile.locate.EquipmentSteps.field
import com.elvilio.mobile.locate.EquipmentSteps.fieldError
import com.elvilio.mobile.locate.EquipmentSteps.find
import com.elvilio.mobile.locate.EquipmentSteps.headerMenu
import com.elvilio.mobile.locate.EquipmentSteps.hints
import com.elvilio.mobile.locate.EquipmentSteps.latestDialog
import com.elvilio.mobile.locate.EquipmentSteps.openDetails
import com.elvilio.mobile.locate.EquipmentSteps.pick
import com.elvilio.mobile.locate.EquipmentSteps.settledOn
import com.elvilio.mobile.locate.EquipmentSteps.tap
import com.elvilio.mobile.locate.EquipmentSteps.withText
import com.elvilio.mobile.module.equipment.R as EqR

/** Equipment from the app's start: details cards, lock activation, create, edit hub and its forms, delete. */
@RunWith(RobolectricTestRunner::class)
class EquipmentTest {

    /**
     * The JSON state is held by reference, and the assertions read it after each action to see
     * what the app sent.
     */
    private val state = AppDevice.backend.state
    /**
     * JUnit creates a new instance for every test method, so this snapshot is taken fresh before
     * each test.
     */
    private val restoreStandIn = keepStandInState()

    @After
    fun finish() {
        // The backend state is put back before AppDevice.finish.
        restoreStandIn()
        AppDevice.finish()
    }

    /**
     * Looks a row up by its numeric id field and gives null once the row is gone, which the delete
     * test relies on.
     */
    fun equipment(id: Int) = state.getAsJsonArray("equipment").map { it.asJsonObject }.firstOrNull { it["id"].asInt == id }


    @Test
    fun detailsShowTheCardsEachVehicleHas() {
        val activity = AppDevice.signedIn()
        // a fuel reading in the last three hours, which the fuel card charts
        AppDevice.backend.moveVehicle(1, 50.4501, 30.5234, speed = 0.0)
        val truck = openDetails(activity, "Truck 01")
        // The driver and lock rows arrive after the panel header, so the test waits for both
        // before taking one snapshot of the shown texts.
        assertTrue(AppDevice.settle { "Ivan Bondar" in AppDevice.visibleTexts(truck) && "Rear door lock" in AppDevice.visibleTexts(truck) })
        val texts = AppDevice.visibleTexts(truck)
        for (t in listOf("Truck 01", "Trucks", "History", "Immobilizer", "Live video", "12 Khreshchatyk St, Kyiv", "Driver", "Ivan Bondar",
                "Rear door lock", "Cargo bay", "4.2 ℃"))
            assertTrue("$t in $texts", t in texts)
        // The chart must hold exactly one point, y = 310, which is the reading placed by
        // moveVehicle above.
        assertTrue(AppDevice.settle { truck.findViewById<LineChart>(EqR.id.chart).data?.getDataSetByIndex(0)?.values?.map { it.y } == listOf(310f) })

        val car = openDetails(activity, "Car 03")
        assertTrue(AppDevice.settle { "GPS position" in AppDevice.visibleTexts(car) && AppDevice.visibleTexts(car).any { it.startsWith("50.44") } })
        val carTexts = AppDevice.visibleTexts(car)
        for (t in listOf("Car 03", "History", "Immobilizer", "Live video")) assertTrue("$t in $carTexts", t in carTexts)
        // Car 03's panel must lack these cards.
        for (t in listOf("Rear door lock", "Cargo bay", "Driver")) assertFalse("$t in $carTexts", t in carTexts)
        // findViewById returning null shows that the fuel chart is not in Car 03's panel at all.
        assertEquals(null, car.findViewById<View>(EqR.id.chart))
    }

    @Test
    fun confirmingALockRowSendsTheActivationAndTheCardShowsItsResult() {
        val activity = AppDevice.signedIn()
        val truck = openDetails(activity, "Truck 01")
        // the card renders its rows anew on each change: the row is looked up each time
        val row = { withText(truck, "Rear door lock")?.parent as ViewGroup? }
        // Waits until the lock row can take a tap.
        assertTrue(AppDevice.settle { row()?.isEnabled == true })
        tap(truck, "Rear door lock")
        // The tap opens a confirmation AlertDialog, and its positive button sends the activation.
        latestDialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // while the request runs the row shows its progress and takes no taps
        assertTrue(AppDevice.settle { row()?.isEnabled == false && row()!!.getChildAt(1).visibility == View.VISIBLE })
        // The app shows a confirmation message once the command is sent.
        assertTrue(AppDevice.settle { "Command sent" in AppDevice.visibleTexts(activity.window.decorView) })
        val requests = state.getAsJsonArray("lock_requests")
        // Exactly one request must be recorded, and it must be aimed at lock id 1.
        assertEquals(1, requests.size())
        assertEquals(1, requests[0].asJsonObject.getAsJsonObject("electromechanical_lock")["id"].asInt)
        // the stand-in reports the request done over the socket: the row is ready again
        assertTrue(AppDevice.settle { row()?.isEnabled == true && row()!!.getChildAt(1).visibility == View.GONE })
        // requests[0] is read again after the socket update, and its state must now be done.
        assertEquals("done", requests[0].asJsonObject["state"].asString)
    }

    @Test
    fun createRefusesAnEmptyNameThenSavesTheVehicleWithGroupAndDevice() {
        val activity = AppDevice.signedIn()
        activity.findViewById<View>(R.id.tabSearchFragment).performClick()
        // The add button is waited on because the list fragment and its binding are created after
        // the tab click.
        assertTrue(AppDevice.settle { find<EquipmentListFragment>(activity)?.binding?.fabAddEquipment?.isShown == true })
        find<EquipmentListFragment>(activity)!!.binding!!.fabAddEquipment.performClick()
        settledOn(activity, "createEquipmentFragment")
        val form = AppDevice.screen(activity)!!.requireView()
        // Save is first pressed only after the Device list has rows, so the form has finished
        // loading when the empty name is refused.
        assertTrue(AppDevice.settle { (field(form, "Device") as AutoCompleteTextView).adapter?.count ?: 0 > 0 })
        tap(form, "Save")
        assertTrue(AppDevice.settle { fieldError(form, "Name") != null })
        // The count is taken after the refused save, so the next check counts only the second
        // save.
        val before = state.getAsJsonArray("equipment").size()
        field(form, "Name").setText("Truck 05")
        pick(form, "Group name", "Vans")
        pick(form, "Device", "860000000001006") // Tracker 6, the one free device
        tap(form, "Save")
        assertTrue(AppDevice.settle { state.getAsJsonArray("equipment").size() == before + 1 })
        // The new row is looked up as id before + 1, which relies on the seeded equipment ids
        // running from 1 with no gaps.
        val created = equipment(before + 1)!!
        assertEquals("Truck 05", created["name"].asString)
        // The picked group Vans must be stored as group id 2, and the picked device as device id
        // 6.
        assertEquals(2, created.getAsJsonObject("equipment_group")["id"].asInt)
        assertEquals(6, created["_device_id"].asInt)
    }

    /** Taps the edit hub's row [title], lets [edit] fill the form, saves it and waits to be back on the hub. */
    private fun editForm(activity: MainActivity, title: String, edit: (View) -> Unit) {
        tap(AppDevice.screen(activity)!!.requireView(), title)
        // Leaving the hub shows up as the destination changing away from editEquipmentFragment
        // while the new screen is resumed.
        assertTrue(AppDevice.settle { AppDevice.destination(activity) != "editEquipmentFragment" && AppDevice.screen(activity)?.isResumed == true })
        val form = AppDevice.screen(activity)!!.requireView()
        // The settle result is not asserted, so the form is filled even if the loading view never
        // hides.
        AppDevice.settle { form.findViewById<View>(R.id.loading)?.isShown != true }
        edit(form)
        save(form)
        // Saving must pop back to the hub, ready for the next row.
        settledOn(activity, "editEquipmentFragment")
    }

    /**
     * Runs the toolbar's save menu action as if its item were tapped.
     */
    private fun save(form: View) = form.findViewById<Toolbar>(EqR.id.toolbar).menu.performIdentifierAction(EqR.id.save, 0)

    @Test
    fun editHubFormsEachReachTheStandIn() {
        val activity = AppDevice.signedIn()
        val truck = openDetails(activity, "Truck 01")
        chooseFromHeaderMenu(truck, EqR.id.edit)
        settledOn(activity, "editEquipmentFragment")
        // A function rather than a value, so each check re-reads Truck 01 from the state after its
        // save.
        val truck01 = { equipment(1)!! }

        editForm(activity, "General information") {
            // the form is filled once its lists are fetched, over what was typed before
            assertTrue(AppDevice.settle { field(it, "Name").text.toString() == "Truck 01" })
            field(it, "Name").setText("Truck 01A")
        }
        assertEquals("Truck 01A", truck01()["name"].asString)
        editForm(activity, "Marker") {
            val colors = it.findViewById<RecyclerView>(EqR.id.colors)
            assertTrue(AppDevice.settle { colors.childCount > 2 })
            // The third colour swatch, which must be stored as #FFC107.
            colors.getChildAt(2).performClick()
        }
        assertEquals("#FFC107", truck01()["hex_color"].asString)
        editForm(activity, "Vehicle details") { form ->
            // the countries come first: a save while they load does nothing
            assertTrue(AppDevice.settle { (AppDevice.views(form).filterIsInstance<AutoCompleteTextView>().first().adapter?.count ?: 0) > 0 })
            // A year of 1800 must be refused. Only 2020, typed after the error shows, is saved
            // when editForm calls save.
            field(form, "Vehicle year").setText("1800")
            save(form)
            assertTrue(AppDevice.settle { fieldError(form, "Vehicle year") != null })
            field(form, "Vehicle year").setText("2020")
        }
        assertEquals(2020, truck01()["vehicle_year"].asInt)
        editForm(activity, "Speeding detection") { field(it, "Speed limit").setText("100") }
        // The form takes km/h and the state holds metres per second: 100 / 3.6 ≈ 27.78, allowed to
        // differ by 0.01.
        assertEquals(100 / 3.6, truck01()["speeding_threshold"].asDouble, 0.01)
        editForm(activity, "Equipment settings") { field(it, "Average fuel consumption").setText("30") }
        assertEquals(30.0, truck01()["average_fuel_consumption"].asDouble, 0.01)
        editForm(activity, "Custom fields") {
            assertTrue(AppDevice.settle { "Fuel type" in hints(it) })
            pick(it, "Fuel type", "Diesel")
        }
        // The custom field is saved as the first property addition, which holds the chosen
        // option's name.
        assertEquals("Diesel", truck01()["property_additions"].asJsonArray[0].asJsonObject.getAsJsonObject("option")["name"].asString)
        editForm(activity, "Notes") { field(it, "Notes").setText("Tyres changed") }
        assertEquals("Tyres changed", truck01()["notes"].asString)
    }

    @Test
    fun deleteShowsWhatGoesWithTheVehicleAndWaitsForConfirmation() {
        val activity = AppDevice.signedIn()
        // an alert on every geofence, besides the seeded one on a landmark
        state.getAsJsonArray("alerts").add(JsonParser.parseString("""{"id":2,"name":"Yard exit","geography_type":"Geofence",
            "equipment":[{"id":1,"name":"Truck 01"}],"all_equipment":false,"alert_geography_notifications":[]}"""))
        val truck = openDetails(activity, "Truck 01")
        // Only Edit and Delete may be visible in the header menu.
        assertEquals(listOf("Edit", "Delete"), headerMenu(truck).filter { it.isVisible }.map { it.title.toString() })
        assertTrue(AppDevice.clickPopupItem(EqR.id.delete))
        settledOn(activity, "equipmentDeletingFragment")
        val screen = AppDevice.screen(activity)!!.requireView()
        // The deleting screen must list both alerts that name Truck 01: the seeded Depot arrival,
        // and the added geofence alert shown as All geofences.
        assertTrue(AppDevice.settle { "Depot arrival" in AppDevice.visibleTexts(screen) })
        assertTrue("All geofences" in AppDevice.visibleTexts(screen))
        val delete = withText(screen, "Delete")!!
        // Delete stays disabled until the confirmation box is checked.
        assertTrue(AppDevice.settle { !delete.isEnabled })
        (withText(screen, "Confirm delete") as CheckBox).performClick()
        assertTrue(AppDevice.settle { delete.isEnabled })
        delete.performClick()
        // equipment(1) becoming null shows that the backend row was removed; the app must then
        // return to the main tabs.
        assertTrue(AppDevice.settle { equipment(1) == null })
        settledOn(activity, "mainTabsFragment")
    }
}
