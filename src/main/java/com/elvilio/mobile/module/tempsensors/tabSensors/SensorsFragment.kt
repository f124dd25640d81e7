/*
 * Shows the temperature sensors of one piece of equipment as a list and opens the edit screen on
 * tap. newInstance stores the equipment id in the arguments, and onCreate injects the router and
 * view model factory. The viewModels delegate then copies that id into the factory before the
 * SensorsViewModel is built. onViewCreated binds the view model to the layout and pushes each
 * emitted list into a composed adapter whose SensorsAdapter calls goToEditSensor. Taps are refused
 * with a toast when the user may not edit.
 */
package com.elvilio.mobile.module.tempsensors.tabSensors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.elvilio.mobile.module.core.etc.BaseFragment
import com.elvilio.mobile.module.tempsensors.R
import com.elvilio.mobile.module.tempsensors.TempSensorsRouter
import com.elvilio.mobile.module.tempsensors.databinding.TempSensorsFragmentBinding
import com.elvilio.mobile.module.tempsensors.di.DaggerTempSensorsComponent
import com.elvilio.mobile.module.tempsensors.di.TempSensorsComponentDependencies
import com.elvilio.mobile.module.tempsensors.tabSensors.model.SensorViewModel
import com.elvilio.mobile.module.ui.DividerItemDecorator
import com.elvilio.mobile.module.ui.recycler.ComposedRecyclerViewAdapter
import com.dravilin.signin.findComponentDependenciesProvider
import javax.inject.Inject

class SensorsFragment : BaseFragment() {

    private var binding: TempSensorsFragmentBinding? = null

    @Inject
    lateinit var router: TempSensorsRouter

    @Inject
    lateinit var viewModelFactory: SensorsViewModel.Factory

    /**
     * The shared factory has to receive equipmentId here, before creation; requireArguments throws
     * if the fragment was not made through newInstance.
     */
    private val viewModel by viewModels<SensorsViewModel> {
        viewModelFactory.equipmentId = requireArguments().getInt("equipmentId")
        viewModelFactory
    }

    /**
     * Scoped to the fragment rather than its view, so it survives view recreation and is released
     * only in onDestroy.
     */
    val adapter by lazy {
        ComposedRecyclerViewAdapter(listOf(
            SensorsAdapter {
                goToEditSensor(it)
            }
        ))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so the lateinit factory exists before viewModel is first read.
        DaggerTempSensorsComponent
            .builder()
            .tempSensorsComponentDependencies(
                findComponentDependenciesProvider().get(TempSensorsComponentDependencies::class.java) as TempSensorsComponentDependencies
            )
            .build().inject(this)
        super.onCreate(savedInstanceState)
    }

    companion object {

        fun newInstance(equipmentId: Int): SensorsFragment {
            return SensorsFragment().apply {
                arguments = bundleOf("equipmentId" to equipmentId)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = DataBindingUtil.inflate<TempSensorsFragmentBinding>(
            inflater,
            R.layout.temp_sensors_fragment,
            container,
            false
        )
        binding = v

        return v.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = checkNotNull(binding)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = viewModel
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(DividerItemDecorator.create(requireContext(), 2f))

        // Tied to viewLifecycleOwner, so item updates stop once the view is destroyed.
        viewModel.items.observe(viewLifecycleOwner, {
            adapter.setItems(it)
        })
    }

    private var toast: Toast? = null

    fun showMessageCanNotEdit() {
        // Cancelling the previous toast makes repeated denied taps replace the message instead of
        // queueing copies.
        toast?.cancel()
        toast = Toast.makeText(context, R.string.access_denied, Toast.LENGTH_SHORT)
        toast?.show()
    }

    fun goToEditSensor(model: SensorViewModel) {
        // The getter asks the acl again on every tap.
        if (!viewModel.canUserEditSensors) {
            showMessageCanNotEdit()
            return
        }
        router.goFromMainToEditSensor(requireView(), viewModel.equipmentId, model.id)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching lets the old RecyclerView go while the longer-lived adapter is kept.
        binding?.recyclerView?.adapter = null
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter.release()
    }
}
