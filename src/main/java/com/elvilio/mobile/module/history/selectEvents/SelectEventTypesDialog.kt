/*
 * Lets the user pick event types in a checkable list and, when back is handled, saves the IDs of
 * the hidden types to a shared model tied to the activity. Event types come from the view model's
 * eventTypes LiveData and are pushed into the adapter. Checkbox changes and the toolbar toggle
 * action go back to the view model. The toolbar's navigation button triggers the activity's back
 * handling, and onBackPressed copies the hidden IDs out. Injection in onCreate must come before
 * the lazy viewModel is first read in onViewCreated.
 */
package com.elvilio.mobile.module.history.selectEvents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import com.elvilio.mobile.module.core.etc.BaseFragment
import com.elvilio.mobile.module.core.etc.OnBackPressedListener
import com.elvilio.mobile.module.core.models.shared.SelectEventsSharedModel
import com.elvilio.mobile.module.data.entity.EventTypeEntity
import com.elvilio.mobile.module.history.R
import com.elvilio.mobile.module.history.di.DaggerEquipmentHistoryComponent
import com.elvilio.mobile.module.history.di.EquipmentHistoryComponentDependencies
import com.dravilin.signin.findComponentDependenciesProvider
import javax.inject.Inject

class SelectEventTypesDialog :
    BaseFragment(),
    SelectEventTypesListAdapter.ClickListener,
    OnBackPressedListener {

    interface DialogResultListener {
        fun onDismiss()
    }

    companion object {

        var TAG = "SelectEventTypesDialog"
        var RESULT_CODE = 10001

        /**
         * Returns an empty bundle because the screen takes no arguments.
         */
        fun createArgs(): Bundle {
            return Bundle()
        }

        /**
         * Creates the fragment with an empty arguments bundle, matching createArgs.
         */
        fun newInstance(): SelectEventTypesDialog {
            val args = Bundle()
            val fragment = SelectEventTypesDialog()
            fragment.arguments = args
            return fragment
        }

    }

    var listener: DialogResultListener? = null

    lateinit var recyclerView: RecyclerView
    lateinit var toolbar: Toolbar
    lateinit var adapter: SelectEventTypesListAdapter
    /**
     * Got from the activity, so the hidden IDs saved here reach other screens that share that
     * activity.
     */
    lateinit var selectedEventsSharedModel: SelectEventsSharedModel

    @Inject
    lateinit var viewModelFactory: SelectEventTypesDialogModel.Factory
    /**
     * Lazy, so the factory must already be injected when eventTypes is first read in
     * onViewCreated.
     */
    val viewModel by viewModels<SelectEventTypesDialogModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so viewModelFactory is set before anything can read
        // viewModel.
        DaggerEquipmentHistoryComponent.builder()
            .equipmentHistoryComponentDependencies(
                findComponentDependenciesProvider()
                    .get(EquipmentHistoryComponentDependencies::class.java) as EquipmentHistoryComponentDependencies
            )
            .build()
            .inject(this)

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_select_event_types, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        selectedEventsSharedModel = SelectEventsSharedModel.get(requireActivity())

        recyclerView = view.findViewById(R.id.recycler_view)
        toolbar = view.findViewById(R.id.toolbar)

        adapter = SelectEventTypesListAdapter(this)
        recyclerView.adapter = adapter

        // Bound to viewLifecycleOwner, so a recreated view gets one observer and no updates reach
        // a destroyed view.
        viewModel.eventTypes.observe(viewLifecycleOwner, this::updateEventTypes)

        setupToolbar()
    }

    private fun setupToolbar() {
        (requireActivity() as AppCompatActivity).setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener {
            close()
        }
        setHasOptionsMenu(true)
    }

    private fun updateEventTypes(items: List<EventTypeEntity>) {
        adapter.setItems(items)
        // Redraws the whole list on every emission, because the adapter gets no finer change
        // information.
        adapter.notifyDataSetChanged()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.select_event_types_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.toggle_items -> {
                // Returns true so the selection is treated as handled and not passed on.
                viewModel.toggleItems()
                return true
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onItemClick() {

    }

    override fun onItemChecked(model: EventTypeEntity, checked: Boolean) {
        // Each checkbox change goes straight to the view model, which later supplies the hidden
        // IDs.
        viewModel.setChecked(model, checked)
    }

    fun close() {
        // Goes through the activity's back handling instead of navigating directly, the same path
        // the system back button takes.
        requireActivity().onBackPressed()
    }

    override fun onBackPressed(navController: NavController): Boolean {
        // Copies the hidden IDs into the shared model each time this runs, then returns false
        // without navigating itself.
        selectedEventsSharedModel.setHiddenEvents(viewModel.getHiddenItemsIds())
        return false
    }

}
