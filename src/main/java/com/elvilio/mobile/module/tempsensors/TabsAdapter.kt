/*
 * Builds the fragment for each ViewPager2 page from a list of TabModel, passing the same equipment
 * id to every page. The page count equals the list size.
 */
package com.elvilio.mobile.module.tempsensors

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elvilio.mobile.module.tempsensors.tabCharts.TabChartsFragment
import com.elvilio.mobile.module.tempsensors.tabSensors.SensorsFragment

class TabsAdapter(
    val equipmentId: Int,
    private var tabs: List<TabModel>,
    fragment: Fragment
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): Fragment {
        // A position outside the list gives null and falls to the error branch, which throws
        // IllegalStateException.
        return when (tabs.getOrNull(position)) {
            is TabModel.SensorsTab -> SensorsFragment.newInstance(equipmentId)
            is TabModel.ChartsTab -> TabChartsFragment.newInstance(equipmentId)
            else -> error("Wrong position: $position")
        }
    }

}
