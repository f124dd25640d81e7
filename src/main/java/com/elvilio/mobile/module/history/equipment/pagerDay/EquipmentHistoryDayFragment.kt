/*
 * Shows one day of equipment history as a titled list with a loading indicator, an empty-state
 * view and a play button. The fragment reads its day index from its arguments and gets a per-day
 * model and a shared history model through FactoryModel. From then on it mostly reacts: LiveData
 * from the day model drives the title, the list and the loading state, while taps go back out as
 * selection ranges or show requests on the history model. Each selection is pushed in the same
 * order to the day model, the adapter highlight and the history model's map model. The first
 * visible row is saved to the day model on pause and restored when the view is next created.
 */
package com.elvilio.mobile.module.history.equipment.pagerDay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elvilio.mobile.module.core.etc.BaseFragment
import com.elvilio.mobile.module.core.helper.HelperDate
import com.elvilio.mobile.module.history.R
import com.elvilio.mobile.module.history.equipment.FactoryModel
import com.elvilio.mobile.module.history.equipment.interfaces.OnListItemListener
import com.elvilio.mobile.module.history.equipment.list.ListAdapter
import com.elvilio.mobile.module.history.equipment.model.DayModel
import com.elvilio.mobile.module.history.equipment.model.EventModel
import com.elvilio.mobile.module.history.equipment.model.HistoryViewModel
import com.elvilio.mobile.module.history.equipment.model.ListItem
import com.elvilio.mobile.module.history.equipment.model.TripModel
import com.elvilio.mobile.module.ui.view.EmptyList

import java.util.Calendar

class EquipmentHistoryDayFragment : BaseFragment(), OnListItemListener {


    companion object {
        const val PARAM_ID = "dayId"
        /**
         * Stores the index under PARAM_ID so onViewCreated can read it with requireArguments,
         * which throws if the fragment was created without arguments.
         */
        fun newInstance(id: Int): EquipmentHistoryDayFragment {
            val fragment = EquipmentHistoryDayFragment()
            val args = Bundle()
            args.putInt(PARAM_ID, id)
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var dayModel: DayModel
    lateinit var historyModel: HistoryViewModel


    lateinit var title: TextView
    lateinit var loading: View
    lateinit var emptyList: EmptyList
    lateinit var recyclerView: RecyclerView
    lateinit var listAdapter: ListAdapter
    lateinit var btnPlay: AppCompatImageButton
    lateinit var iconBtn: AppCompatImageView
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_equipment_history_day, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        title = view.findViewById(R.id.title)
        loading = view.findViewById(R.id.loading)
        emptyList = view.findViewById(R.id.empty_list)
        recyclerView = view.findViewById(R.id.recyclerView)
        iconBtn = view.findViewById(R.id.iconBtn)
        btnPlay = view.findViewById(R.id.btnPlay)
        dayModel = FactoryModel.getDayModel(this, requireArguments().getInt(PARAM_ID))
        historyModel = FactoryModel.getHistoryModel(this)
        // Starts in the loading state with both the list and the empty view hidden;
        // updateListItems later shows exactly one of the two.
        loading.visibility = View.VISIBLE
        emptyList.visibility = View.GONE
        recyclerView.visibility = View.GONE

        listAdapter = ListAdapter()
        listAdapter.listListener = this
        recyclerView.adapter = listAdapter
        recyclerView.layoutManager = LinearLayoutManager(context)

        // Observers are bound to viewLifecycleOwner, so each new view gets its own set and none of
        // them outlives the views it writes to.
        dayModel.getLiveDateCalendar().observe(viewLifecycleOwner) { calendar: Calendar -> setCalendar(calendar) }
        dayModel.getLiveDataListItems().observe(viewLifecycleOwner) { items: List<ListItem> -> updateListItems(items) }
        dayModel.getLoading().observe(viewLifecycleOwner) { isLoading: Boolean -> setLoading(isLoading) }
        // A null error is ignored; only a non-null message produces a snackbar.
        dayModel.error.observe(viewLifecycleOwner) { error: String? ->
            if (null != error) showSnackBarNotification(error)
        }
        historyModel.error.observe(viewLifecycleOwner) { error: String? ->
            if (null != error) showSnackBarNotification(error)
        }
        // Restores the row position that onPause saved into the day model.
        recyclerView.scrollToPosition(dayModel.scrollPosition)

        btnPlay.setOnClickListener { onClickPlay() }
        iconBtn.setOnClickListener { onClickSelectAll() }
    }

    fun setCalendar(calendar: Calendar) {
        title.text = HelperDate.dateFormat(calendar)
    }

    fun onClickPlay() {
        historyModel.showDayPlayer(dayModel)
    }


    fun setLoading(isLoading: Boolean) {
        // The play button is enabled only when loading has finished and the day has points; for
        // example, finished loading with an empty point list still leaves it disabled.
        btnPlay.isEnabled = if (isLoading) false else dayModel.getPoints().isNotEmpty()
        loading.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    fun updateListItems(items: List<ListItem>) {
        if (items.isEmpty()) {
            emptyList.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
        } else {
            emptyList.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
        }
        // The selection is handed to the adapter before the new items, so the full rebind from
        // notifyDataSetChanged highlights rows against the current range.
        listAdapter.selectedRange = dayModel.selectionRange
        listAdapter.setItems(items)
        listAdapter.notifyDataSetChanged()
    }


    fun onClickSelectAll() {
        // Select all uses the day's whole time range as the selection and syncs it the same way as
        // a single item in onSelectListItem.
        dayModel.setSelectionRange(dayModel.timeRange)
        listAdapter.selectedRange = dayModel.timeRange
        historyModel.mapModel.select(dayModel.timeRange)
    }

    override fun onSelectListItem(item: ListItem) {
        dayModel.setSelectionRange(item.timeRange)
        listAdapter.selectedRange = item.timeRange
        historyModel.mapModel.select(item.timeRange)
    }

    override fun onClickMediaButton(item: ListItem) {
        // Both branches call showMedia, but the smart cast picks the overload for the concrete
        // type; items of any other type are ignored.
        if (item is EventModel) {
            historyModel.showMedia(item)
        } else if (item is TripModel) {
            historyModel.showMedia(item)
        }
    }

    override fun onClickListItem(item: ListItem) {
        if (item is EventModel) {
            historyModel.showEventModel(item)
        } else if (item is TripModel) {
            historyModel.showTripModel(item)
        }
    }

    override fun onPause() {
        // Records the adapter position of the first attached child, which is the top visible row
        // in this vertical linear layout, so onViewCreated can scroll back to it.
        val firstVisibleView = recyclerView.getChildAt(0)
        val currentFirstVisible = recyclerView.getChildAdapterPosition(firstVisibleView)
        dayModel.scrollPosition = currentFirstVisible
        super.onPause()
    }
}
