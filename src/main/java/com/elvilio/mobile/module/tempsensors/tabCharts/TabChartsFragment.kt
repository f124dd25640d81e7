/*
 * Shows temperature charts for one equipment id, which arrives through the fragment arguments and
 * is set on the injected factory just before the view model is built. Injection runs in onCreate,
 * before any view work. onViewCreated builds a ChartMediator over the binding, sends switch and
 * day-button input to the view model, and pushes each observed view model value into views or the
 * mediator. Legend toggles come back through ChartMediatorListener. Binding and mediator exist
 * only from view creation until onDestroyView.
 */
package com.elvilio.mobile.module.tempsensors.tabCharts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.google.android.material.datepicker.MaterialDatePicker
import com.elvilio.mobile.module.chart.datePicker.DateHelper
import com.elvilio.mobile.module.chart.datePicker.TemperatureChartDatePickerBuilder
import com.elvilio.mobile.module.core.etc.BaseFragment
import com.elvilio.mobile.module.tempsensors.R
import com.elvilio.mobile.module.tempsensors.databinding.TempChartsFragmentBinding
import com.elvilio.mobile.module.tempsensors.di.DaggerTempSensorsComponent
import com.elvilio.mobile.module.tempsensors.di.TempSensorsComponentDependencies
import com.elvilio.mobile.module.tempsensors.tabCharts.etc.ChartMediator
import com.elvilio.mobile.module.tempsensors.tabCharts.etc.ChartMediatorListener
import com.elvilio.mobile.module.tempsensors.tabCharts.model.SensorsListModel
import com.dravilin.signin.findComponentDependenciesProvider
import javax.inject.Inject

class TabChartsFragment : BaseFragment(), ChartMediatorListener {

    companion object {
        /**
         * The id is stored under "equipmentId", the key the viewModels lambda reads back. A
         * fragment created without this function has no arguments bundle, so requireArguments
         * throws on the first access to viewModel.
         */
        fun newInstance(equipmentId: Int): TabChartsFragment {
            return TabChartsFragment().apply {
                arguments = bundleOf(
                    "equipmentId" to equipmentId
                )
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: TabChartsViewModel.Factory
    /**
     * This lambda runs on the first access to viewModel. It writes the id into the shared factory
     * before returning it, so viewModelFactory must already be injected by then.
     */
    private val viewModel: TabChartsViewModel by viewModels {
        viewModelFactory.equipmentId =
            requireArguments().getInt("equipmentId")
        viewModelFactory
    }

    private var binding: TempChartsFragmentBinding? = null
    private var datePicker: MaterialDatePicker<Long>? = null
    private var dateHelper = DateHelper()
    var chartMediator: ChartMediator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so viewModelFactory is set before any later
        // lifecycle step can touch viewModel.
        DaggerTempSensorsComponent.builder()
            .tempSensorsComponentDependencies(
                findComponentDependenciesProvider().get(TempSensorsComponentDependencies::class.java) as TempSensorsComponentDependencies
            )
            .build()
            .inject(this)

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: TempChartsFragmentBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.temp_charts_fragment, container, false
        )
        this.binding = binding

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding was stored in onCreateView; checkNotNull throws IllegalStateException if it
        // is missing.
        val binding = checkNotNull(this.binding)
        // The fragment itself is the mediator's listener, so legend toggles arrive in
        // onToggleChartLegend.
        chartMediator = ChartMediator(binding, this)
        binding.limitsSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.setShowLimitLines(isChecked)
        }

        viewModel.error.observe(viewLifecycleOwner, {
            showError(it)
        })

        viewModel.showLimitLines.observe(viewLifecycleOwner, {
            // The switch calls its listener only when its state actually changes. In that case the
            // same value goes straight back to setShowLimitLines.
            binding.limitsSwitch.isChecked = it
            chartMediator?.updateChart()
        })

        viewModel.isEmpty.observe(viewLifecycleOwner, {
            binding.emptyList.visibility = if (it) View.VISIBLE else View.GONE
        })

        viewModel.rangeText.observe(viewLifecycleOwner, {
            binding.currentDay.text = it
        })

        viewModel.loading.observe(viewLifecycleOwner, {
            binding.loadingWrapper.root.visibility = if (it) View.VISIBLE else View.GONE
            // Each time loading finishes, the mediator's zoom is reset.
            if (!it) {
                chartMediator?.resetZoom()
            }
        })

        viewModel.listSensors.observe(viewLifecycleOwner, { sensors ->
            chartMediator?.setSensorModels(sensors)
        })

        viewModel.isPrevEnabled.observe(viewLifecycleOwner, {
            binding.prevDay.isEnabled = it
        })

        viewModel.isNextEnabled.observe(viewLifecycleOwner, {
            binding.nextDay.isEnabled = it
        })

        
        binding.currentDay.setOnClickListener {
            showDatePicker()
        }
        
        binding.nextDay.setOnClickListener {
            viewModel.nextDay()
        }
        
        binding.prevDay.setOnClickListener {
            viewModel.prevDay()
        }
    }

    fun showDatePicker() {      
        // Min, max and selected dates are read from the view model at click time. The OK listener
        // hands the picked Long to setDate.
        val picker = TemperatureChartDatePickerBuilder()
            .setMinDate(viewModel.getCalendarStartDate())
            .setMaxDate(viewModel.getCalendarEndDate())
            .setSelectedDate(viewModel.getDate())
            .setOkListener {
                viewModel.setDate(it)
            }
            .build()
        
        picker.show(parentFragmentManager, "Calendar")
        
        // Close any picker that is still open from an earlier click
        datePicker?.dismiss()
        // The field keeps only the most recently shown picker.
        datePicker = picker
    }

    override fun onToggleChartLegend(sensor: SensorsListModel) {
        // The view model gets the toggled sensor and decides the new state.
        viewModel.toggleSensor(sensor)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view. Dropping the binding and the mediator releases the old
        // view hierarchy.
        // The observers above stop with viewLifecycleOwner.
        binding = null
        chartMediator = null
    }
}
