/*
 * Shows a list of immobilizer equipment that the user can search, check, and arm or disarm, with
 * each list action handed to a view model. The view model's LiveData drives the screen: the items,
 * the loading flag, the checked count, the search text and errors are all observed in
 * onViewCreated. The checked count switches the selection action mode and the bottom bar on and
 * off. Arm and disarm start in the toolbar menu or the bottom bar and may come back through the
 * listener as a password dialog, whose result is passed back to the view model.
 */
package com.elvilio.mobile.module.immobilizer.list

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.elvilio.mobile.module.core.etc.BaseFragment
import com.elvilio.mobile.module.equipment.details.header.EquipmentBadgeBuilder
import com.elvilio.mobile.module.immobilizer.ImmobilizerRouter
import com.elvilio.mobile.module.immobilizer.R
import com.elvilio.mobile.module.immobilizer.di.DaggerImmobilizerComponent
import com.elvilio.mobile.module.immobilizer.di.ImmobilizerComponentDependencies
import com.elvilio.mobile.module.immobilizer.etc.EquipmentPresentationModel
import com.elvilio.mobile.module.immobilizer.password.ImmobilizerPasswordDialog
import com.elvilio.mobile.module.ui.HelperUI
import com.elvilio.mobile.module.ui.view.EmptyList
import com.dravilin.signin.findComponentDependenciesProvider
import javax.inject.Inject

class ImmobilizersListFragment : BaseFragment(), ImmobilizersListViewModel.OnImmobilizersListener, SelectActionModeCallback.OnActionItemClickListener,
    SearchToolbarListener {

    @Inject
    lateinit var viewModelFactory: ImmobilizersListViewModel.Factory
    @Inject
    lateinit var router: ImmobilizerRouter

    @Inject
    lateinit var equipmentBadgeBuilder: EquipmentBadgeBuilder
    lateinit var progressBar: ProgressBar
    lateinit var emptyList: EmptyList
    /**
     * The factory is read only on first access, so this must not be touched before onCreate has
     * injected viewModelFactory.
     */
    val viewModel: ImmobilizersListViewModel by viewModels<ImmobilizersListViewModel> { viewModelFactory }
    lateinit var listAdapter: ImmobilizerListAdapter
    lateinit var selectActionMode: SelectActionModeCallback
    lateinit var mBottomNavigationView: BottomNavigationView
    lateinit var toolbar: Toolbar
    lateinit var recyclerView: RecyclerView
    lateinit var searchToolbar: ImmobilizerSearchToolbar
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that the injected fields are already set by the
        // time any later lifecycle step reads them.
        DaggerImmobilizerComponent.builder()
            .immobilizerComponentDependencies(findComponentDependenciesProvider().get(ImmobilizerComponentDependencies::class.java) as ImmobilizerComponentDependencies)
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_immobilizers_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        progressBar = view.findViewById(R.id.progressBar)
        emptyList = view.findViewById(R.id.empty_list)
        mBottomNavigationView = view.findViewById(R.id.bottom_navigation)
        toolbar = view.findViewById(R.id.toolbar)
        recyclerView = view.findViewById(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        listAdapter = ImmobilizerListAdapter(equipmentBadgeBuilder)
        recyclerView.adapter = listAdapter
        HelperUI.addDecorator(recyclerView)
        setupToolbar()

        selectActionMode = SelectActionModeCallback()
        selectActionMode.actionItemClickListener = this

        searchToolbar = ImmobilizerSearchToolbar(view)
        searchToolbar.setToolbarListener(this)
        // setListener registers this fragment as the view model's OnImmobilizersListener, which is
        // how showPasswordDialog gets called.
        viewModel.apply {
            items.observe(viewLifecycleOwner, ::setItems)
            loading.observe(viewLifecycleOwner, ::setLoading)
            checkedCount.observe(viewLifecycleOwner, ::setCheckedCount)
            updateStream.observe(viewLifecycleOwner, ::updateItem)
            error.observe(viewLifecycleOwner, ::showError)
            setListener(this@ImmobilizersListFragment)
            searchText.observe(viewLifecycleOwner, ::setSearchText)
        }
        // The view model outlives the view, so a search text left non-empty from before the view
        // was rebuilt reopens the search toolbar with that text.
        if(!TextUtils.isEmpty(viewModel.searchText.value)) {
            searchToolbar.setText(viewModel.searchText.value!!)
            searchToolbar.show()
        } else {
            searchToolbar.hide()
        }
        listAdapter.apply {
            setCheckItemListener(::onCheckListItem)
            setClickItemListener(::onClickListItem)
        }
        // Bottom bar selections go through onOptionsItemSelected, so the arm and disarm items
        // behave the same from either menu.
        mBottomNavigationView.setOnNavigationItemSelectedListener { onOptionsItemSelected(it) }
        // The key must match the one the password dialog posts its result under, or
        // onPasswordDialogResult is never called.
        setFragmentResultListener("IMMOBILIZER_PASSWORD_RESULT", ::onPasswordDialogResult)
    }

    private fun onCheckListItem(equipment: EquipmentPresentationModel, v: Boolean) {
        viewModel.toggleCheck(equipment)
    }

    /**
     * Called by the view model through the listener; requestCode travels through the dialog and
     * returns as the result's "code" entry.
     */
    override fun showPasswordDialog(message: String?, requestCode: Int) {
        ImmobilizerPasswordDialog.newInstance(message, requestCode).show(parentFragmentManager, "password")
    }

    // Ignores results without a password or without a request code
    private fun onPasswordDialogResult(resultKey: String, result: Bundle) {
        val password = result.getString("password") ?: return
        // getInt returns 0 when the key is missing, so 0 stands for no code and a real request
        // code of 0 would also be dropped.
        val code = result.getInt("code", 0)
        val actionCode = code.takeIf { it != 0 } ?: return
        viewModel.passwordResult(password, actionCode)
    }

    /**
     * The list and the progress bar are never visible together: loading hides the list and shows
     * the bar.
     */
    fun setLoading(isShow: Boolean) {
        progressBar.visibility = if (isShow) View.VISIBLE else View.GONE
        recyclerView.isVisible = !isShow
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            R.id.search -> {
                onActionShowSearch()
                true
            }
            R.id.arm -> {
                viewModel.doArm()
                true
            }
            R.id.disarm -> {
                viewModel.doDisarm()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.imobilizers_list_toolbar_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun setupToolbar() {
        val activity = activity as AppCompatActivity?
        setHasOptionsMenu(true)
        activity?.setSupportActionBar(toolbar)
        activity?.supportActionBar?.setDisplayShowHomeEnabled(true)

        toolbar.setNavigationOnClickListener {
            onBackPress()
        }
    }

    /**
     * An empty list swaps the RecyclerView for the EmptyList view; a non-empty one swaps them
     * back.
     */
    fun setItems(items: List<CheckedCollection.Model>) {
        val empty = items.isEmpty()
        listAdapter.updateItems(items)
        recyclerView.isVisible = !empty
        emptyList.isVisible = empty
        recyclerView.isVisible = !empty
    }

    /**
     * The changed model is not used: every update redraws the whole list.
     */
    fun updateItem(model: CheckedCollection.Model) {
        listAdapter.notifyDataSetChanged()
    }

    /**
     * For example, 3 checked items set the action mode title to "3" and show the bottom bar; a
     * count of 0 closes the action mode and hides the bar.
     */
    fun setCheckedCount(value: Int) {
        if (value > 0) {
            val title = String.format("%d", value)
            selectActionMode.title = title
            mBottomNavigationView.visibility = View.VISIBLE
        } else {
            selectActionMode.finishActionMode()
            mBottomNavigationView.visibility = View.GONE
        }
    }

    /**
     * While the selection action mode is showing, a tap toggles the item's check instead of
     * opening the immobilizer screen.
     */
    private fun onClickListItem(equipment: EquipmentPresentationModel) {
        if (selectActionMode.isVisible) {
            onCheckListItem(equipment, true)
        } else {
            router.goToImmobilizer(requireView(), equipment.equipment.id)
        }
    }

    /**
     * A back press with the search toolbar open only closes the search and consumes the event; the
     * next back press goes to the base handling.
     */
    override fun onBackPressed(navController: NavController): Boolean {
        hideKeyBoard()
        if(searchToolbar.isVisible()) {
            searchToolbar.hide()
            return true
        }
        return super.onBackPressed(navController)
    }

    fun onBackPress() {
        hideKeyBoard()
        Navigation.findNavController(requireView()).popBackStack()
    }

    /**
     * The action mode is closed and the adapter's references to this fragment's methods are
     * dropped before the view goes away; onViewCreated builds a new adapter and sets them again.
     */
    override fun onDestroyView() {
        selectActionMode.finishActionMode()
        hideKeyBoard()
        listAdapter.setCheckItemListener(null)
        listAdapter.setClickItemListener(null)
        super.onDestroyView()
    }

    /**
     * A null item is ignored, and select_all is the only item handled here.
     */
    override fun onActionItemClick(item: MenuItem?) {
        item ?: return
        if(item.itemId == R.id.select_all) {
            viewModel.selectAllItems()
        }
    }

    /**
     * Closing the action mode in any way clears the selection in the view model.
     */
    override fun onActionModeClose() {
        viewModel.clearSelected()
    }

    /**
     * Keeps the toolbar text in step with the view model, including text set while the view was
     * gone.
     */
    private fun setSearchText(text: String) {
        searchToolbar.setText(text)
    }

    private fun onActionShowSearch() {
        searchToolbar.show()
    }

    /**
     * Each edit is stored in the view model, which holds the search text across view rebuilds.
     */
    override fun onSearchTextChanged(text: String) {
        viewModel.setText(text)
    }

    /**
     * Only the toolbar is hidden; the view model keeps its search text, so if that text is not
     * empty the toolbar reopens the next time the view is created.
     */
    override fun onSearchCancel() {
        searchToolbar.hide()
        hideKeyBoard()
    }

}
