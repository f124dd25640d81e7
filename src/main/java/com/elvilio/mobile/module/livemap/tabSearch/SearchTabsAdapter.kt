/*
 * Supplies the search pager with one tab per enabled list: equipment always, then landmarks and
 * geofences when their flags are set. The tab keys are stored in order in items, and getItem,
 * getPageTitle and getCount all read that list, so a position maps to the same tab everywhere. The
 * listener from setClickListener goes to each fragment when it is created and again when it is
 * instantiated, and is cleared when its page is destroyed.
 */
package com.elvilio.mobile.module.livemap.tabSearch

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.elvilio.mobile.module.livemap.R
import com.elvilio.mobile.module.livemap.tabSearch.equipment.EquipmentListFragment
import com.elvilio.mobile.module.livemap.tabSearch.geofence.GeofencesListFragment
import com.elvilio.mobile.module.livemap.tabSearch.landmark.LandmarksListFragment

class SearchTabsAdapter(
        fm: FragmentManager,
        private val mContext: Context,
        isLandmarkVisible: Boolean,
        isGeofenceVisible: Boolean
) : FragmentStatePagerAdapter(fm) {

    private val TAB_EQUIPMENT = "equipment"
    private val TAB_LANDMARKS = "landmarks"
    private val TAB_GEOFENCES = "geofences"

    /**
     * Example: landmarks hidden and geofences shown gives [equipment, geofences], so position 1 is
     * the geofence tab.
     */
    private val items = ArrayList<String>()

    private var clickListener: OnSearchItemClickListener? = null

    init {
        items.add(TAB_EQUIPMENT)
        if (isLandmarkVisible) {
            items.add(TAB_LANDMARKS)
        }
        if (isGeofenceVisible) {
            items.add(TAB_GEOFENCES)
        }
    }

    /**
     * Pages already instantiated keep the old listener; only later instantiateItem calls pass on
     * this one.
     */
    fun setClickListener(clickListener: OnSearchItemClickListener?) {
        this.clickListener = clickListener
    }

    /**
     * The cast requires every page fragment to implement TabFragment, otherwise this throws
     * ClassCastException.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        (obj as TabFragment).setSearchItemClickListener(null)
        super.destroyItem(container, position, obj)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // super may return a fragment restored from saved state instead of one built by getItem,
        // so the listener is set here too.
        val fr = super.instantiateItem(container, position) as Fragment

        (fr as TabFragment).setSearchItemClickListener(clickListener)

        return fr
    }

    override fun getItem(position: Int): Fragment {
        return when {
            items[position] == TAB_EQUIPMENT -> EquipmentListFragment.newInstance(clickListener)
            items[position] == TAB_LANDMARKS -> LandmarksListFragment.newInstance(clickListener)
            items[position] == TAB_GEOFENCES -> GeofencesListFragment.newInstance(clickListener)
            else -> {
                // Cannot happen with the keys added in init; it guards against a new key without a
                // matching branch.
                throw IllegalStateException("${items[position]} isn't correspond an any item")
            }
        }
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when {
            items[position] == TAB_EQUIPMENT -> mContext.getString(R.string.equipment)
            items[position] == TAB_LANDMARKS -> mContext.getString(R.string.landmarks)
            items[position] == TAB_GEOFENCES -> mContext.getString(R.string.geofences)
            else -> {
                null
            }
        }
    }

}
