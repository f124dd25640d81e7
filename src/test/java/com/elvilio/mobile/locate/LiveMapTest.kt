/*
 * Exercises TabLiveMap in MainActivity: loading equipment, landmarks and geofences, following a
 * moved vehicle, geocoded panels for a long tap and the device's location, panels reached from the
 * search tab, and a push banner from a launch intent. Before each test, device() sets the default
 * time zone to New York and gives CameraUpdateFactory a proxy delegate. finish() undoes both, runs
 * restoreStandIn and ends the app. The helpers pick a row on the search tab, pass the map's
 * current selection to onSelectItem, and then wait on the bottom panel's texts.
 */
package com.elvilio.mobile.locate

import android.content.Intent
import android.location.Location
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.data.entity.GeofenceEntity
import com.elvilio.mobile.module.data.entity.LandmarkEntity
import com.elvilio.mobile.module.livemap.MainTabsFragment
import com.elvilio.mobile.module.livemap.tabMap.TabLiveMap
import com.elvilio.mobile.module.livemap.tabMap.customlocation.CustomLocationPanelFragment
import com.elvilio.mobile.module.livemap.tabMap.model.MyLocationModel
import com.elvilio.mobile.module.livemap.tabMap.mylocation.MyLocationPanelFragment
import com.elvilio.mobile.module.livemap.tabSearch.TabSearchFragment
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.model.LatLng
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.time.Instant
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * The live map tab from the app's start. Google Maps never renders here, so where a user taps the
 * map the test calls what the map's callback calls (onSelectItem, onMapLongTap, onLocationChanged).
 */
@RunWith(RobolectricTestRunner::class)
class LiveMapTest {
    /**
     * Captured at construction, before device() changes the default zone, so finish can put the
     * original back.
     */
    private val deviceZone = TimeZone.getDefault()

    /**
     * A reflective handle to the static field zza. finish sets it to null so the delegate
     * installed in device() does not carry into later tests.
     */
    private val cameraUpdates = CameraUpdateFactory::class.java.getDeclaredField("zza").apply { isAccessible = true }

    /**
     * A device away from UTC, where a time read in the wrong zone shows. The map's camera updates
     * are made the way Play services' MapsInitializer provides them once a map is there.
     */
    @Before
    fun device() {
        // Times shown in the device zone rather than the account's zone would differ by hours, so
        // such a mistake fails the assertions.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        // Every delegate method returns its own name wrapped by ObjectWrapper. Code that builds
        // camera updates therefore gets an object back instead of failing for want of a delegate.
        CameraUpdateFactory.zza(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ICameraUpdateFactoryDelegate::class.java)) { _, m, _ ->
            ObjectWrapper.wrap(m.name)
        } as ICameraUpdateFactoryDelegate)
    }

    private val restoreStandIn = AppDevice.keepStandInState()

    @After
    fun finish() {
        restoreStandIn()
        TimeZone.setDefault(deviceZone)
        cameraUpdates.set(null, null)
        AppDevice.finish()
    }

    private fun frame(activity: MainActivity) =
        (AppDevice.screen(activity) as? MainTabsFragment)?.childFragmentManager?.findFragmentById(R.id.frameLayout)

    private fun liveMap(activity: MainActivity): TabLiveMap {
        // Waits for the frame to hold a TabLiveMap whose view exists.
        assertTrue(AppDevice.settle { (frame(activity) as? TabLiveMap)?.view != null })
        return frame(activity) as TabLiveMap
    }

    /** Taps the row showing [name] on the search tab's [page] (0 equipment, 1 landmarks, 2 geofences). */
    private fun pickInSearch(activity: MainActivity, page: Int, name: String) {
        activity.findViewById<View>(R.id.tabSearchFragment).performClick()
        assertTrue(AppDevice.settle { frame(activity) is TabSearchFragment })
        val search = frame(activity) as TabSearchFragment
        // Sets the page directly instead of swiping.
        search.mPager.currentItem = page
        // Searches the recycler views of every child fragment that has a view, not only the
        // current page. The first row anywhere whose visible texts include the name is tapped.
        fun row(): View? = search.childFragmentManager.fragments.mapNotNull { it.view?.findViewById<RecyclerView>(R.id.recyclerView) }
            .flatMap { list -> (0 until list.childCount).map(list::getChildAt) }.firstOrNull { name in AppDevice.visibleTexts(it) }
        assertTrue(AppDevice.settle { row() != null })
        row()!!.performClick()
    }

    /** What the map's selection observer does: shows the selected item's panel. */
    private fun showSelection(map: TabLiveMap, selected: (Any?) -> Boolean) {
        // Waits until the selection satisfies the predicate, then calls onSelectItem once with it.
        assertTrue(AppDevice.settle { selected(map.viewModel.getSelectedItem().value) })
        map.onSelectItem(map.viewModel.getSelectedItem().value)
    }

    private fun panelTexts(map: TabLiveMap, until: (List<String>) -> Boolean): List<String> {
        // R.id.fragment holds the panel, and the texts are read again after the condition holds.
        val panel = map.requireView().findViewById<View>(R.id.fragment)
        assertTrue(AppDevice.settle { until(AppDevice.visibleTexts(panel)) })
        return AppDevice.visibleTexts(panel)
    }

    @Test
    fun mapLoadsTheAccountsItemsAndFollowsAMovedVehicle() {
        val activity = AppDevice.signedIn()
        val vm = liveMap(activity).viewModel
        assertTrue(AppDevice.settle {
            // Four vehicles are expected in the base state. Landmarks and geofences only need to
            // have loaded.
            vm.getEquipmentList().value?.size == 4 && vm.getLandmarksList().value != null && vm.getGeofencesList().value != null
        })
        assertEquals(listOf("Truck 01", "Van 02", "Car 03", "Trailer 04"), vm.getEquipmentList().value!!.map { it.name })
        assertEquals(setOf("Main depot", "East warehouse"), vm.getLandmarksList().value!!.map { it.name }.toSet())
        assertEquals(listOf("City centre"), vm.getGeofencesList().value!!.map { it.name })

        // the stand-in moves the van and sends it over the socket once the app listens
        val van = vm.getEquipmentList().value!!.first { it.name == "Van 02" }
        // tries counts settle polls. The move is sent on poll 0 and every 40th poll after it,
        // since the socket may not be listening when the first move goes out.
        var tries = 0
        assertTrue(AppDevice.settle {
            if (tries++ % 40 == 0) AppDevice.backend.moveVehicle(2, 50.4811, 30.6322, speed = 12.5)
            van.stateCache?.gps?.position?.latitude == 50.4811
        })
        // The time string written by moveVehicle into the vehicle's equipment_state_cache.
        val sent = AppDevice.backend.state.getAsJsonArray("equipment").map { it.asJsonObject }
            .first { it["id"].asInt == 2 }.getAsJsonObject("equipment_state_cache")["time"].asString
        // The parsed instant's epoch milliseconds must match the cached time exactly, so no
        // time-zone shift is allowed.
        assertTrue(AppDevice.settle { van.stateCache?.time?.time == Instant.parse(sent).toEpochMilli() })
        // A delta of 0.0 demands the exact longitude that was sent.
        assertEquals(30.6322, van.stateCache!!.gps!!.position.longitude, 0.0)
        assertEquals(Instant.parse(sent).toEpochMilli(), van.stateCache!!.gps!!.timestamp!!.time)
    }

    @Test
    fun longTapAndMyLocationPanelsShowTheGeocodedAddress() {
        val activity = AppDevice.signedIn()
        val map = liveMap(activity)
        // once the map has loaded, a long tap near the main depot, then one where the stand-in knows no address
        assertTrue(AppDevice.settle { map.viewModel.getEquipmentList().value != null })
        // For the second point no address is known, so the panel shows the coordinates to five
        // decimals: 50.5 becomes 50.50000.
        for ((point, address) in listOf(LatLng(50.4502, 30.5235) to "12 Khreshchatyk St, Kyiv", LatLng(50.5, 30.7) to "50.50000, 30.70000")) {
            // The same call the map's long-tap callback makes.
            map.onMapLongTap(point)
            showSelection(map) { it != null }
            assertTrue(AppDevice.settle { panel(map) is CustomLocationPanelFragment })
            panelTexts(map) { address in it }
        }
        // The same call a location update makes. The "gps" string is only the Location's provider
        // name.
        map.onLocationChanged(Location("gps").apply { latitude = 50.4701; longitude = 30.6001 })
        showSelection(map) { it is MyLocationModel }
        assertTrue(AppDevice.settle { panel(map) is MyLocationPanelFragment })
        panelTexts(map) { "5 Bratyslavska St, Kyiv" in it }
    }

    /**
     * Searches depth-first for an exact text match and skips subtrees that are not shown.
     */
    private fun findText(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * Null once the selection is cleared and its panel removed.
     */
    private fun panel(map: TabLiveMap) = map.childFragmentManager.findFragmentById(R.id.fragment)

    private fun back(activity: MainActivity, to: String) {
        activity.onBackPressed()
        assertTrue(AppDevice.settle { AppDevice.destination(activity) == to })
    }

    @Test
    fun panelsShowTheSelectedItemAndTheirButtonsLeadOn() {
        val activity = AppDevice.signedIn()
        // Page 2 of the search tab is geofences.
        pickInSearch(activity, 2, "City centre")
        var map = liveMap(activity)
        showSelection(map) { (it as? GeofenceEntity)?.name == "City centre" }
        panelTexts(map) { "City centre" in it && "Downtown zone" in it }
        // back clears the selection: the sheet hides and its panel goes
        activity.onBackPressed()
        showSelection(map) { it == null }
        // Advances the main looper two seconds so any delayed work from hiding the sheet runs
        // before the panel is checked.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(null, panel(map))

        pickInSearch(activity, 1, "Main depot")
        map = liveMap(activity)
        showSelection(map) { (it as? LandmarkEntity)?.name == "Main depot" }
        panelTexts(map) { "Main depot" in it && "Home base" in it && "12 Khreshchatyk St, Kyiv" in it }
        // The directions button leads to composeDirectionsFragment, which shows the landmark's
        // name.
        panel(map)!!.requireView().findViewById<View>(R.id.btn_directions).performClick()
        assertTrue(AppDevice.settle { AppDevice.destination(activity) == "composeDirectionsFragment" })
        assertTrue("Main depot" in AppDevice.visibleTexts(AppDevice.screen(activity)!!.requireView()))
        back(activity, "mainTabsFragment")
        map = liveMap(activity)
        // After back, the map must still hold a landmark selection for the panel's menu to be
        // reached.
        showSelection(map) { it is LandmarkEntity }
        assertTrue(AppDevice.settle { panel(map)?.view != null })
        panel(map)!!.requireView().findViewById<View>(R.id.more).performClick()
        assertTrue(AppDevice.clickPopupItem(R.id.edit))
        assertTrue(AppDevice.settle { AppDevice.destination(activity) == "landmarkEditFragment" })
        back(activity, "mainTabsFragment")

        pickInSearch(activity, 0, "Truck 01")
        map = liveMap(activity)
        showSelection(map) { (it as? EquipmentEntity)?.name == "Truck 01" }
        panelTexts(map) { "Truck 01" in it && "12 Khreshchatyk St, Kyiv" in it }
        panel(map)!!.requireView().findViewById<View>(R.id.btn_directions).performClick()
        assertTrue(AppDevice.settle { AppDevice.destination(activity) == "composeDirectionsFragment" })
        assertTrue("Truck 01" in AppDevice.visibleTexts(AppDevice.screen(activity)!!.requireView()))
        back(activity, "mainTabsFragment")
        map = liveMap(activity)
        showSelection(map) { it is EquipmentEntity }
        // The history control is found by its visible text.
        val history = activity.getString(R.string.history)
        assertTrue(AppDevice.settle { panel(map)?.view?.let { findText(it, history) } != null })
        findText(panel(map)!!.requireView(), history)!!.performClick()
        assertTrue(AppDevice.settle { AppDevice.destination(activity) == "equipmentHistoryFragment" })
    }

    @Test
    fun pushBannerShowsForTheSelectedVehicleAndOkDismissesItForGood() {
        // Signs in first, so the relaunch with the push intent lands on mainTabsFragment.
        AppDevice.signedIn()
        // the notification's tap opens the app with the push in its intent, as PushMessageService builds it
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).apply {
            // Every extra is a string, including the time in epoch milliseconds. The pushed time
            // is 17:55 UTC; the expected 20:55 is three hours later, while New York would show
            // 13:55.
            mapOf("message" to "Rear door opened", "accountId" to "1", "equipmentId" to "1", "from" to "/topics/alerts_user_1",
                "time" to "${Instant.parse("2024-05-01T17:55:00Z").toEpochMilli()}", "type" to "1", "latitude" to "50.4501",
                "longitude" to "30.5234", "equipmentName" to "Truck 01").forEach { (k, v) -> putExtra(k, v) }
        }
        val activity = AppDevice.relaunch(intent)
        assertTrue(AppDevice.settle { AppDevice.destination(activity) == "mainTabsFragment" })
        var map = liveMap(activity)
        // what onMapReady does with the map's push message
        fun banner(map: TabLiveMap) = map.pushMessageView.also { v ->
            map.viewModel.getPushNotification().pushMessageLiveData.observe(map.viewLifecycleOwner) { v.setMessage(it) }
        }
        var view = banner(map)
        assertTrue(AppDevice.settle { view.visibility == View.VISIBLE })
        // The push's equipmentId selects vehicle 1 on the map.
        assertEquals(1, (map.viewModel.getSelectedItem().value as EquipmentEntity).id)
        assertEquals("Truck 01: Rear door opened", view.pushMessageTitle!!.text.toString())
        // the account's zone (Europe/Kiev) and its 24-hour clock
        assertTrue(view.pushMessageText!!.text.toString(), "20:55" in view.pushMessageText!!.text)

        // OK should clear the banner's entity and keep it from returning.
        view.pushMessageOkButton!!.performClick()
        var n = 0
        // n++ > 40 forces at least 41 polls before passing, so a banner that came back after a
        // delay would be seen.
        assertTrue(AppDevice.settle { n++ > 40 && view.pushMessageEntity == null })
        // selecting the truck again does not bring it back
        pickInSearch(activity, 0, "Truck 01")
        map = liveMap(activity)
        view = banner(map)
        n = 0
        // The same minimum number of polls applies while the truck is selected again.
        assertTrue(AppDevice.settle { n++ > 40 && (map.viewModel.getSelectedItem().value as? EquipmentEntity)?.id == 1 })
        assertEquals(null, view.pushMessageEntity)
        // The banner stays GONE for the vehicle whose message was dismissed.
        assertEquals(View.GONE, view.visibility)
    }
}
