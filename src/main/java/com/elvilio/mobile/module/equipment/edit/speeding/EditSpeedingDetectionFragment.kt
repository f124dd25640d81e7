/*
 * Hosts a two-tab pager for editing an equipment's speeding detection, backed by a view model that
 * a Dagger-injected factory builds for the equipment id stored in the arguments. onCreate injects
 * the factory first, and the view model is created lazily on first read. bindModel then attaches
 * the pager adapter and tab mediator, restores the view model's saved tab, and only after that
 * starts sending tab selections back to the view model. onDestroyView undoes this: it removes the
 * listener and detaches the mediator so the next view can attach fresh ones.
 */
package com.elvilio.mobile.module.equipment.edit.speeding

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.elvilio.mobile.module.equipment.R
import com.elvilio.mobile.module.equipment.databinding.EditEquipmentSpeedingFragmentBinding
import com.elvilio.mobile.module.equipment.di.DaggerEquipmentComponent
import com.elvilio.mobile.module.equipment.di.EquipmentComponentDependencies
import com.elvilio.mobile.module.equipment.edit.base.SaveFormFragment
import com.elvilio.mobile.module.equipment.edit.speeding.tab.ScreenSlidePagerAdapter
import com.dravilin.signin.findComponentDependenciesProvider
import javax.inject.Inject

class EditSpeedingDetectionFragment :
        SaveFormFragment<EditSpeedingDetectionViewModel, EditEquipmentSpeedingFragmentBinding>() {

    @Inject
    lateinit var viewModelFactory: EditSpeedingDetectionViewModel.Factory

    private val viewModelLazy: Lazy<EditSpeedingDetectionViewModel>

    private var tabMediator: TabLayoutMediator? = null

    companion object {

        fun createArgs(equipmentId: Int): Bundle = bundleOf(
                ARG_EQUIPMENT_ID to equipmentId
        )
    }

    init {
        // The lambda runs only when viewModel is first read, so it sees the injected factory. It
        // writes the equipment id onto that shared factory instance just before creation.
        viewModelLazy = viewModels<EditSpeedingDetectionViewModel> {
            val equipmentId = requireArguments().getInt(ARG_EQUIPMENT_ID)
            viewModelFactory.also { it.equipmentId = equipmentId }
        }
    }

    override val viewModel: EditSpeedingDetectionViewModel get() = viewModelLazy.value

    override val layoutId: Int = R.layout.edit_equipment_speeding_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the lateinit factory is set before anything can
        // read viewModel.
        DaggerEquipmentComponent.builder()
                .equipmentComponentDependencies(
                        findComponentDependenciesProvider()[EquipmentComponentDependencies::class.java] as EquipmentComponentDependencies
                )
                .build()
                .inject(this)
        super.onCreate(savedInstanceState)
    }

    private val pagerAdapter by lazy { ScreenSlidePagerAdapter(this) }

    override fun bindModel(binding: EditEquipmentSpeedingFragmentBinding) {
        with(binding) {
            binding.viewPager.adapter = pagerAdapter
            tabMediator = TabLayoutMediator(
                    pagerTabs, viewPager, pagerAdapter::configureTab
            ).also { it.attach() }

            // The saved tab is restored before the listener is added. This initial selection
            // therefore does not call viewModel.setTabIndex a second time.
            selectTab(viewModel.currentTabIndex)

            binding.pagerTabs.addOnTabSelectedListener(onTabSelectedListener)
        }
    }

    private fun selectTab(index: Int) {
        // Passing false jumps straight to the page with no scroll animation. The tab is selected
        // separately so that the tab strip and the pager agree.
        binding?.viewPager?.setCurrentItem(index, false)

        binding?.pagerTabs?.getTabAt(index)?.select()
    }

    override fun onDestroyView() {
        // Removing the listener stops a destroyed view from pushing tab changes into the view
        // model, which outlives the view.
        binding?.pagerTabs?.removeOnTabSelectedListener(onTabSelectedListener)
        super.onDestroyView()

        // Detaching and clearing the mediator lets the next bindModel create and attach a new one
        // for the new views.
        tabMediator?.detach()
        tabMediator = null
    }

    private val onTabSelectedListener = object : TabLayout.OnTabSelectedListener {

        override fun onTabSelected(tab: TabLayout.Tab?) {
            // A null tab is ignored. The 0-based position goes to setTabIndex, which switches the
            // active form.
            tab?.let { it -> viewModel.setTabIndex(it.position) }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }
}

/**
 * This key is shared by createArgs and the view model factory lambda, so both sides read and write
 * the same argument.
 */
private const val ARG_EQUIPMENT_ID = "equipmentId"
