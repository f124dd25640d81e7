/*
 * Shows the history view model's event list as swipeable pages, with one child event fragment per
 * event, or an empty-state view when the list is empty. onViewCreated wires the pager to the
 * adapter, fills it from the view model's eventList and jumps to the view model's current event.
 * Each page selection writes the chosen event back through changeEventModel. Callbacks from the
 * page fragments go either to the view model or to the router of the nearest ancestor
 * EquipmentHistoryFragment.
 */
package com.elvilio.mobile.module.history.equipment.pagerEvents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.elvilio.mobile.module.history.R
import com.elvilio.mobile.module.history.di.DaggerEquipmentHistoryComponent
import com.elvilio.mobile.module.history.di.EquipmentHistoryComponentDependencies
import com.elvilio.mobile.module.history.equipment.EquipmentHistoryFragment
import com.elvilio.mobile.module.history.equipment.EquipmentHistoryRouter
import com.elvilio.mobile.module.history.equipment.FactoryModel
import com.elvilio.mobile.module.history.equipment.interfaces.EventFragmentListener
import com.elvilio.mobile.module.history.equipment.model.EventModel
import com.elvilio.mobile.module.history.equipment.model.HistoryViewModel
import com.elvilio.mobile.module.ui.view.EmptyList
import com.dravilin.signin.findComponentDependenciesProvider

class EquipmentHistoryEventsSliderFragment : Fragment(), ViewPager.OnPageChangeListener, EventFragmentListener {

    lateinit var viewPager: ViewPager
    lateinit var emptyList: EmptyList

    lateinit var viewModel: HistoryViewModel
    lateinit var adapter: EventsPageAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dependencies are injected before super.onCreate, so they are already set when the
        // superclass runs its own creation logic.
        DaggerEquipmentHistoryComponent.builder()
            .equipmentHistoryComponentDependencies(
                findComponentDependenciesProvider()[EquipmentHistoryComponentDependencies::class.java] as EquipmentHistoryComponentDependencies
            )
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_equipment_history_events_slider, container, false)
    }

    /**
     * Recursively walks up the parentFragment chain, starting with the given fragment's parent, so
     * the fragment itself is never matched. Example: this → P → H, where H is an
     * EquipmentHistoryFragment, returns H. A chain that ends without a match returns null.
     */
    private fun findHistoryFragment(fragment: Fragment?): EquipmentHistoryFragment? {
        return when {
            fragment == null -> {
                null
            }
            fragment.parentFragment is EquipmentHistoryFragment -> {
                fragment.parentFragment as EquipmentHistoryFragment?
            }
            else -> {
                findHistoryFragment(fragment.parentFragment)
            }
        }
    }

    /**
     * Null when this fragment is not nested under an EquipmentHistoryFragment, so callers that use
     * a safe call do nothing.
     */
    private fun getRouter(): EquipmentHistoryRouter? {
        val historyFragment = findHistoryFragment(this)
        return historyFragment?.router
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewPager = view.findViewById(R.id.viewPager)
        emptyList = view.findViewById(R.id.empty_list)

        viewModel = FactoryModel.getHistoryModel(this)
        adapter = EventsPageAdapter(childFragmentManager, this)

        viewPager.adapter = adapter
        viewPager.addOnPageChangeListener(this)

        // A null eventList skips setItems entirely, leaving the pager with zero pages and both
        // views at their layout visibility.
        val eventList = viewModel.eventList
        eventList?.let {
            setItems(it)
        }

        // The position is found by EventModel equality against the loaded items, and the pager
        // jumps there without animation.
        val index = adapter.items.indexOf(viewModel.currentEventModel)
        viewPager.setCurrentItem(index, false)
        // The pager doesn't report the first page as selected, so do it manually
        if(index == 0) {
            // Posting defers the call until the pager has processed the adapter, so currentItem
            // holds its settled value.
            viewPager.post(Runnable {
                onPageSelected(viewPager.currentItem)
            })
        }
    }

    /**
     * An empty list only swaps the visible views and keeps the adapter's previous items.
     * notifyDataSetChanged makes the pager re-read the count after the replacement.
     */
    fun setItems(list: List<EventModel>) {
        if(list.isNotEmpty()) {
            adapter.setItems(list)
            adapter.notifyDataSetChanged()
            viewPager.visibility = View.VISIBLE
            emptyList.visibility = View.GONE
        } else {
            viewPager.visibility = View.GONE
            emptyList.visibility = View.VISIBLE
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    /**
     * The position indexes adapter.items, so it relies on the pager's count matching that list.
     */
    override fun onPageSelected(position: Int) {
        viewModel.changeEventModel(adapter.items[position])
    }

    /**
     * Only the visible page is resumed. Pages are built from the event id alone, so the listener
     * is not part of their arguments.
     */
    inner class EventsPageAdapter(fm: FragmentManager, val listener: EventFragmentListener) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        val items: MutableList<EventModel> = ArrayList()

        override fun getItem(position: Int): Fragment {
            return EquipmentHistoryEventFragment.newInstance(items[position].id)
        }

        /**
         * The listener is set on every instantiation, because the base class may return an
         * existing or restored fragment rather than one from getItem.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position) as EquipmentHistoryEventFragment
            fragment.setEventFragmentListener(listener)
            return fragment
        }

        override fun getCount(): Int {
            return items.size
        }

        /**
         * Replaces the contents in place, keeping the same list instance that getItem and getCount
         * read.
         */
        fun setItems(list: List<EventModel>) {
            items.clear()
            items.addAll(list)
        }
    }

    override fun onShowStreetView(model: EventModel) {
        // requireView throws if this runs while the fragment has no view.
        getRouter()?.goToStreetView(requireView(), model.point.gps.latitude, model.point.gps.longitude)
    }

    /**
     * Event clicks are ignored on this screen.
     */
    override fun onClickEvent(eventModel: EventModel) {

    }

    override fun onShowMedia(model: EventModel) {
        viewModel.showMedia(model)
    }

    override fun onTripBack(model: EventModel) {
        viewModel.backFromEvent(model)
    }

}
