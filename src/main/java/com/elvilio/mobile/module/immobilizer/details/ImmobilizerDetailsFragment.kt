/*
 * Shows the immobilizer screen for one piece of equipment: a header with badges, a refreshable
 * list of state-change requests, and arm and disarm buttons. Dagger fills the view-model factory
 * and badge builder in onCreate, and the view model is then built lazily from the equipment id in
 * the arguments. onViewCreated binds the views and observes the view model's LiveData, which
 * drives visibility, list contents and the password dialog. Button clicks and swipe-refresh call
 * into the view model. The password dialog's answer comes back through a fragment result listener
 * and is passed on to passwordResult.
 */
package com.elvilio.mobile.module.immobilizer.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.elvilio.mobile.module.core.etc.BaseFragment
import com.elvilio.mobile.module.data.api.ApiImmobilizerStateChangeRequest
import com.elvilio.mobile.module.equipment.details.header.EquipmentBadgeBuilder
import com.elvilio.mobile.module.equipment.ui.EquipmentLightHeader
import com.elvilio.mobile.module.immobilizer.R
import com.elvilio.mobile.module.immobilizer.di.DaggerImmobilizerComponent
import com.elvilio.mobile.module.immobilizer.di.ImmobilizerComponentDependencies
import com.elvilio.mobile.module.immobilizer.etc.EquipmentPresentationModel
import com.elvilio.mobile.module.immobilizer.logs.LogsListDialog
import com.elvilio.mobile.module.immobilizer.password.ImmobilizerPasswordDialog
import com.elvilio.mobile.module.immobilizer.ui.ExtendedListView
import com.elvilio.mobile.module.ui.view.BadgeListView
import com.dravilin.signin.findComponentDependenciesProvider
import javax.inject.Inject

class ImmobilizerDetailsFragment : BaseFragment(), RequestStateChangesAdapter.ListItemClickListener {

    @Inject
    lateinit var viewModelFactory: ImmobilizerDetailsViewModel.Factory

    lateinit var requestStateChangesAdapter: RequestStateChangesAdapter

    /**
     * This lambda runs only when viewModel is first read, which is in onViewCreated after
     * injection in onCreate. It writes the id onto the injected factory before returning it;
     * getInt yields 0 if the argument was never put.
     */
    val viewModel: ImmobilizerDetailsViewModel by viewModels {
        val equipmentId = requireArguments().getInt(ARG_ITEM_ID)
        val factory = viewModelFactory
        factory.equipmentId = equipmentId
        factory
    }

    lateinit var btnArm: MaterialButton
    lateinit var btnDisarm: MaterialButton
    lateinit var listView: ExtendedListView
    lateinit var equipmentBadges: BadgeListView
    lateinit var equipmentHeader: EquipmentLightHeader
    lateinit var toolbar: Toolbar
    lateinit var loadingView: View
    lateinit var errorView: View
    lateinit var errorViewText: MaterialTextView
    lateinit var recyclerView: RecyclerView

    @Inject
    lateinit var badgeBuilder: EquipmentBadgeBuilder

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the lateinit injected fields are set before
        // later lifecycle steps read them. The cast throws if the provider's entry is missing or
        // of another type.
        DaggerImmobilizerComponent.builder()
            .immobilizerComponentDependencies(
                findComponentDependenciesProvider()[ImmobilizerComponentDependencies::class.java] as ImmobilizerComponentDependencies
            )
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_immobilizer_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val id = requireArguments().getInt(ARG_ITEM_ID)
        btnArm = view.findViewById(R.id.button_arm)
        btnDisarm = view.findViewById(R.id.button_disarm)
        listView = view.findViewById(R.id.list)
        equipmentHeader = view.findViewById(R.id.header)
        equipmentBadges = view.findViewById(R.id.badges)
        toolbar = view.findViewById(R.id.toolbar)

        loadingView = view.findViewById(R.id.loading)

        errorView = view.findViewById(R.id.errorWrapper)
        // The text view is looked up inside the error wrapper, not the fragment root.
        errorViewText = errorView.findViewById(R.id.appCompatTextView)

        // Starts with the full-screen loader shown and the error hidden, until the view model's
        // observers change them.
        loadingView.setVisibility(View.VISIBLE)
        errorView.setVisibility(View.GONE)


        // A new adapter is made for each view, with this fragment as its listener, so item taps
        // reach onClickListItem.
        requestStateChangesAdapter = RequestStateChangesAdapter(this)
        listView.recyclerView.adapter = requestStateChangesAdapter

        listView.swipeRefreshLayout.setOnRefreshListener {
            viewModel.refreshStateCacheRequests()
        }

        setupToolbar()

        // Observers are tied to viewLifecycleOwner, so they detach when the view is destroyed and
        // are registered again when it is recreated.
        viewModel.equipment.observe(viewLifecycleOwner, ::setEquipment)
        viewModel.isScreenLoading.observe(viewLifecycleOwner, ::setScreenLoading)
        viewModel.isLoading.observe(viewLifecycleOwner, ::setLoading)
        viewModel.error.observe(viewLifecycleOwner, ::showError)
        viewModel.isShowEmptyList.observe(viewLifecycleOwner, ::showEmptyList)
        viewModel.items.observe(viewLifecycleOwner, ::setListItems)
        viewModel.isLogsVisible.observe(viewLifecycleOwner, ::setListVisibility)
        viewModel.isArmVisible.observe(viewLifecycleOwner, ::setArmActionVisibility)
        viewModel.isDisarmVisible.observe(viewLifecycleOwner, ::setDisarmActionVisibility)

        viewModel.passwordDialog.observe(viewLifecycleOwner, ::showPasswordDialog)

        btnArm.setOnClickListener { viewModel.arm() }
        btnDisarm.setOnClickListener { viewModel.disarm() }

        // Results posted under this key reach onPasswordDialogResult only while the fragment is at
        // least started.
        setFragmentResultListener("IMMOBILIZER_PASSWORD_RESULT", ::onPasswordDialogResult)
    }

    /**
     * The cast gives null when the fragment is detached, and the action-bar calls are then
     * skipped. It throws if the host is not an AppCompatActivity.
     */
    fun setupToolbar() {
        val activity = activity as AppCompatActivity?
        setHasOptionsMenu(true)
        toolbar.setTitle(R.string.immobilizer)
        activity?.setSupportActionBar(toolbar)
        activity?.supportActionBar?.setDisplayShowHomeEnabled(true)
        toolbar.setNavigationOnClickListener { goBack() }
    }

    /**
     * GONE, not INVISIBLE, so a hidden button takes no layout space.
     */
    private fun setArmActionVisibility(isVisible: Boolean) {
        btnArm.setVisibility(if (isVisible) View.VISIBLE else View.GONE)
    }

    private fun setDisarmActionVisibility(isVisible: Boolean) {
        btnDisarm.setVisibility(if (isVisible) View.VISIBLE else View.GONE)
    }

    /**
     * The header and the badges are both built from the same wrapped equipment value.
     */
    private fun setEquipment(equipment: EquipmentPresentationModel) {
        equipmentHeader.setEquipment(equipment.equipment)
        equipmentBadges.setBadges(badgeBuilder.build(equipment.equipment))
    }

    private fun setScreenLoading(isLoading: Boolean) {
        loadingView.setVisibility(if (isLoading) View.VISIBLE else View.GONE)
    }

    private fun setLoading(isLoading: Boolean) {
        listView.setLoading(isLoading)
    }

    private fun showCriticalError(message: String) {
        errorViewText.setText(message)
        errorView.setVisibility(View.VISIBLE)
    }

    /**
     * Replaces the adapter's contents with the grouped models from the view model.
     */
    private fun setListItems(items: List<GroupedCollection.Model>) {
        requestStateChangesAdapter.setItems(items)
    }

    private fun showEmptyList(isEmpty: Boolean) {
        listView.setEmptyList(isEmpty)
    }

    private fun setListVisibility(isVisible: Boolean) {
        listView.setVisibility(if (isVisible) View.VISIBLE else View.GONE)
    }

    /**
     * Opens the logs dialog for the tapped request's data, with no tag, on the parent fragment
     * manager.
     */
    override fun onClickListItem(model: GroupedCollection<ApiImmobilizerStateChangeRequest>.ItemModel) {
        LogsListDialog.newInstance(model.data).show(parentFragmentManager, null)
    }

    /**
     * Each emission shows a new dialog with the tag "password". The code is passed in so the
     * result bundle can carry it back.
     */
    private fun showPasswordDialog(passwordDialogModel: PasswordDialogModel) {
        ImmobilizerPasswordDialog.newInstance(
            passwordDialogModel.message, passwordDialogModel.code
        ).show(parentFragmentManager, "password")
    }

    /**
     * Drops results that have no password, or whose code is missing or 0, since a missing code
     * also reads as 0. For example, password "1234" with code 5 calls passwordResult("1234", 5),
     * but the same password with code 0 does nothing.
     */
    private fun onPasswordDialogResult(resultKey: String, result: Bundle) {
        val password = result.getString("password") ?: return
        val code = result.getInt("code", 0).takeIf { it != 0 } ?: return
        viewModel.passwordResult(password, code)
    }

    companion object {

        const val ARG_ITEM_ID: String = "id"

        /**
         * Builds the arguments that both the viewModel factory and onViewCreated read under
         * ARG_ITEM_ID.
         */
        fun createArgs(equipmentId: Int): Bundle {
            return Bundle().apply {
                putInt(ARG_ITEM_ID, equipmentId)
            }
        }
    }
}
