/*
 * Hosts the temperature-sensors tabs for one piece of equipment in a toolbar, a tab bar and a
 * ViewPager2. In onCreate, Dagger injects the view model factory. The lazy view model then takes
 * its equipment id from the fragment arguments and builds its tab list from the ACL. The same list
 * drives both the pager adapter and the tab titles. The view model's okMessage is shown as an
 * alert.
 */
package com.elvilio.mobile.module.tempsensors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.elvilio.mobile.module.core.etc.BaseFragment
import com.elvilio.mobile.module.tempsensors.databinding.TempSensorsMainFragmentBinding
import com.elvilio.mobile.module.tempsensors.di.DaggerTempSensorsComponent
import com.elvilio.mobile.module.tempsensors.di.TempSensorsComponentDependencies
import com.dravilin.signin.findComponentDependenciesProvider
import javax.inject.Inject

class TempSensorsMainFragment : BaseFragment() {
    companion object {

        /**
         * Callers must pass this bundle as the fragment arguments, because the view model factory
         * reads "equipmentId" with requireArguments.
         */
        fun createArgs(equipmentId: Int): Bundle =
            bundleOf("equipmentId" to equipmentId)
    }

    @Inject
    lateinit var viewModelFactory: TempSensorsMainViewModel.Factory

    /**
     * The id is written into the shared factory right before the factory is returned, so create()
     * sees the current fragment's id. If arguments lack the key, getInt gives 0.
     */
    private val viewModel: TempSensorsMainViewModel by viewModels(
        factoryProducer = {
            viewModelFactory.equipmentId = requireArguments().getInt("equipmentId")
            viewModelFactory
        }
    )

    private var binding: TempSensorsMainFragmentBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModelFactory is set before any later
        // lifecycle step reads viewModel.
        DaggerTempSensorsComponent.builder()
            .tempSensorsComponentDependencies(
                findComponentDependenciesProvider()[TempSensorsComponentDependencies::class.java]
                        as TempSensorsComponentDependencies
            )
            .build().inject(fragment = this)

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflated binding is kept in the field because onViewCreated reads it back. The field
        // is cleared again in onDestroyView.
        val binding: TempSensorsMainFragmentBinding =
            DataBindingUtil.inflate(
                inflater, R.layout.temp_sensors_main_fragment,
                container, false
            )

        this.binding = binding

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // onCreateView always sets the field first, so this check fails only if the order of
        // lifecycle calls changes.
        val binding = checkNotNull(this.binding)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = viewModel
        binding.toolbar.setNavigationOnClickListener {
            navController?.popBackStack()
        }

        // The adapter gets viewModel.tabs, the list that onTabChanged indexes. So page N and tab N
        // always describe the same TabModel.
        binding.viewPager.adapter =
            TabsAdapter(viewModel.equipmentId, viewModel.tabs, fragment = this)

        // The mediator calls onTabChanged once per page to set up each tab.
        TabLayoutMediator(
            binding.tabBar,
            binding.viewPager,
            this::onTabChanged
        ).attach()

        viewModel.okMessage.observe(viewLifecycleOwner) {
            showAlert(it)
        }
    }

    /**
     * If no TabModel exists at the position, the tab keeps no title. For example, if only sensors
     * are visible, position 0 gets the sensors title.
     */
    fun onTabChanged(tab: TabLayout.Tab, position: Int) {
        val tabContext = viewModel.getTab(position)
        if (tabContext != null) {
            tab.setText(tabContext.title)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment holding the destroyed view hierarchy.
        binding = null
    }
}
