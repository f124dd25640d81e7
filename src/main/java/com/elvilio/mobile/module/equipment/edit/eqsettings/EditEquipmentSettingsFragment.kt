/*
 * Shows the equipment settings form for one piece of equipment, whose id comes from the fragment
 * arguments. onCreate injects the view model factory through Dagger before calling super. The view
 * model is built lazily, and its factory receives the id only when the view model is first
 * requested. createArgs builds the argument bundle this fragment expects.
 */
package com.elvilio.mobile.module.equipment.edit.eqsettings

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.elvilio.mobile.module.equipment.R
import com.elvilio.mobile.module.equipment.databinding.EditEquipmentSettingsFragmentBinding
import com.elvilio.mobile.module.equipment.di.DaggerEquipmentComponent
import com.elvilio.mobile.module.equipment.di.EquipmentComponentDependencies
import com.elvilio.mobile.module.equipment.edit.base.SaveFormFragment
import com.dravilin.signin.findComponentDependenciesProvider
import javax.inject.Inject

private const val ARG_EQUIPMENT_ID = "equipmentId"

class EditEquipmentSettingsFragment :
    SaveFormFragment<EditEquipmentSettingsViewModel, EditEquipmentSettingsFragmentBinding>() {

    @Inject
    lateinit var viewModelFactory: EditEquipmentSettingsViewModel.Factory

    override val layoutId =
        R.layout.edit_equipment_settings_fragment

    /**
     * Runs only on first access. requireArguments throws if no arguments were set, and the id is
     * written onto the injected factory before it is returned.
     */
    private val lazyViewModel by viewModels<EditEquipmentSettingsViewModel>(factoryProducer = {
        val equipmentId = requireArguments().getInt(ARG_EQUIPMENT_ID)
        viewModelFactory.equipmentId = equipmentId
        viewModelFactory
    })

    override val viewModel: EditEquipmentSettingsViewModel
        get() = lazyViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate so viewModelFactory is set before anything can
        // reach the view model. The cast throws if the provider returns another type.
        DaggerEquipmentComponent.builder().equipmentComponentDependencies(
            findComponentDependenciesProvider().get(EquipmentComponentDependencies::class.java) as EquipmentComponentDependencies
        ).build().inject(this)

        super.onCreate(savedInstanceState)
    }

    companion object {
        /**
         * Puts the id under the same key the view model factory producer reads.
         */
        fun createArgs(equipmentId: Int): Bundle {
            return bundleOf(ARG_EQUIPMENT_ID to equipmentId)
        }
    }

}
