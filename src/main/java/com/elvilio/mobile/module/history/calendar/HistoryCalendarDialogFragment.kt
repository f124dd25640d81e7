/*
 * Shows a calendar dialog for one equipment's trip history. The start date and equipment id travel
 * in the fragment arguments as a ParamModel, which the viewModels block hands to the injected
 * factory before the view model is built. Once the view exists, the fragment observes the view
 * model's items, errors and selected date and pushes them into the CalendarView. Sliding to
 * another month asks the view model to fetch that month. Picking a day posts its year, month and
 * day under RESULT_KEY and closes the dialog.
 */
package com.elvilio.mobile.module.history.calendar

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.elvilio.mobile.module.history.R
import com.elvilio.mobile.module.history.calendar.model.DayModel
import com.elvilio.mobile.module.history.calendar.model.ParamModel
import com.elvilio.mobile.module.history.calendar.model.TripCountModel
import com.elvilio.mobile.module.history.di.DaggerEquipmentHistoryComponent
import com.elvilio.mobile.module.history.di.EquipmentHistoryComponentDependencies
import com.dravilin.signin.findComponentDependenciesProvider
import java.util.Calendar
import javax.inject.Inject

class HistoryCalendarDialogFragment : DialogFragment() {

    companion object {
        const val TAG = "HistoryCalendarDialogFr"
        const val PARAM_KEY = "param"
        const val RESULT_KEY = "CALENDAR_RESULT_KEY"
        const val RESULT_KEY_YEAR = "year"
        const val RESULT_KEY_MONTH = "month"
        const val RESULT_KEY_DAY = "day"

        private fun createArgs(year: Int, month: Int, day: Int, equipmentId: Int): Bundle {
            return bundleOf(
                PARAM_KEY to ParamModel(year, month, day, equipmentId)
            )
        }

        /**
         * Month comes from Calendar.MONTH, so it is zero-based: a calendar on the fifteenth of
         * March gives month 2 and day 15.
         */
        private fun createArgs(calendar: Calendar, equipmentId: Int): Bundle {
            return createArgs(
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                calendar[Calendar.DAY_OF_MONTH],
                equipmentId
            )
        }

        /**
         * Leaves arguments unset, and mViewModel reads them with requireArguments, which throws
         * when none are set.
         */
        fun newInstance(): HistoryCalendarDialogFragment {
            return HistoryCalendarDialogFragment()
        }

        fun newInstance(calendar: Calendar, equipmentId: Int): HistoryCalendarDialogFragment {
            return HistoryCalendarDialogFragment().apply {
                arguments = createArgs(calendar, equipmentId)
            }
        }
    }

    private lateinit var calendarView: CalendarView

    @Inject
    lateinit var viewModelFactory: HistoryCalendarDialogViewModel.Factory

    // The factory is configured with the parameters passed in the fragment arguments
    private val mViewModel: HistoryCalendarDialogViewModel by viewModels {
        // A missing key throws IllegalArgumentException, and a value of another type throws
        // ClassCastException. The block runs only when the view model is first created.
        val model: ParamModel = (requireArguments().getSerializable(PARAM_KEY)
            ?: throw IllegalArgumentException("ParamModel is null")) as ParamModel
        // Sets model on the shared injected factory and returns that same instance, so the view
        // model gets the arguments' date and equipment id.
        viewModelFactory.also { it.model = model }
    }

    /**
     * Injection runs before super.onCreate, so viewModelFactory is set before any later step reads
     * mViewModel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (findComponentDependenciesProvider().get(EquipmentHistoryComponentDependencies::class.java) as EquipmentHistoryComponentDependencies).let {
            DaggerEquipmentHistoryComponent
                .builder()
                .equipmentHistoryComponentDependencies(it)
                .build()
                .inject(this)
        }

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(
            R.layout.history_calendar_dialog_fragment, container, false
        )
        return view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The title is removed here, before the inflated view becomes the dialog's content.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // onActivityCreated runs after onCreateView, so requireView returns the inflated layout.
        calendarView = requireView().findViewById(R.id.calendarView)

        // Observers bound to viewLifecycleOwner are removed when the view is destroyed, so a
        // recreated view does not add duplicates.
        mViewModel.items.observe(
            viewLifecycleOwner
        ) { items: List<TripCountModel> ->
            updateItems(items)
        }

        mViewModel.loading.observe(
            viewLifecycleOwner
        ) { aBoolean: Boolean -> setLoading(aBoolean) }

        mViewModel.error.observe(
            viewLifecycleOwner
        ) { error: String -> showError(error) }

        mViewModel.selectedDate.observe(
            viewLifecycleOwner
        ) { calendar: Calendar -> setSelectedDate(calendar) }

        // Each month change triggers a fetch, and the fetched counts come back through items.
        calendarView.setMonthSlideListener { monthDay -> onCalendarMonthSlide(monthDay) }
        calendarView.setDaySelectListener { model -> onDaySelect(model) }
    }

    internal fun setSelectedDate(calendar: Calendar) {
        // Exceptions from setDate are printed and swallowed, so a failing date does not crash the
        // dialog.
        try {
            calendarView.setDate(calendar)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    internal fun setLoading(isLoading: Boolean) {

    }

    internal fun showError(error: String) {
        // The OK button has a null listener, so it only closes the alert.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.error)
            .setMessage(error)
            .setPositiveButton(R.string.ok_button_text, null)
            .show()
    }

    internal fun updateItems(items: List<TripCountModel>) {
        // The month data is replaced before the redraw is requested, so the redraw shows the new
        // counts.
        calendarView.updateDataMonth(items)
        calendarView.notifyDataSetChanged()
    }

    private fun onCalendarMonthSlide(monthDay: Calendar) {
        mViewModel.fetch(monthDay)
    }

    private fun onDaySelect(model: DayModel) {
        val calendar = model.calendar
        // The month is stored zero-based, as Calendar gives it. The result is posted before
        // dismiss, so a listener on RESULT_KEY receives it even as the dialog closes.
        setFragmentResult(
            RESULT_KEY, bundleOf(
                RESULT_KEY_YEAR to calendar[Calendar.YEAR],
                RESULT_KEY_MONTH to calendar[Calendar.MONTH],
                RESULT_KEY_DAY to calendar[Calendar.DAY_OF_MONTH]
            )
        )
        dismiss()
    }

}
