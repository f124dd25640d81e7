/*
 * Hosts the equipment history's day pages in a ViewPager and keeps the visible page in step with
 * the history model's current day. Swiping triggers onPageSelected, which asks the history model
 * to change the day. Changes to the current day arrive through LiveData and move the pager to that
 * day's index. The page count is read from the day slider model once, when the view is created.
 */
package com.elvilio.mobile.module.history.equipment.pagerDay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.elvilio.mobile.module.history.R
import com.elvilio.mobile.module.history.equipment.FactoryModel
import com.elvilio.mobile.module.history.equipment.model.DayModel
import com.elvilio.mobile.module.history.equipment.model.HistoryViewModel

class EquipmentHistoryDaySlider : Fragment(), ViewPager.OnPageChangeListener {

    /**
     * Only the current page is resumed and the other pages stay at most started, so a day
     * fragment's onPause runs when it stops being the current page.
     */
    inner class DaysPageAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        private var count = 0
        override fun getCount(): Int {
            return count
        }

        fun setCount(count: Int) {
            this.count = count
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            return super.instantiateItem(container, position) as EquipmentHistoryDayFragment
        }

        override fun getItem(position: Int): Fragment {
            // The page position doubles as the day id given to EquipmentHistoryDayFragment; the
            // adapter calls this only for pages it has not already added to the child fragment
            // manager.
            return EquipmentHistoryDayFragment.newInstance(position)
        }

    }

    lateinit var viewPager: ViewPager
    lateinit var adapter: DaysPageAdapter
    lateinit var viewModel: HistoryViewModel
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_equipment_history_day_slider, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewPager = view.findViewById(R.id.viewPager)
        viewModel = FactoryModel.getHistoryModel(this)
        // Uses childFragmentManager so the day pages are nested inside this fragment's lifecycle.
        adapter = DaysPageAdapter(childFragmentManager)
        adapter.setCount(viewModel.daySliderViewModel.daysCount)
        viewPager.adapter = adapter
        viewPager.addOnPageChangeListener(this)
        viewModel.daySliderViewModel.liveDataCurrentDay.observe(viewLifecycleOwner) { dayModel: DayModel -> onCurrentDayChanged(dayModel) }
    }

    private fun onCurrentDayChanged(dayModel: DayModel) {
        val current: Int = viewModel.daySliderViewModel.getIndexOfDay(dayModel)
        // A negative index means the day is not among the slider's days, and the pager is left
        // where it is.
        if (current >= 0) {
            viewPager.currentItem = current
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {
        viewModel.changeDayModel(viewModel.daySliderViewModel.getDay(position))
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
