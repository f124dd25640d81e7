/*
 * Fragment that shows a fuel chart for one equipment, identified by the "equipmentId" int argument
 * that createArgs builds. onCreate injects the view-model factory through Dagger, and the factory
 * receives the equipment id when viewModel is first read. onViewCreated binds the layout to the
 * view model and wires a ChartMediator. The mediator redraws the chart on each updateChart
 * emission and resets zoom when loading ends. Tapping the day label opens a date picker bounded by
 * the view model's dates; confirming a day calls selectDay.
 */
package com.elvilio.mobile.module.fuel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.google.android.material.datepicker.MaterialDatePicker
import com.elvilio.mobile.module.chart.datePicker.TemperatureChartDatePickerBuilder
import com.elvilio.mobile.module.core.etc.BaseFragment
import com.elvilio.mobile.module.fuel.databinding.FuelChartFragmentBinding
import com.elvilio.mobile.module.fuel.di.DaggerFuelComponent
import com.elvilio.mobile.module.fuel.di.FuelComponentDependencies
import com.elvilio.mobile.module.fuel.etc.ChartMediator
import com.elvilio.mobile.module.fuel.model.FuelChartViewModel
import com.dravilin.signin.findComponentDependenciesProvider
import javax.inject.Inject

class FuelChartFragment : BaseFragment() {
    companion object {
        /**
         * The key must match the one read in the viewModel factory block. getInt returns 0 if the
         * key is absent.
         */
        fun createArgs(equipmentId: Int) = bundleOf(
            "equipmentId" to equipmentId
        )
    }

    @Inject
    lateinit var viewModelFactory: FuelChartViewModel.Factory
    val viewModel by viewModels<FuelChartViewModel> {
        // This lambda runs on first access of viewModel. It writes the id into the shared factory
        // just before the view model is created.
        viewModelFactory.also {
            it.equipmentId = requireArguments().getInt("equipmentId")
        }
    }

    private var binding: FuelChartFragmentBinding? = null

    private var datePicker: MaterialDatePicker<Long>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        DaggerFuelComponent
            .builder()
            .fuelComponentDependencies(findComponentDependenciesProvider().get(FuelComponentDependencies::class.java) as FuelComponentDependencies)
            .build()
            .inject(this)

        // Injection runs before super.onCreate, so viewModelFactory is initialised before any
        // later read of viewModel; an uninitialised lateinit would throw.
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View
            = DataBindingUtil.inflate<FuelChartFragmentBinding>(
        inflater,
        R.layout.fuel_chart_fragment,
        container,
        false
    ).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binding is assigned in onCreateView and cleared in onDestroyView, so it is non-null
        // here. The local copy avoids repeated null checks.
        val binding = binding ?: throw error("Required value was null.")
        // With the view lifecycle owner set, data-binding expressions on vm observe LiveData only
        // while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = viewModel
        binding.content.currentDay.setOnClickListener { showCalendar() }

        val chart = binding.content.chart
        val mediator = ChartMediator(chart)

        viewModel.updateChart.observe(viewLifecycleOwner) {
            // The percent mode is applied before the chart model is rebuilt, so each redraw uses
            // the mode current at that emission.
            mediator.setFuelValueInPercent(viewModel.isInPercent)
            mediator.updateChartModel(viewModel)
        }

        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            if (!loading) {
                // Zoom is reset each time loading is reported false, so newly loaded data starts
                // at the full range.
                mediator.resetZoom()
            }
        }

        viewModel.error.observe(viewLifecycleOwner) {
            showError(it)
        }

        binding.toolbar.setNavigationOnClickListener {
            navController?.popBackStack()
        }
    }


    /**
     * The date bounds and selected date are read from viewModel at call time, so each opening
     * reflects the current state.
     */
    fun showCalendar() {
        val picker = TemperatureChartDatePickerBuilder()
            .setMinDate(viewModel.minDate)
            .setMaxDate(viewModel.maxDate)
            .setSelectedDate(viewModel.date)
            .setOkListener { viewModel.selectDay(it) }
            .build()
        picker.show(parentFragmentManager, "Calendar")

        // Close the previously shown picker before keeping the new one
        datePicker?.dismiss()
        datePicker = picker
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, so dropping the binding here stops it from holding
        // destroyed views.
        binding = null
        super.onDestroyView()
    }
}
