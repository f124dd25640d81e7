package com.elvilio.mobile.module.equipment.edit.speeding.tab

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elvilio.mobile.module.equipment.R
import com.google.android.material.tabs.TabLayout

/**
 * The two pages of the speeding screen. Position 0 is the absolute threshold form, position 1 the
 * buffer-over-limit form, the same indexes the view model uses for its current tab.
 */
class ScreenSlidePagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment = SpeedingTabFragment.newInstance(position)

    fun configureTab(tab: TabLayout.Tab, position: Int) {
        tab.setText(
            if (position == 0) R.string.edit_equipment_speeding_tab_threshold
            else R.string.edit_equipment_speeding_tab_buffer
        )
    }
}
