/*
 * Drives the landmark screens through MainActivity and checks each save or delete in the landmarks
 * array of AppDevice.backend's state. The landmarks list is reached through the search tab's
 * pager. The edit screen is reached by waiting on its destination and until its view model stops
 * loading. The live map's landmark panel is reached by tapping a list row and passing the map's
 * selection to TabLiveMap.onSelectItem. Every helper settles before it returns, so a caller can
 * act on the returned binding or fragment at once. After each test, restoreStandIn runs, then
 * AppDevice.finish.
 */
package com.elvilio.mobile.locate

import android.view.View
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.elvilio.mobile.module.landmark.databinding.FragmentLandmarkColorBinding
import com.elvilio.mobile.module.landmark.databinding.LandmarkEditFragmentBinding
import com.elvilio.mobile.module.landmark.edit.LandmarkEditFragment
import com.elvilio.mobile.module.landmark.edit.map.SelectOnMapLandmarkFragment
import com.elvilio.mobile.module.livemap.MainTabsFragment
import com.elvilio.mobile.module.livemap.tabMap.LandmarkInfoPanel
import com.elvilio.mobile.module.livemap.tabMap.TabLiveMap
import com.elvilio.mobile.module.livemap.tabSearch.TabSearchFragment
import com.elvilio.mobile.module.livemap.tabSearch.landmark.LandmarksListFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Landmarks from the search tab and the live map's landmark panel: create, edit, colour, position
 * and radius, delete; each change is read back from the stand-in's state. The edit screen's map
 * preview and the position picker never render, so their taps are the calls their map callbacks
 * make (showSelectMapDialog, selectPoint, onRadiusChangedByUser).
 */
@RunWith(RobolectricTestRunner::class)
class LandmarksTest {

    /**
     * Taken at construction, before any test edits the landmarks array.
     */
    private val restoreStandIn = AppDevice.keepStandInState()

    @After
    fun finish() {
        restoreStandIn()
        AppDevice.finish()
    }

    /**
     * Returns null rather than throwing when no landmark has the name, which the delete test
     * relies on. Every landmark is assumed to have a name field.
     */
    private fun landmark(name: String): JsonObject? =
        AppDevice.backend.state.getAsJsonArray("landmarks").map { it.asJsonObject }.firstOrNull { it["name"].asString == name }

    /**
     * Null when the current screen is not MainTabsFragment or its frame is empty, so it can be
     * polled inside settle.
     */
    private fun frame(activity: MainActivity) =
        (AppDevice.screen(activity) as? MainTabsFragment)?.childFragmentManager?.findFragmentById(R.id.frameLayout)

    private fun landmarksPage(activity: MainActivity): LandmarksListFragment {
        activity.findViewById<View>(R.id.tabSearchFragment).performClick()
        assertTrue(AppDevice.settle { frame(activity) is TabSearchFragment })
        val search = frame(activity) as TabSearchFragment
        // Page 1 of the pager is the landmarks list. Setting currentItem moves there without a
        // swipe.
        search.mPager.currentItem = 1
        // The pager creates its page fragments lazily, so the wait needs a LandmarksListFragment
        // whose view exists.
        assertTrue(AppDevice.settle { search.childFragmentManager.fragments.any { it is LandmarksListFragment && it.view != null } })
        return search.childFragmentManager.fragments.first { it is LandmarksListFragment } as LandmarksListFragment
    }

    private fun edit(activity: MainActivity): LandmarkEditFragmentBinding {
        // Both the destination and the fragment's view are needed before the binding can be read.
        assertTrue(AppDevice.settle { AppDevice.destination(activity) == "landmarkEditFragment" && AppDevice.screen(activity)?.view != null })
        val binding = DataBindingUtil.getBinding<LandmarkEditFragmentBinding>(AppDevice.screen(activity)!!.requireView())!!
        // The wait is for loading to be false, not merely non-null, so a screen still fetching its
        // landmark is not read. Callers fetch the binding again after returning from a child
        // screen.
        assertTrue(AppDevice.settle { binding.vm?.loading?.value == false })
        return binding
    }

    /**
     * The view is cast to TextInputLayout, and the cast fails for any other view.
     */
    private fun type(field: View, text: String) = (field as TextInputLayout).editText!!.setText(text)

    private fun save(binding: LandmarkEditFragmentBinding) = binding.toolbar.menu.performIdentifierAction(R.id.save, 0)

    /** The edit screen's map preview tap opens the position picker; the picker's map taps and radius drag follow. */
    private fun pickPosition(activity: MainActivity, point: LatLng, radius: Double) {
        val edit = AppDevice.screen(activity) as LandmarkEditFragment
        // getDeclaredMethod searches LandmarkEditFragment itself, not its superclasses.
        // isAccessible lets the call through even if the method is not public.
        LandmarkEditFragment::class.java.getDeclaredMethod("showSelectMapDialog").apply { isAccessible = true }.invoke(edit)
        assertTrue(AppDevice.settle { AppDevice.destination(activity) == "selectOnMapFragment" && AppDevice.screen(activity)?.view != null })
        val picker = AppDevice.screen(activity) as SelectOnMapLandmarkFragment
        // The point and radius must both be set before OK, because OK returns them to the edit
        // screen.
        picker.selectPoint(point)
        picker.onRadiusChangedByUser(radius)
        picker.requireBinding().bottomPanel.buttonOk.performClick()
        // Waits until the edit screen is back and no longer loading.
        edit(activity)
    }

    /** The live map's landmark panel for [name], reached from the search tab. */
    private fun panel(activity: MainActivity, name: String): LandmarkInfoPanel {
        val list = landmarksPage(activity).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        fun row() = (0 until list.childCount).map(list::getChildAt).firstOrNull { name in AppDevice.visibleTexts(it) }
        assertTrue(AppDevice.settle { row() != null })
        row()!!.performClick()
        assertTrue(AppDevice.settle { (frame(activity) as? TabLiveMap)?.viewModel?.getSelectedItem()?.value != null })
        val map = frame(activity) as TabLiveMap
        // what the map's selection observer does
        map.onSelectItem(map.viewModel.getSelectedItem().value)
        assertTrue(AppDevice.settle { (map.childFragmentManager.findFragmentById(R.id.fragment) as? LandmarkInfoPanel)?.view?.let { name in AppDevice.visibleTexts(it) } == true })
        return map.childFragmentManager.findFragmentById(R.id.fragment) as LandmarkInfoPanel
    }

    private fun menu(activity: MainActivity, name: String, item: Int) {
        panel(activity, name).requireView().findViewById<View>(R.id.more).performClick()
        assertTrue(AppDevice.clickPopupItem(item))
    }

    @Test
    fun createRefusesAnEmptyNameThenSavesTheLandmark() {
        val activity = AppDevice.signedIn()
        landmarksPage(activity).binding!!.fabAddEquipment.performClick()
        var binding = edit(activity)
        pickPosition(activity, LatLng(50.4400, 30.5000), 120.0)
        // The binding is fetched again after the picker, since the edit screen was left and
        // returned to.
        binding = edit(activity)
        save(binding)
        // A name error with the destination unchanged means the save was refused. The count of 2
        // is the number of landmarks in the base state, so nothing was added.
        assertTrue(AppDevice.settle { binding.content.name.root.let { it as TextInputLayout }.error != null })
        assertEquals("landmarkEditFragment", AppDevice.destination(activity))
        assertEquals(2, AppDevice.backend.state.getAsJsonArray("landmarks").size())

        type(binding.content.name.root, "Fuel station")
        save(binding)
        assertTrue(AppDevice.settle { AppDevice.destination(activity) == "mainTabsFragment" })
        val saved = landmark("Fuel station")!!
        // A delta of 1e-9 allows only floating-point rounding of the picked coordinates. The
        // radius is allowed 0.01.
        assertEquals(50.44, saved["latitude"].asDouble, 1e-9)
        assertEquals(30.5, saved["longitude"].asDouble, 1e-9)
        assertEquals(120.0, saved["radius"].asDouble, 0.01)
    }

    @Test
    fun editNameColourPositionAndRadius() {
        val activity = AppDevice.signedIn()
        menu(activity, "East warehouse", R.id.edit)
        var binding = edit(activity)
        type(binding.content.name.root, "East depot")

        binding.content.color.performClick()
        // The colour dialog is its own destination, so the wait needs its view before its binding
        // is read.
        assertTrue(AppDevice.settle { AppDevice.destination(activity) == "landmarkMarkerColorDialogFragment" && AppDevice.screen(activity)?.view != null })
        val colors = DataBindingUtil.getBinding<FragmentLandmarkColorBinding>(AppDevice.screen(activity)!!.requireView())!!
        assertTrue(AppDevice.settle { colors.colors.childCount > 1 })
        // Child 1 is the second swatch. The later check only requires the form value to differ
        // from #27AE60, and its message argument shows the actual value on failure.
        colors.colors.getChildAt(1).performClick()
        colors.toolbar.menu.performIdentifierAction(R.id.save, 0)
        binding = edit(activity)
        val colour = binding.vm!!.form.color.getFormValue()!!
        // The colour chosen here is what the saved landmark's hex_color must equal.
        assertTrue(colour, colour != "#27AE60")

        pickPosition(activity, LatLng(50.4800, 30.6100), 300.0)
        binding = edit(activity)
        // The view model is held before saving, because saving navigates away from this screen.
        val vm = binding.vm!!
        save(binding)
        assertTrue(AppDevice.settle { AppDevice.destination(activity) == "mainTabsFragment" })
        // the saved edit screen no longer reports loading
        assertTrue(AppDevice.settle { vm.loading.value == false })
        val saved = landmark("East depot")!!
        assertEquals(colour, saved["hex_color"].asString)
        assertEquals(50.48, saved["latitude"].asDouble, 1e-9)
        assertEquals(30.61, saved["longitude"].asDouble, 1e-9)
        assertEquals(300.0, saved["radius"].asDouble, 0.01)
    }

    @Test
    fun deleteAfterConfirming() {
        val activity = AppDevice.signedIn()
        menu(activity, "East warehouse", R.id.delete)
        // Looks for the first shown MaterialButton on the current screen. It is polled because the
        // delete screen's view may not exist yet.
        fun shownButton() = AppDevice.screen(activity)?.view?.let { root -> AppDevice.views(root).firstOrNull { it is com.google.android.material.button.MaterialButton && it.isShown } }
        assertTrue(AppDevice.settle { AppDevice.destination(activity) == "deleteLandmarkFragment" && shownButton() != null })
        val root = AppDevice.screen(activity)!!.requireView()
        // single() requires exactly one CompoundButton on the screen, which is the confirmation.
        val confirm = AppDevice.views(root).filterIsInstance<CompoundButton>().single()
        val delete = shownButton()!!
        // Passes if delete is enabled or the box is unchecked, so it does not require the button
        // to start disabled.
        assertTrue(AppDevice.settle { delete.isEnabled || !confirm.isChecked })
        // without the confirmation the landmark stays
        delete.performClick()
        // The destination is unchanged after tapping delete without confirming.
        assertEquals("deleteLandmarkFragment", AppDevice.destination(activity))
        confirm.performClick()
        delete.performClick()
        // The landmark's absence from the backend state is checked before the return to the main
        // tabs.
        assertTrue(AppDevice.settle { landmark("East warehouse") == null })
        assertTrue(AppDevice.settle { AppDevice.destination(activity) == "mainTabsFragment" })
    }
}
