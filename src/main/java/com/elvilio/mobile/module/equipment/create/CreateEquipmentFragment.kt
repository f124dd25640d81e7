/*
 * Hosts the screen for creating a new piece of equipment. In onCreate it builds a Dagger component
 * from dependencies found through the provider and injects the view model factory. The view is
 * inflated into a binding that data-binds to the view model. It then observes the view model's
 * message, error and action streams. An action pops this screen and moves to the edit or details
 * screen for the created item's id. A back press on a dirty form first asks before discarding.
 */
package com.elvilio.mobile.module.equipment.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import com.elvilio.mobile.module.core.etc.BaseFragment
import com.elvilio.mobile.module.equipment.R
import com.elvilio.mobile.module.equipment.create.model.Action
import com.elvilio.mobile.module.equipment.databinding.FragmentEditEquipment2Binding
import com.elvilio.mobile.module.equipment.di.DaggerEquipmentComponent
import com.elvilio.mobile.module.equipment.di.EquipmentComponentDependencies
import com.dravilin.signin.findComponentDependenciesProvider
import javax.inject.Inject

class CreateEquipmentFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: CreateEquipmentViewModel.Factory

    /**
     * Lazy; the factory is lateinit, so injection in onCreate must run before anything reads
     * viewModel.
     */
    val viewModel: CreateEquipmentViewModel by viewModels { viewModelFactory }
    private var _binding: FragmentEditEquipment2Binding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window it throws
     * IllegalStateException.
     */
    fun requireBinding(): FragmentEditEquipment2Binding = _binding ?: error("Required value was null.")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The provider is looked up by class, and the result is cast to the dependencies type the
        // component builder needs.
        val deps = findComponentDependenciesProvider()[EquipmentComponentDependencies::class.java] as EquipmentComponentDependencies
        DaggerEquipmentComponent.builder()
            .equipmentComponentDependencies(deps)
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEditEquipment2Binding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding().apply {
            toolbar.setTitle(R.string.title_new_equipment)
            // Lets binding expressions observe the view model's LiveData, scoped to the view
            // rather than the fragment.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@CreateEquipmentFragment.viewModel
            toolbar.setNavigationOnClickListener { goBack() }
        }
        // Scoping observers to viewLifecycleOwner drops them when the view is destroyed, so a
        // recreated view does not add duplicates.
        viewModel.okMessage.observe(viewLifecycleOwner) { showAlert(it) }
        viewModel.error.observe(viewLifecycleOwner) { showError(it) }
        viewModel.actions.observe(viewLifecycleOwner) { onAction(it) }
    }

    internal fun onAction(action: Action) {
        hideKeyBoard()
        when (action) {
            is Action.GoToEdit -> requireAppNavigation().popBackStack()
                .goToEquipmentEdit(action.eq.id)
            is Action.GoToMap -> requireAppNavigation().popBackStack()
                .goToEquipmentDetails(action.eq.id)
        }
    }

    private fun showAsk() {
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.unsaved_changes))
            .setMessage(getString(R.string.are_you_sure_you_want_to_discard))
            .setNegativeButton(R.string.cancel_button_text, null)
            .setPositiveButton(R.string.btn_discard) { _, _ ->
                viewModel.form.isDirty = false
                goBack()
            }
            .show()
    }

    override fun onBackPressed(navController: NavController): Boolean {
        hideKeyBoard()
        if (viewModel.form.isDirty) {
            showAsk()
            // Returning true consumes the back event while the dialog decides.
            return true
        }
        return super.onBackPressed(navController)
    }

    override fun onDestroyView() {
        // Drops the view references once the view is gone; onCreateView inflates a fresh binding.
        _binding = null
        super.onDestroyView()
    }

    companion object {
        /**
         * The create screen takes no arguments, so the bundle is empty.
         */
        fun createArgs() = bundleOf()

        fun createDeepLink(): NavDeepLinkRequest =
            NavDeepLinkRequest.Builder.fromUri("app://tracker.example/equipment/create".toUri()).build()
    }
}
