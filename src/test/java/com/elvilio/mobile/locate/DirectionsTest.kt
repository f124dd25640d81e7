package com.elvilio.mobile.locate

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import com.elvilio.mobile.module.directions.databinding.DirectionsComposeFragmentBinding
import com.elvilio.mobile.module.directions.databinding.DirectionsRouteFragmentBinding
import com.elvilio.mobile.module.directions.selectOnMap.SelectOnMapFragment
import com.elvilio.mobile.module.livemap.MainTabsFragment
import com.elvilio.mobile.module.livemap.tabMap.TabLiveMap
import com.google.android.gms.maps.model.LatLng
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Directions from the live map: compose the points, pick them on the map, the route view and its
 * export. Google Maps never renders here, so a tap on the picker's map is the call its map
 * callback makes (selectPoint).
 */
@RunWith(RobolectricTestRunner::class)
class DirectionsTest {

    /**
     * Closes this test's activities and puts back process-wide state before the next test.
     */
    @After
    fun finish() = AppDevice.finish()

    private fun compose(): Pair<MainActivity, DirectionsComposeFragmentBinding> {
        val activity = AppDevice.signedIn()
        val tabs = AppDevice.screen(activity) as MainTabsFragment
        // The map tab appears later than the tabs screen, so the test waits for its view before
        // tapping the button.
        assertTrue(AppDevice.settle { (tabs.childFragmentManager.findFragmentById(R.id.frameLayout) as? TabLiveMap)?.view != null })
        (tabs.childFragmentManager.findFragmentById(R.id.frameLayout) as TabLiveMap).fabDirections.performClick()
        assertTrue(AppDevice.settle { AppDevice.destination(activity) == "composeDirectionsFragment" })
        // The binding is read from the shown fragment's root view, and !! fails the test if there
        // is none.
        return activity to DataBindingUtil.getBinding(AppDevice.screen(activity)!!.requireView())!!
    }

    /** Opens the picker with the compose screen's add button. */
    private fun picker(activity: MainActivity, binding: DirectionsComposeFragmentBinding): SelectOnMapFragment {
        (if (binding.addPoint.isShown) binding.addPoint else binding.empty.addPoint).performClick()
        // The destination can change before the new fragment has a view, so the test waits for
        // both.
        assertTrue(AppDevice.settle { AppDevice.destination(activity) == "selectOnMapFragment" && AppDevice.screen(activity)?.view != null })
        return AppDevice.screen(activity) as SelectOnMapFragment
    }

    private fun ok(activity: MainActivity, picker: SelectOnMapFragment): DirectionsComposeFragmentBinding {
        // Accepting returns to the compose screen, whose binding is then read again.
        picker.requireBinding().bottomPanel.buttonOk.performClick()
        assertTrue(AppDevice.settle { AppDevice.destination(activity) == "composeDirectionsFragment" && AppDevice.screen(activity)?.view != null })
        return DataBindingUtil.getBinding(AppDevice.screen(activity)!!.requireView())!!
    }

    /**
     * Gives one list of visible texts per row that the recycler view has laid out as a child.
     */
    private fun points(binding: DirectionsComposeFragmentBinding) =
        (0 until binding.recyclerView.childCount).map { AppDevice.visibleTexts(binding.recyclerView.getChildAt(it)) }

    @Test
    fun routeNeedsTwoPointsThenShowsDistanceAndDurationAndExportsBoth() {
        // var lets binding be replaced after each return from the picker.
        var (activity, binding) = compose()
        // With no points, building a route is off.
        assertFalse(binding.makeDirections.isEnabled)
        for ((k, point) in listOf(LatLng(50.4501, 30.5234), LatLng(50.47, 30.6)).withIndex()) {
            val picker = picker(activity, binding)
            picker.selectPoint(point)
            binding = ok(activity, picker)
            assertTrue(AppDevice.settle { points(binding).size == k + 1 })
            // For k=0 there is 1 row and the button is off; for k=1 there are 2 rows and the
            // button is on.
            assertEquals(k == 1, binding.makeDirections.isEnabled)
        }

        binding.makeDirections.performClick()
        assertTrue(AppDevice.settle { AppDevice.destination(activity) == "directionsRouteFragment" })
        val route = DataBindingUtil.getBinding<DirectionsRouteFragmentBinding>(AppDevice.screen(activity)!!.requireView())!!
        val header = route.bottomSheet.header
        // the stand-in's route: 5864 m straight at 13.9 m/s
        assertTrue(AppDevice.settle { header.vm != null })
        // 5864 m / 13.9 m/s ≈ 422 s ≈ 7.03 minutes, shown as 7, and 5864 m is shown as 5.86 km.
        assertEquals(listOf("Route: 7 minutes", "5.86 km"), AppDevice.visibleTexts(header.root))

        route.appBar.toolbar.menu.performIdentifierAction(R.id.exportRoute, 0)
        // The export opens a view intent whose link holds the points to six decimals, so 50.4501
        // becomes 50.450100.
        val link = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        // The link is the failure message, so a failed check shows the actual link.
        assertTrue(link.dataString, "origin=50.450100,30.523400&destination=50.470000,30.600000&" in link.dataString!!)
    }

    @Test
    fun pickerShowsTheTappedAddressAndItsSearchFindsALandmark() {
        val (activity, compose) = compose()
        val picker = picker(activity, compose)
        val panel = picker.requireBinding().bottomPanel
        picker.selectPoint(LatLng(50.4502, 30.5235))
        assertTrue(AppDevice.settle { panel.subTitle.text.toString() == "12 Khreshchatyk St, Kyiv" })

        // binding is non-null only while the map fragment's view exists.
        val search = picker.mapFragment.binding!!.searchToolbar.searchField
        search.performClick()
        // The search results fill the list after the typing, hence the wait below.
        search.setText("warehouse")
        val list = picker.mapFragment.binding!!.searchPanel.list
        fun found(): View? = (0 until list.childCount).map(list::getChildAt).firstOrNull { "East warehouse" in AppDevice.visibleTexts(it) }
        assertTrue(AppDevice.settle { found() != null })
        found()!!.performClick()
        // Choosing the result moves the picker panel's title to the landmark.
        assertTrue(AppDevice.settle { panel.title.text.toString() == "East warehouse" })
        val binding = ok(activity, picker)
        // The compose list then has exactly one point, and its texts include the landmark's name.
        assertTrue(AppDevice.settle { points(binding).singleOrNull()?.contains("East warehouse") == true })
    }
}
