/*
 * Shows the general equipment editing screen, backed by EditEquipmentGeneralViewModel. onCreate
 * injects the view model factory through Dagger first. The view model is created lazily, and at
 * that point it sets the factory's equipmentId from arguments made by createArgs.
 */
package com.elvilio.mobile.module.equipment.edit.general

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.elvilio.mobile.module.equipment.R
import com.elvilio.mobile.module.equipment.databinding.EditEquipmentGeneralFragmentBinding
import com.elvilio.mobile.module.equipment.di.DaggerEquipmentComponent
import com.elvilio.mobile.module.equipment.di.EquipmentComponentDependencies
import com.elvilio.mobile.module.equipment.edit.base.SaveFormFragment
import com.dravilin.signin.findComponentDependenciesProvider
import javax.inject.Inject

private const val ARG_EQUIPMENT_ID = "equipmentId"

internal class EditEquipmentGeneralFragment : SaveFormFragment<EditEquipmentGeneralViewModel, EditEquipmentGeneralFragmentBinding>() {

    @Inject
    lateinit var viewModelFactory: EditEquipmentGeneralViewModel.Factory
    override val layoutId = R.layout.edit_equipment_general_fragment
    /**
     * Created lazily on first access; requireArguments throws if the fragment has no arguments.
     */
    override val viewModel: EditEquipmentGeneralViewModel by viewModels {
        viewModelFactory.apply {
            equipmentId = requireArguments().getInt(ARG_EQUIPMENT_ID)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModelFactory is set before the base
        // onCreate runs.
        DaggerEquipmentComponent.builder().equipmentComponentDependencies(
            findComponentDependenciesProvider().get(EquipmentComponentDependencies::class.java) as EquipmentComponentDependencies
        )
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
    }
    companion object {

        /**
         * Stores the id under the key that the viewModel delegate reads back.
         */
        fun createArgs(equipmentId: Int): Bundle = bundleOf(
            ARG_EQUIPMENT_ID to equipmentId,
        )
    }

}
