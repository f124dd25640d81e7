/*
 * Hosts the edit-equipment hub screen, which links to one sub-screen per section of the equipment.
 * The equipment id arrives as a string argument, is parsed once, is handed to the ViewModel
 * factory and is forwarded to each sub-screen through that screen's createArgs. onCreate must
 * inject the factory before viewModel is first read. The data binding gets this fragment as its
 * navigator, and each goTo method navigates by destination id.
 */
package com.elvilio.mobile.module.equipment.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.NavDeepLinkRequest
import com.elvilio.mobile.module.core.etc.BaseFragment
import com.elvilio.mobile.module.equipment.R
import com.elvilio.mobile.module.equipment.databinding.EditEquipmentFragmentBinding
import com.elvilio.mobile.module.equipment.di.DaggerEquipmentComponent
import com.elvilio.mobile.module.equipment.di.EquipmentComponentDependencies
import com.elvilio.mobile.module.equipment.edit.customfields.EditCustomFieldsFragment
import com.elvilio.mobile.module.equipment.edit.editMarker.MarkerColorDialogFragment
import com.elvilio.mobile.module.equipment.edit.eqsettings.EditEquipmentSettingsFragment
import com.elvilio.mobile.module.equipment.edit.general.EditEquipmentGeneralFragment
import com.elvilio.mobile.module.equipment.edit.notes.EditNotesFragment
import com.elvilio.mobile.module.equipment.edit.speeding.EditSpeedingDetectionFragment
import com.elvilio.mobile.module.equipment.edit.vehicle.EditVehicleDetailsFragment
import com.dravilin.signin.findComponentDependenciesProvider
import javax.inject.Inject

/**
 * Key shared by createArgs and equipmentId; the value stored under it is a string, not an int.
 */
private const val ARG_EQUIPMENT_ID = "equipmentId"

class EditEquipmentFragment : BaseFragment(), EditEquipmentNavigation {

    companion object {
        fun createDeepLink(equipmentId: Int): NavDeepLinkRequest {
            // The id is embedded in the URI path, and the request is built from the URI alone,
            // with no action or MIME type.
            val uri = "app://tracker.example/equipment/edit/$equipmentId".toUri()
            return NavDeepLinkRequest.Builder.fromUri(uri).build()
        }

        /**
         * Stores the id as a string, so 42 becomes "42", which matches how equipmentId reads it
         * back with getString.
         */
        fun createArgs(equipmentId: Int): Bundle {
            return bundleOf(
                ARG_EQUIPMENT_ID to "$equipmentId"
            )
        }
    }

    //region Dependencies
    @Inject
    lateinit var viewModelFactory: EditEquipmentViewModel.Factory

    //endregion

    //region Fields
    var binding: EditEquipmentFragmentBinding? = null

    /**
     * Throws IllegalStateException whenever binding is null, that is before onCreateView or after
     * onDestroyView.
     */
    fun requireBinding(): EditEquipmentFragmentBinding = checkNotNull(binding)

    val equipmentId: Int by lazy {
        // The value is parsed on first access and then cached. A missing key yields "0" and so 0,
        // while a non-numeric string makes toInt throw NumberFormatException, and requireArguments
        // throws if the fragment has no arguments.
        requireArguments().getString(ARG_EQUIPMENT_ID, "0")?.toInt() ?: 0
    }

    /**
     * The factory lambda runs only when the ViewModel is first created, so setting equipmentId affects
     * only that first creation. A retained ViewModel is reused as-is.
     */
    val viewModel by viewModels<EditEquipmentViewModel> {
        viewModelFactory.apply {
            this.equipmentId = this@EditEquipmentFragment.equipmentId
        }
    }

    //endregion

    //region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so viewModelFactory is already set when the
        // viewModels delegate is first read; the cast throws if the registered object does not
        // implement EquipmentComponentDependencies.
        DaggerEquipmentComponent.builder()
            .equipmentComponentDependencies(
                findComponentDependenciesProvider()
                    .get(EquipmentComponentDependencies::class.java) as EquipmentComponentDependencies
            )
            .build()
            .inject(fragment = this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = EditEquipmentFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LiveData bound in the layout updates the views only with a lifecycle owner; the view
        // lifecycle stops those updates after onDestroyView.
        binding?.setLifecycleOwner(viewLifecycleOwner)
        // Exposes the goTo methods to the layout's bindings.
        binding?.navigator = this@EditEquipmentFragment
        binding?.vm = viewModel
        binding?.toolbar?.setNavigationOnClickListener {
            goBack()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The navigator is cleared before the binding is dropped, so the detached binding no
        // longer references this fragment.
        binding?.navigator = null
        binding = null
    }
    //endregion

    override fun goToEditGeneralInformation() {
        // Each goTo method pushes one nav-graph destination with that screen's own createArgs, all
        // built from the same equipmentId.
        requireAppNavigation().navController.navigate(
            R.id.editEquipmentGeneralFragment,
            EditEquipmentGeneralFragment.createArgs(equipmentId)
        )
    }

    override fun goToEditMarker() {
        requireAppNavigation().navController.navigate(
            R.id.markerColorDialogFragment,
            MarkerColorDialogFragment.createArgs(equipmentId)
        )
    }

    override fun goToEditVehicleDetails() {
        requireAppNavigation().navController.navigate(
            R.id.editVehicleDetailsFragment,
            EditVehicleDetailsFragment.createArgs(equipmentId)
        )
    }

    override fun goToEditSpeedingDetection() {
        requireAppNavigation().navController.navigate(
            R.id.editSpeedingDetectionFragment,
            EditSpeedingDetectionFragment.createArgs(equipmentId)
        )
    }

    override fun goToEditEquipmentSettings() {
        requireAppNavigation().navController.navigate(
            R.id.editEquipmentSettingsFragment,
            EditEquipmentSettingsFragment.createArgs(equipmentId)
        )
    }

    override fun goToEditCustomFields() {
        requireAppNavigation().navController.navigate(
            R.id.editCustomFieldsFragment,
            EditCustomFieldsFragment.createArgs(equipmentId)
        )
    }

    override fun goToEditNotes() {
        requireAppNavigation().navController.navigate(
            R.id.editNotesFragment,
            EditNotesFragment.createArgs(equipmentId)
        )
    }

}
