/*
 * Screen for editing one temperature sensor of one piece of equipment, identified by two integer
 * arguments. onCreate injects the view model factory through a newly built component, and the view
 * model is created lazily from that factory on first access in onViewCreated. The view is
 * data-bound to the view model and fills a preset dropdown from its preset list. Dropdown picks go
 * back as indices, while errors and back navigation arrive as LiveData observations.
 */
package com.elvilio.mobile.module.tempsensors.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.elvilio.mobile.module.core.etc.BaseFragment
import com.elvilio.mobile.module.tempsensors.R
import com.elvilio.mobile.module.tempsensors.databinding.TempEditSensorBinding
import com.elvilio.mobile.module.tempsensors.di.DaggerTempSensorsComponent
import com.elvilio.mobile.module.tempsensors.di.TempSensorsComponentDependencies
import com.dravilin.signin.findComponentDependenciesProvider
import javax.inject.Inject

private const val ARG_EQUIPMENT_ID = "equipmentId"
private const val ARG_SENSOR_ID = "sensorId"

class EditTempSensorFragment : BaseFragment() {
    companion object {

        @JvmStatic
        fun createArgs(equipmentId: Int, sensorId: Int) = bundleOf(
            ARG_EQUIPMENT_ID to equipmentId,
            ARG_SENSOR_ID to sensorId
        )
    }

    @Inject
    lateinit var viewModelFactory: EditTempSensorViewModel.Factory

    /**
     * Runs on the first access to viewModel. It copies both ids from the arguments into the
     * injected factory before returning it, so injection in onCreate must already have run.
     */
    val viewModel: EditTempSensorViewModel by viewModels {
        // Bundle.getInt yields 0 for a missing key instead of failing; createArgs sets both keys.
        val equipmentId = requireArguments().getInt(ARG_EQUIPMENT_ID)
        val sensorId = requireArguments().getInt(ARG_SENSOR_ID)

        viewModelFactory.equipmentId = equipmentId
        viewModelFactory.sensorId = sensorId
        viewModelFactory
    }

    /**
     * Held only between onCreateView and onDestroyView, so the view hierarchy is not kept after
     * the view is destroyed.
     */
    private var binding: TempEditSensorBinding? = null

    lateinit var presetsAdapter: SensorsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // A fresh component is built for every fragment instance. Injection runs before
        // super.onCreate, so the lateinit factory is set before base creation continues.
        DaggerTempSensorsComponent.builder()
            .tempSensorsComponentDependencies(
                findComponentDependenciesProvider()
                    .get(TempSensorsComponentDependencies::class.java) as TempSensorsComponentDependencies
            )
            .build()
            .inject(this)

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.temp_edit_sensor,
            container,
            false
        )

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rootBinding = binding ?: error("Required value was null.")
        // Binding to the view's lifecycle makes the layout's LiveData expressions update and stop
        // with the view, not with the fragment.
        rootBinding.lifecycleOwner = viewLifecycleOwner
        rootBinding.vm = viewModel

        rootBinding.toolbar.setNavigationOnClickListener { goBack() }

        presetsAdapter = SensorsAdapter(requireContext())
        rootBinding.presets.setAdapter(presetsAdapter)

        viewModel.presetsList.observe(viewLifecycleOwner) {
            presetsAdapter.setItems(it!!)
        }
        // Passing false sets the text without filtering the dropdown; a null preset leaves the
        // field empty.
        viewModel.selectedPreset.observe(viewLifecycleOwner) { preset ->
            rootBinding.presets.setText(preset?.name, false)
        }

        viewModel.error.observe(viewLifecycleOwner) {
            showError(it)
        }

        // The clicked position is passed as an index, so it must match the order of the list last
        // given to the adapter.
        rootBinding.presets.setOnItemClickListener { _, _, position, _ ->
            viewModel.selectPresetByIndex(position)
        }

        viewModel.navigation.observe(viewLifecycleOwner) {
            when (it) {
                NavigationActions.Back -> goBack()
            }
        }
    }

    /**
     * Both the toolbar arrow and the view model's Back event come through here, so the keyboard is
     * hidden either way.
     */
    override fun goBack() {
        hideKeyBoard()
        super.goBack()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }
}
