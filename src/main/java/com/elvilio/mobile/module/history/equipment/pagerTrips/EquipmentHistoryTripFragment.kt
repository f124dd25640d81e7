/*
 * Shows one trip as a page: header fields built by a TripModelViewDecorator, and the trip's
 * filtered list items in a RecyclerView, with a placeholder when the list is empty. onViewCreated
 * reads the "tripId" argument written by newInstance, gets the trip and history models from
 * FactoryModel, binds the views and registers itself as the adapter's item listener. List clicks
 * go to the history model according to item type, while the play button goes to
 * tripFragmentListener, which the hosting pager assigns after the fragment is created. The list
 * position is saved into the trip model on pause and restored when the view is built again.
 */
package com.elvilio.mobile.module.history.equipment.pagerTrips

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvilio.mobile.module.history.R
import com.elvilio.mobile.module.history.equipment.FactoryModel
import com.elvilio.mobile.module.history.equipment.decorators.TripModelViewDecorator
import com.elvilio.mobile.module.history.equipment.interfaces.OnListItemListener
import com.elvilio.mobile.module.history.equipment.interfaces.TripFragmentListener
import com.elvilio.mobile.module.history.equipment.list.ListAdapter
import com.elvilio.mobile.module.history.equipment.model.EventModel
import com.elvilio.mobile.module.history.equipment.model.HistoryViewModel
import com.elvilio.mobile.module.history.equipment.model.ListItem
import com.elvilio.mobile.module.history.equipment.model.TripModel
import com.elvilio.mobile.module.ui.view.BadgeView
import com.elvilio.mobile.module.ui.view.EmptyList

class EquipmentHistoryTripFragment : Fragment(), OnListItemListener {
    /**
     * Assigned by the pager adapter after instantiation; while it is null, play clicks do nothing.
     */
    var tripFragmentListener: TripFragmentListener? = null
    lateinit var historyViewModel: HistoryViewModel
    lateinit var tripModel: TripModel
    lateinit var listAdapter: ListAdapter
    lateinit var time: TextView
    lateinit var icon: ImageView
    lateinit var title: TextView
    lateinit var driver: TextView
    lateinit var stopDuration: TextView
    lateinit var distance: BadgeView
    lateinit var recyclerView: RecyclerView
    lateinit var emptyList: EmptyList
    lateinit var btnPlay: AppCompatImageButton

    companion object {
        /**
         * The id is stored under "tripId" even when it is null, and a null id then makes
         * onViewCreated throw.
         */
        fun newInstance(tripId: String?): EquipmentHistoryTripFragment {
            val args = Bundle().apply { putString("tripId", tripId) }
            return EquipmentHistoryTripFragment().apply { arguments = args }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_equipment_history_trip, container, false)
    }

    /**
     * Null, empty or whitespace-only text hides the view (for example "  " gives GONE), and the
     * text is still assigned, so a hidden view keeps the value.
     */
    private fun TextView.setTextOrHide(value: String?) {
        visibility = if (value.isNullOrBlank()) View.GONE else View.VISIBLE
        text = value
    }

    /**
     * Uses the same visibility rule as the TextView variant, but passes the value through
     * BadgeView's setText.
     */
    private fun BadgeView.setTextOrHide(value: String?) {
        visibility = if (value.isNullOrBlank()) View.GONE else View.VISIBLE
        setText(value)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        title = view.findViewById(R.id.title)
        time = view.findViewById(R.id.time)
        emptyList = view.findViewById(R.id.empty_list)
        btnPlay = view.findViewById(R.id.btnPlay)
        recyclerView = view.findViewById(R.id.recyclerView)
        icon = view.findViewById(R.id.icon)
        driver = view.findViewById(R.id.driver)
        stopDuration = view.findViewById(R.id.stopDuration)
        distance = view.findViewById(R.id.distance)
        historyViewModel = FactoryModel.getHistoryModel(this)
        // A missing or null argument fails at once with IllegalArgumentException, before any model
        // lookup.
        val tripId = requireArguments().getString("tripId")
            ?: throw IllegalArgumentException("trip id isn't present")
        tripModel = FactoryModel.getTripModel(this, tripId)
        historyViewModel = FactoryModel.getHistoryModel(this)
        listAdapter = ListAdapter()
        listAdapter.listListener = this
        recyclerView.adapter = listAdapter
        recyclerView.layoutManager = LinearLayoutManager(context)
        val viewDecorator = TripModelViewDecorator(tripModel)
        // Restores the position that onPause stored in the trip model, so a recreated page reopens
        // at the same row.
        recyclerView.scrollToPosition(tripModel.scrollPosition);
        setItems(tripModel.getFilteredListItems())
        title.text = viewDecorator.getTitle(requireContext())
        time.setTextOrHide(viewDecorator.subTitle)
        driver.setTextOrHide(viewDecorator.driverName)
        distance.setTextOrHide(viewDecorator.distance)
        // Only null or "" count as absent here; a value such as "5 min" is inserted into the
        // localized label format, and an absent value becomes null, which hides the view.
        val stopDurationText = viewDecorator.stopDuration
            .takeUnless { TextUtils.isEmpty(it) }
            ?.let { getString(R.string.history_trip_label_stop_duration).format(it) }
        stopDuration.setTextOrHide(stopDurationText)
        btnPlay.setOnClickListener { onClickPlay(it) }
    }

    /**
     * After the adapter takes the new items, exactly one of the list and the empty placeholder
     * stays visible, chosen by the adapter's resulting item count.
     */
    fun setItems(items: List<ListItem>) {
        listAdapter.setItems(items)
        if (listAdapter.items.size == 0) {
            emptyList.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
        } else {
            recyclerView.visibility = View.VISIBLE
            emptyList.visibility = View.GONE
        }
    }

    /**
     * Forwards this page's trip to the host listener; if no listener has been assigned, the click
     * is dropped.
     */
    fun onClickPlay(view: View?) {
        tripFragmentListener?.onPlayTrip(tripModel)
    }

    /**
     * Stores the adapter position of the first attached child, which is the top visible row, so
     * that onViewCreated can scroll back to it later.
     */
    override fun onPause() {
        val child = recyclerView.getChildAt(0)
        val position = recyclerView.getChildAdapterPosition(child)
        tripModel.scrollPosition = position
        super.onPause()
    }

    /**
     * Events open the event view and trips open the trip player; any other ListItem type is
     * ignored.
     */
    override fun onClickListItem(item: ListItem) {
        if (item is EventModel) {
            historyViewModel.showEventModel(item)
        }
        if (item is TripModel) {
            historyViewModel.showTripPlayer(item)
        }
    }

    /**
     * Both branches call showMedia, and the smart cast to EventModel or TripModel selects the
     * matching overload; other item types are ignored.
     */
    override fun onClickMediaButton(item: ListItem) {
        if (item is EventModel) {
            historyViewModel.showMedia(item)
        } else if (item is TripModel) {
            historyViewModel.showMedia(item)
        }
    }

    /**
     * This page does not react to item selection.
     */
    override fun onSelectListItem(item: ListItem) {
    }
}
