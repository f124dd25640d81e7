package com.elvilio.mobile.locate

import android.view.MenuItem
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.livemap.tabMap.EquipmentInfoPanel
import com.elvilio.mobile.module.livemap.tabMap.TabLiveMap
import com.elvilio.mobile.module.livemap.tabSearch.equipment.EquipmentListFragment
import com.elvilio.mobile.locate.AppDevice.views
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.elvilio.mobile.module.equipment.R as EqR

/** What a user does on the equipment, fuel, temperature and immobilizer screens, for their job tests. */
internal object EquipmentSteps {

    fun all(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { all(it) }
    inline fun <reified T : Fragment> find(activity: MainActivity): T? =
        AppDevice.screen(activity)?.let { all(it) }?.filterIsInstance<T>()?.firstOrNull { it.isResumed }

    /** The shown view whose text is [text]. */
    fun withText(root: View, text: String): View? = views(root).firstOrNull { it.isShown && (it as? TextView)?.text?.toString() == text }

    /** Taps [text] where a user would: the nearest clickable view around it. */
    fun tap(root: View, text: String) {
        var v: View = withText(root, text) ?: error("no \"$text\" in ${AppDevice.visibleTexts(root)}")
        while (!v.isClickable) v = v.parent as View
        v.performClick()
    }

    fun hints(root: View) = views(root).filterIsInstance<TextInputLayout>().filter { it.isShown }.map { it.hint.toString() }

    /** The text field a user finds by its hint. */
    fun field(root: View, hint: String): EditText =
        views(root).filterIsInstance<TextInputLayout>().firstOrNull { it.isShown && it.hint?.toString() == hint }?.editText ?: error("no field \"$hint\" in ${hints(root)}")

    /** Opens the drop-down found by [hint] and taps its row that reads [item]. */
    fun pick(root: View, hint: String, item: String) {
        val field = field(root, hint) as AutoCompleteTextView
        assertTrue("$hint has rows", AppDevice.settle { (field.adapter?.count ?: 0) > 0 })
        field.showDropDown()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestListPopupWindow
        lateinit var row: View
        assertTrue("$item in $hint", AppDevice.settle {
            val list = popup.listView ?: return@settle false
            (0 until list.childCount).map(list::getChildAt).firstOrNull { item in AppDevice.visibleTexts(it) }?.also { row = it } != null
        })
        popup.performItemClick(popup.listView!!.getPositionForView(row))
    }

    fun fieldError(root: View, hint: String) =
        views(root).filterIsInstance<TextInputLayout>().first { it.hint?.toString() == hint }.error?.toString()

    fun settledOn(activity: MainActivity, destination: String) =
        assertTrue("on $destination", AppDevice.settle { AppDevice.destination(activity) == destination && AppDevice.screen(activity)?.isResumed == true })

    /**
     * The search tab's equipment list, the row of [name] tapped; the live map selects it, and the
     * map's selection callback (which never runs here) is called with that selection to show the panel.
     */
    fun openDetails(activity: MainActivity, name: String): View {
        activity.findViewById<View>(R.id.tabSearchFragment).performClick()
        lateinit var row: View
        assertTrue(AppDevice.settle {
            val list = find<EquipmentListFragment>(activity)?.binding?.recyclerView ?: return@settle false
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { name in AppDevice.visibleTexts(it) }?.also { row = it } != null
        })
        row.performClick()
        assertTrue(AppDevice.settle { (find<TabLiveMap>(activity)?.viewModel?.getSelectedItem()?.value as? EquipmentEntity)?.name == name })
        find<TabLiveMap>(activity)!!.run { onSelectItem(viewModel.getSelectedItem().value) }
        assertTrue(AppDevice.settle { find<EquipmentInfoPanel>(activity)?.view?.let { name in AppDevice.visibleTexts(it) } == true })
        return find<EquipmentInfoPanel>(activity)!!.requireView()
    }

    fun latestDialog() = ShadowDialog.getLatestDialog() as? AlertDialog

    /** The header card's overflow menu, opened: its items as the popup lists them. */
    fun headerMenu(details: View): List<MenuItem> {
        details.findViewById<View>(EqR.id.more).performClick()
        val list = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView
        return (0 until list.adapter.count).map { list.adapter.getItem(it) as MenuItem }
    }

    fun chooseFromHeaderMenu(details: View, id: Int) {
        details.findViewById<View>(EqR.id.more).performClick()
        assertTrue(AppDevice.clickPopupItem(id))
    }
}
