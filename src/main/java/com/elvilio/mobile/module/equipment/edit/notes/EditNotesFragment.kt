/*
 * Hosts the equipment notes editor on top of SaveFormFragment, supplying the layout and the view
 * model. onCreate builds a Dagger component to inject the view model factory. The lazy viewModels
 * delegate then hands that factory the equipment id from the arguments that createArgs builds.
 */
package com.elvilio.mobile.module.equipment.edit.notes

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.elvilio.mobile.module.equipment.R
import com.elvilio.mobile.module.equipment.databinding.EditEquipmentNotesFragmentBinding
import com.elvilio.mobile.module.equipment.di.DaggerEquipmentComponent
import com.elvilio.mobile.module.equipment.di.EquipmentComponentDependencies
import com.elvilio.mobile.module.equipment.edit.base.SaveFormFragment
import com.dravilin.signin.findComponentDependenciesProvider
import javax.inject.Inject

private const val ARG_EQUIPMENT_ID = "equipmentId"

class EditNotesFragment :
    SaveFormFragment<EditNotesViewModel, EditEquipmentNotesFragmentBinding>() {

    @Inject
    lateinit var viewModelFactory: EditNotesViewModel.Factory

    override val layoutId = R.layout.edit_equipment_notes_fragment
    override val viewModel by viewModels<EditNotesViewModel> {
        viewModelFactory.apply {
            // The id is set on the injected factory just before it creates the view model; a
            // bundle without this key gives 0 from getInt.
            equipmentId = requireArguments().getInt(ARG_EQUIPMENT_ID)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that viewModelFactory is assigned before
        // anything reads viewModel, since the delegate dereferences the lateinit factory.
        DaggerEquipmentComponent
            .builder()
            .equipmentComponentDependencies(
                findComponentDependenciesProvider().get(
                    EquipmentComponentDependencies::class.java
                ) as EquipmentComponentDependencies
            )
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    companion object {
        /**
         * Callers set this bundle as the fragment's arguments; the viewModel delegate reads the id
         * from it.
         */
        fun createArgs(equipmentId: Int) = bundleOf(ARG_EQUIPMENT_ID to equipmentId)
    }
}
