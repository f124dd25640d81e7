/*
 * Shows the custom-field drop-downs of one piece of equipment as an editable form, with one
 * inflated row per field. Dagger injection in onCreate supplies the view-model factory, and the
 * lazy viewModel delegate hands that factory the equipment id taken from the arguments. Once the
 * view is bound, the form's fields LiveData drives setFields, which rebuilds every row.
 * onDestroyView removes the rows and drops their bindings before the base class tears the view
 * down.
 */
package com.elvilio.mobile.module.equipment.edit.customfields

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.elvilio.mobile.module.equipment.R
import com.elvilio.mobile.module.equipment.databinding.EditEquipmentCustomFieldsFragmentBinding
import com.elvilio.mobile.module.equipment.di.DaggerEquipmentComponent
import com.elvilio.mobile.module.equipment.di.EquipmentComponentDependencies
import com.elvilio.mobile.module.equipment.edit.base.SaveFormFragment
import com.elvilio.mobile.module.ui.databinding.FormDropDownBinding
import com.dravilin.signin.findComponentDependenciesProvider
import javax.inject.Inject

/**
 * Argument key written by createArgs and read back when the view model is first created.
 */
private const val ARG_EQUIPMENT_ID = "equipmentId"

internal class EditCustomFieldsFragment :
    SaveFormFragment<EditCustomFieldsViewModel, EditEquipmentCustomFieldsFragmentBinding>() {

    companion object {
        fun createArgs(equipmentId: Int) = bundleOf(
            ARG_EQUIPMENT_ID to equipmentId
        )
    }

    override val layoutId = R.layout.edit_equipment_custom_fields_fragment

    @Inject
    lateinit var viewModelFactory: EditCustomFieldsViewModel.Factory

    /**
     * The id is assigned to the shared factory just before returning it, because the factory reads
     * equipmentId inside create; if the argument is absent, getInt yields 0.
     */
    override val viewModel: EditCustomFieldsViewModel by viewModels {
        val equipmentId = requireArguments().getInt(ARG_EQUIPMENT_ID)
        viewModelFactory.equipmentId = equipmentId
        viewModelFactory
    }

    private var childBindings: List<FormDropDownBinding> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run before the viewModel delegate first executes, since that lambda uses
        // the lateinit viewModelFactory.
        DaggerEquipmentComponent.builder()
            .equipmentComponentDependencies(
                findComponentDependenciesProvider().get(EquipmentComponentDependencies::class.java)
                    as EquipmentComponentDependencies
            )
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)

    }

    override fun bindModel(binding: EditEquipmentCustomFieldsFragmentBinding) {
        viewModel.form.fields.observe(viewLifecycleOwner) { setFields(it) }
    }

    /**
     * Each emission replaces every row: clearing the container first stops repeated emissions from
     * stacking duplicate rows, and an empty list leaves it blank.
     */
    private fun setFields(fields: List<CustomFieldDropDown>) {
        (requireBinding().layout as? ViewGroup)?.removeAllViews()
        childBindings = fields.map { createField(it) }
    }

    private fun createField(field: CustomFieldDropDown): FormDropDownBinding {
        val parent = requireBinding().layout as ViewGroup
        // The row is not attached during inflation because addView below attaches it.
        val binding = FormDropDownBinding.inflate(layoutInflater, parent, false)
        binding.hint = field.field.name
        binding.field = field
        // Tying the row binding to the view lifecycle lets its LiveData expressions update only
        // while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        parent.addView(binding.root)
        return binding
    }

    /**
     * requireBinding is still called before super, while the fragment binding is available.
     */
    override fun onDestroyView() {
        (requireBinding().layout as? ViewGroup)?.removeAllViews()
        childBindings = emptyList()
        super.onDestroyView()
    }
}
