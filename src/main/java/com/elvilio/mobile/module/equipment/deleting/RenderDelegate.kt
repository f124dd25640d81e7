/*
 * Contract for filling the deleting-equipment fragment's binding from the view model, with an
 * inflater for child views.
 */
package com.elvilio.mobile.module.equipment.deleting

import android.view.LayoutInflater
import com.elvilio.mobile.module.equipment.databinding.DeletingEquipmentFragmentBinding

interface RenderDelegate {

    fun render(
            binding: DeletingEquipmentFragmentBinding,
            viewModel: EquipmentDeletingViewModel,
            inflater: LayoutInflater,
    )
}
