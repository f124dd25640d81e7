/*
 * Drives the signed-in app's main tabs screen under Robolectric and checks what a user sees:
 * outage dialogs shown in turn, bottom-navigation tab switching with back, the search tab's three
 * list pages with filtering and add buttons, a geofence stored without a colour, and map settings
 * that outlast leaving the tab. Each test starts from AppDevice.signedIn(), and each assertion
 * waits on an AppDevice.settle condition instead of a fixed delay. The private helpers build on
 * one another: tab finds the fragment in MainTabsFragment's frameLayout, open taps a tab and waits
 * through tab, and rows reads a search page's list as visible texts.
 */
package com.elvilio.mobile.locate

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.app.AlertDialog
import android.content.DialogInterface
import android.widget.TextView
import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.elvilio.mobile.module.livemap.tabSearch.equipment.EquipmentListFragment
import com.elvilio.mobile.module.livemap.tabSearch.geofence.GeofencesListFragment
import com.elvilio.mobile.module.livemap.tabSearch.landmark.LandmarksListFragment
import androidx.fragment.app.Fragment
import com.elvilio.mobile.module.livemap.MainTabsFragment
import com.elvilio.mobile.module.livemap.tabMap.TabLiveMap
import com.elvilio.mobile.module.livemap.tabSearch.TabSearchFragment
import com.elvilio.mobile.module.livemap.tabSettings.TabMapSettings

/** The main tabs from the app's start. */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest {

    /**
     * JUnit runs this after every test, whether it passed or failed, so the next test does not
     * inherit this one's activity or dialogs.
     */
    @After
    fun finish() = AppDevice.finish()

    @Test
    fun outageMessagesShowOneAfterAnotherAndOkMarksEachSeen() {
        val activity = AppDevice.signedIn()
        val seen = mutableListOf<String>()
        // Two outage messages are expected. Each round waits for an AlertDialog to show, records
        // its message, taps OK and then clears ShadowDialog.
        repeat(2) {
            // as? gives null while no dialog, or a non-AlertDialog, is the latest one, so the
            // condition is false instead of throwing.
            assertTrue(AppDevice.settle { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            seen += dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // Without the reset, the next round's getLatestDialog could still return the dialog
            // just dismissed.
            ShadowDialog.reset()
        }
        // the last OK fetches again and finds nothing new
        val tabs = AppDevice.screen(activity) as MainTabsFragment
        // The condition turning true means no third message is pending, so the null latest-dialog
        // check below is checked against a settled state.
        assertTrue(AppDevice.settle { tabs.viewModel.newOutageMessage.value == null })
        // The list is compared in the order the dialogs appeared, so this also fixes which message
        // the app shows first.
        assertEquals(listOf("Maintenance finished, all services are up.", "Planned maintenance tonight."), seen)
        assertEquals(null, ShadowDialog.getLatestDialog())
        assertEquals("mainTabsFragment", AppDevice.destination(activity))
    }

    /**
     * Casts the current screen to MainTabsFragment, so it throws on any other destination. It
     * gives null while no fragment fills the container yet.
     */
    private fun tab(activity: MainActivity): Fragment? =
        (AppDevice.screen(activity) as MainTabsFragment).childFragmentManager.findFragmentById(R.id.frameLayout)

    @Test
    fun tabsSwitchAndBackReturnsToMap() {
        val activity = AppDevice.signedIn()
        // The map tab is the one showing right after sign-in.
        assertTrue(AppDevice.settle { tab(activity) is TabLiveMap })
        // Each pair is a bottom-navigation item id and the fragment class it should put in the
        // container. Each pass leaves the map and returns to it.
        for ((item, screen) in listOf(R.id.tabSearchFragment to TabSearchFragment::class.java, R.id.tabMapSettings to TabMapSettings::class.java)) {
            activity.findViewById<View>(item).performClick()
            assertTrue(AppDevice.settle { screen.isInstance(tab(activity)) })
            // Back from a non-map tab returns to the map tab instead of leaving the screen, which
            // the selected-item and destination checks confirm.
            activity.onBackPressed()
            assertTrue(AppDevice.settle { tab(activity) is TabLiveMap })
            assertEquals(R.id.tabLiveMap, activity.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_navigation).selectedItemId)
        }
        assertEquals("mainTabsFragment", AppDevice.destination(activity))
    }

    /**
     * Taps a bottom-navigation item and waits until the container holds a fragment of the given
     * class with its view created, so callers can read its views right away.
     */
    private fun <T : Fragment> open(activity: MainActivity, item: Int, screen: Class<T>): T {
        activity.findViewById<View>(item).performClick()
        assertTrue(AppDevice.settle { screen.isInstance(tab(activity)) && tab(activity)?.view != null })
        return screen.cast(tab(activity))!!
    }

    /** The rows' texts on one page of the search tab. */
    private fun rows(search: TabSearchFragment, page: Class<out Fragment>): List<List<String>> {
        // A page not yet created, or one without a view, yields an empty list instead of failing.
        val list = search.childFragmentManager.fragments.firstOrNull(page::isInstance)?.view?.findViewById<RecyclerView>(R.id.recyclerView)
            ?: return emptyList()
        // Only children the RecyclerView has laid out are read, so rows outside the visible height
        // are missed. This is why a test that counts every row uses a tall screen qualifier.
        return (0 until list.childCount).map { AppDevice.visibleTexts(list.getChildAt(it)) }
    }

    @Test
    @Config(qualifiers = "h1000dp")
    fun searchTabListsFiltersAndOpensTheAddScreens() {
        val activity = AppDevice.signedIn()
        var search = open(activity, R.id.tabSearchFragment, TabSearchFragment::class.java)
        // The titles must match exactly and in this order; the pager index set further down
        // assumes Landmarks is at position 1.
        assertEquals(listOf("Equipment", "Landmarks", "Geofences"), (0 until search.tabLayout.tabCount).map { search.tabLayout.getTabAt(it)!!.text.toString() })
        // For each row, gives the first of the given names that appears in its texts, or null. For
        // example, a single row containing "Van 02", checked against ("Van 02", "Truck 01"), gives
        // ["Van 02"].
        fun names(page: Class<out Fragment>, vararg names: String) = rows(search, page).map { texts -> names.firstOrNull { it in texts } }
        // filterNotNull drops rows matching none of the names, so the count is the number of named
        // rows currently shown.
        assertTrue(AppDevice.settle { names(EquipmentListFragment::class.java, "Truck 01", "Van 02", "Car 03", "Trailer 04").filterNotNull().size == 4 })
        assertTrue(AppDevice.settle { names(LandmarksListFragment::class.java, "Main depot", "East warehouse").filterNotNull().size == 2 })
        assertTrue(AppDevice.settle { names(GeofencesListFragment::class.java, "City centre").filterNotNull().size == 1 })

        search.searchEditText.setText("van")
        // Equality with a one-element list means only one row remains and it is the van.
        // Lower-case "van" matching "Van 02" shows the filter ignores case.
        assertTrue(AppDevice.settle { names(EquipmentListFragment::class.java, "Van 02", "Truck 01") == listOf("Van 02") })
        search.searchEditText.setText("east")
        assertTrue(AppDevice.settle { names(LandmarksListFragment::class.java, "East warehouse", "Main depot") == listOf("East warehouse") })
        search.searchEditText.setText("zzz")
        // A query that matches nothing leaves the equipment list without rows, and the page shows
        // its empty-list view instead.
        assertTrue(AppDevice.settle { rows(search, EquipmentListFragment::class.java).isEmpty() })
        val equipmentPage = search.childFragmentManager.fragments.first { it is EquipmentListFragment } as EquipmentListFragment
        assertEquals(View.VISIBLE, equipmentPage.binding!!.emptyList.visibility)
        search.clearTextBtn.performClick()

        // The page's add button leads to the equipment creation screen. Back returns to the tabs.
        equipmentPage.binding!!.fabAddEquipment.performClick()
        assertTrue(AppDevice.settle { AppDevice.destination(activity) == "createEquipmentFragment" })
        activity.onBackPressed()
        assertTrue(AppDevice.settle { AppDevice.destination(activity) == "mainTabsFragment" })
        // The tab is looked up again through open, so the code after it does not use the fragment
        // reference taken before navigating away.
        search = open(activity, R.id.tabSearchFragment, TabSearchFragment::class.java)
        // Index 1 is the Landmarks page, following the tab order asserted above. The wait covers
        // the page not yet having its binding.
        search.mPager.currentItem = 1
        assertTrue(AppDevice.settle { (search.childFragmentManager.fragments.firstOrNull { it is LandmarksListFragment } as? LandmarksListFragment)?.binding != null })
        (search.childFragmentManager.fragments.first { it is LandmarksListFragment } as LandmarksListFragment).binding!!.fabAddEquipment.performClick()
        // On the landmarks page the button bound as fabAddEquipment opens landmarkEditFragment.
        assertTrue(AppDevice.settle { AppDevice.destination(activity) == "landmarkEditFragment" })
    }

    @Test
    fun aGeofenceWithoutAColourIsStillListed() = AppDevice.keepingBackend {
        // The first backend geofence loses its hex_color before sign-in, so the app receives it
        // without a colour from the start.
        AppDevice.backend.state.getAsJsonArray("geofences")[0].asJsonObject.remove("hex_color")
        val activity = AppDevice.signedIn()
        val search = open(activity, R.id.tabSearchFragment, TabSearchFragment::class.java)
        // Only the row's presence is checked; it is found by its name text.
        assertTrue(AppDevice.settle { rows(search, GeofencesListFragment::class.java).any { "City centre" in it } })
    }

    @Test
    fun mapSettingsAreKeptAfterLeavingAndComingBack() {
        val activity = AppDevice.signedIn()
        // These six switches are flipped and compared as a group. The map type is checked
        // separately through the image backgrounds.
        val switches = listOf(R.id.show_equipment_labels_switch, R.id.show_landmarks_switch, R.id.show_landmarks_labels_switch,
            R.id.show_geofences_switch, R.id.show_my_location_switch, R.id.show_traffic)
        // Each call opens the map settings tab and waits for its view model to finish loading, so
        // the switch states read afterwards are the loaded ones.
        fun settings() = open(activity, R.id.tabMapSettings, TabMapSettings::class.java).also { s ->
            assertTrue(AppDevice.settle { s.viewModel.loading.value == false })
        }
        fun checked(s: TabMapSettings) = switches.map { s.requireView().findViewById<CompoundButton>(it).isChecked }
        var settings = settings()
        val before = checked(settings)
        // One click on each switch flips it.
        switches.forEach { settings.requireView().findViewById<View>(it).performClick() }
        settings.requireView().findViewById<View>(R.id.map_type_satellite_btn).performClick()

        // Switching to the map tab leaves the settings tab before it is opened again.
        open(activity, R.id.tabLiveMap, TabLiveMap::class.java)
        settings = settings()
        // The expected list is before with every value flipped. For example, before [true, false,
        // true, true, false, true] expects [false, true, false, false, true, false].
        assertTrue(AppDevice.settle { checked(settings) == before.map { !it } })
        // The selected map type is marked by a background on its image: satellite has one and
        // normal has none.
        assertTrue(AppDevice.settle { settings.satelliteImg.background != null })
        assertEquals(null, settings.normalImg.background)
    }
}
