/*
 * Lets the user edit the vehicle details of one piece of equipment, identified by an int id passed
 * in the fragment arguments. Dagger injects a view-model factory in onCreate, and the view model
 * is then built on first use with that id. The layout binds directly to the view model. The save
 * menu item calls save, while the action, okMessage and error streams drive navigation and
 * messages. A back press while the form is dirty asks for confirmation before discarding.
 */
package com.elvilio.mobile.module.equipment.edit.vehicle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import com.elvilio.mobile.module.core.etc.BaseFragment
import com.elvilio.mobile.module.equipment.R
import com.elvilio.mobile.module.equipment.databinding.EditEquipmentVehicleFragmentBinding
import com.elvilio.mobile.module.equipment.di.DaggerEquipmentComponent
import com.elvilio.mobile.module.equipment.di.EquipmentComponentDependencies
import com.elvilio.mobile.module.equipment.edit.base.Action
import com.dravilin.signin.findComponentDependenciesProvider
import javax.inject.Inject

/**
 * Key shared by createArgs and the view-model lambda, so arguments should be built with createArgs
 * for the id to be found.
 */
private const val ARG_EQUIPMENT_ID = "equipmentId"

class EditVehicleDetailsFragment : BaseFragment() {

    var binding: EditEquipmentVehicleFragmentBinding? = null

    /**
     * Throws IllegalStateException outside the view lifetime, meaning before onCreateView or after
     * onDestroyView.
     */
    fun requireBinding(): EditEquipmentVehicleFragmentBinding = checkNotNull(binding)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit factory is set before anything in
        // the lifecycle reads viewModel.
        DaggerEquipmentComponent.builder()
            .equipmentComponentDependencies(
                findComponentDependenciesProvider()
                    .get(EquipmentComponentDependencies::class.java) as EquipmentComponentDependencies
            )
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    @Inject
    lateinit var viewModelFactory: EditVehicleDetailsViewModel.Factory

    // The factory is configured with the equipment id from the arguments before use
    val viewModel by viewModels<EditVehicleDetailsViewModel> {
        // Throws if the fragment has no arguments at all; if the key is absent, getInt returns 0.
        val equipmentId = requireArguments().getInt(ARG_EQUIPMENT_ID)
        // The shared factory is mutated, so the id must be set before it creates the view model;
        // this lambda runs only on the first access.
        viewModelFactory.equipmentId = equipmentId
        viewModelFactory
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = EditEquipmentVehicleFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        with(requireBinding()) {
            // Lets data-binding expressions observe LiveData only while the view exists.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@EditVehicleDetailsFragment.viewModel
            toolbar.setNavigationOnClickListener {
                goBack()
            }
        }

        // Observers use viewLifecycleOwner so they are removed with the view and not doubled after
        // the view is recreated.
        viewModel.action.observe(viewLifecycleOwner, ::onAction)

        viewModel.okMessage.observe(viewLifecycleOwner, ::showAlert)
        viewModel.error.observe(viewLifecycleOwner, ::showError)
    }

    private fun onAction(action: Action) {
        // Only GoBack is acted on; every other Action is ignored here.
        when (action) {
            is Action.GoBack -> goBack()
            else -> Unit
        }
    }

    private fun setupToolbar() {
        (activity as? AppCompatActivity)?.setSupportActionBar(binding?.toolbar)
        // Without this call, onCreateOptionsMenu is not invoked and the save item never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.equipment_save, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns true to consume the click so no other handler sees it.
        if (item.itemId == R.id.save) {
            viewModel.save()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun showAsk() {
        AlertDialog.Builder(requireContext())
            .setTitle("Unsaved Changes")
            .setMessage("Are you sure you want to discard this new issue? Your edits will be lost.")
            .setNegativeButton(R.string.cancel_button_text, null)
            .setPositiveButton(R.string.btn_discard) { _, _ ->
                viewModel.form.isDirty = false
                goBack()
            }
            .show()
    }

    override fun onBackPressed(navController: NavController): Boolean {
        hideKeyBoard()
        // Returning true consumes the back press, keeping the screen open until the user picks
        // discard.
        if (viewModel.form.isDirty) {
            showAsk()
            return true
        }
        return super.onBackPressed(navController)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy, since the fragment can outlive its view.
        binding = null
    }

    companion object {

        /**
         * Builds the argument bundle the view-model lambda reads the id from.
         */
        fun createArgs(equipmentId: Int) = bundleOf(ARG_EQUIPMENT_ID to equipmentId)
    }
}
