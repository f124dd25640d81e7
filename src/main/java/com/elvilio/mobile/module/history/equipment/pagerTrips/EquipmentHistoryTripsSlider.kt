/*
 * Pages through the history model's trips in a ViewPager, with one EquipmentHistoryTripFragment
 * per trip, and keeps the visible page and the model's current trip in step. A swipe passes the
 * trip at the new position to changeTripModel, and each trip emitted by tripModelLiveData moves
 * the pager to that trip's index. The inner adapter builds pages from trip ids and gives each page
 * this fragment as its TripFragmentListener, which forwards play and back requests to the history
 * model.
 */
package com.elvilio.mobile.module.history.equipment.pagerTrips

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
import com.elvilio.mobile.module.history.equipment.interfaces.TripFragmentListener
import com.elvilio.mobile.module.history.equipment.model.HistoryViewModel
import com.elvilio.mobile.module.history.equipment.model.TripModel

class EquipmentHistoryTripsSlider : Fragment(), ViewPager.OnPageChangeListener,
    TripFragmentListener {
    lateinit var viewPager: ViewPager
    lateinit var viewModel: HistoryViewModel
    lateinit var adapter: TripsPageAdapter
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.fragment_equipment_history_trips_slider,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewPager = view.findViewById(R.id.viewPager)
        viewModel = FactoryModel.getHistoryModel(this)
        // childFragmentManager keeps the page fragments nested under this fragment's lifecycle.
        adapter = TripsPageAdapter(childFragmentManager, viewModel, this)
        viewPager.adapter = adapter
        // The observer is bound to viewLifecycleOwner, so it stops receiving trips once this view
        // is destroyed.
        viewModel.tripModelLiveData.observe(viewLifecycleOwner) { tripModel: TripModel ->
            viewPager.currentItem = viewModel.getIndexOfTrip(tripModel)
        }
        viewPager.addOnPageChangeListener(this)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    /**
     * Converts the page position into its trip and makes that trip current in the history model.
     */
    override fun onPageSelected(position: Int) {
        val model = viewModel.getTripByPosition(position)
        viewModel.changeTripModel(model)
    }

    override fun onPageScrollStateChanged(state: Int) {}

    inner class TripsPageAdapter(
        val fm: FragmentManager,
        val historyViewModel: HistoryViewModel,
        val tripFragmentListener: TripFragmentListener
    ) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * The listener is set here rather than in getItem because the superclass can return an
         * existing or restored fragment without calling getItem. The cast assumes that every page
         * is an EquipmentHistoryTripFragment.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            return (super.instantiateItem(
                container,
                position
            ) as EquipmentHistoryTripFragment).apply {
                tripFragmentListener = this@TripsPageAdapter.tripFragmentListener
            }
        }

        /**
         * Called only when no fragment exists yet for the position; the page receives just the
         * trip id and looks the trip up itself.
         */
        override fun getItem(position: Int): Fragment {
            val tripModel = historyViewModel.getTripByPosition(position)
            return EquipmentHistoryTripFragment.newInstance(tripModel.id)
        }

        /**
         * The page count follows the history model's tripsCount.
         */
        override fun getCount(): Int {
            return historyViewModel.tripsCount
        }
    }

    /**
     * Both listener callbacks forward the trip straight to the history model.
     */
    override fun onPlayTrip(model: TripModel) {
        viewModel.showTripPlayer(model)
    }

    override fun onTripBack(model: TripModel) {
        viewModel.backFromTrip(model)
    }
}
