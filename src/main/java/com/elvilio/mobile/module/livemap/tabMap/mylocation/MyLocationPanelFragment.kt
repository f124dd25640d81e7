/*
 * Shows the panel for the user's own location: a fixed title, the coordinates as subtitle, and a
 * resolved address with share, reload, open-on-map and directions actions. newInstance puts a
 * MyLocationModel into the arguments. The lazily created view model reads it through the injected
 * factory, so injection in onCreate must come before vm is first touched. The views observe the
 * view model's title and subtitle LiveData, and the address view binds to its ModelAddress with
 * this fragment as listener. Each click callback reads current view-model values and hands them to
 * LiveMapRouter.
 */
package com.elvilio.mobile.module.livemap.tabMap.mylocation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.elvilio.mobile.module.core.etc.BaseFragment
import com.elvilio.mobile.module.livemap.LiveMapRouter
import com.elvilio.mobile.module.livemap.R
import com.elvilio.mobile.module.livemap.databinding.LivemapMylocationPanelBinding
import com.elvilio.mobile.module.livemap.di.DaggerLivemapComponent
import com.elvilio.mobile.module.livemap.di.LivemapComponentComponentDependencies
import com.elvilio.mobile.module.livemap.tabMap.LiveMapDetailsPanel
import com.elvilio.mobile.module.livemap.tabMap.model.MyLocationModel
import com.elvilio.mobile.module.ui.view.EquipmentAddress
import com.dravilin.signin.findComponentDependenciesProvider
import javax.inject.Inject

class MyLocationPanelFragment : BaseFragment(),
    LiveMapDetailsPanel,
    EquipmentAddress.OnActionsListener {
    companion object {
        const val ARG_LOCATION = "location"

        /**
         * bundleOf stores the model as a Serializable under ARG_LOCATION, which the vm delegate
         * reads back.
         */
        fun newInstance(model: MyLocationModel) = MyLocationPanelFragment().apply {
            arguments = bundleOf(ARG_LOCATION to model)
        }
    }

    @Inject
    lateinit var viewModelFactory: MyLocationPanelViewModel.Factory

    @Inject
    lateinit var router: LiveMapRouter

    /**
     * Non-null only between onCreateView and onDestroyView, so the fragment does not hold a
     * destroyed view hierarchy.
     */
    private var binding: LivemapMylocationPanelBinding? = null

    /**
     * This lambda runs on first access to vm. It writes the argument into the shared factory
     * before returning it, and throws if the argument is missing, so the fragment must be built
     * through newInstance.
     */
    val vm: MyLocationPanelViewModel by viewModels {
        val model = requireArguments().getSerializable(ARG_LOCATION) as MyLocationModel?
            ?: throw RuntimeException("Calling fragment without a location model")

        viewModelFactory.myLocationModel = model

        viewModelFactory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injects viewModelFactory and router from dependencies found by
        // findComponentDependenciesProvider, before super.onCreate, so both are set before any
        // later lifecycle step reads them.
        DaggerLivemapComponent.builder()
            .livemapComponentComponentDependencies(
                findComponentDependenciesProvider()[LivemapComponentComponentDependencies::class.java]
                    as LivemapComponentComponentDependencies
            )
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.livemap_mylocation_panel,
            container,
            false
        )
        // The not-null assertion holds because the field was assigned just above.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers capture this local, non-null copy; they are tied to viewLifecycleOwner and
        // stop when the view is destroyed.
        val binding = checkNotNull(this.binding)
        vm.title.observe(viewLifecycleOwner) { binding.header.title.text = it }
        vm.subTitle.observe(viewLifecycleOwner) { binding.header.subTitle.text = it }
        // Registers this fragment as the OnActionsListener, so the address view's actions reach
        // the onClick methods below.
        binding.address.bindModel(viewLifecycleOwner, vm.addressModel, this)
    }

    override fun onDestroyView() {
        this@MyLocationPanelFragment.binding = null
        super.onDestroyView()
    }

    override fun setBottomSheetState(state: Int) {
        // n/a
    }

    override fun onClickShareAddress() {
        // Returns without sharing when getShareSting yields null.
        val address = vm.addressModel.getShareSting() ?: return
        router.shareAddress(
            requireView(),
            getString(R.string.custom_location_panel_title),
            address
        )
    }

    override fun onClickReloadAddress() {
        vm.addressModel.fetchAddress()
    }

    /**
     * The coordinates come from addressModel, set from the location model in the view model; the
     * title may be null.
     */
    override fun onClickOpenOnMap() {
        router.openExternalMap(
            requireView(),
            vm.addressModel.latitude,
            vm.addressModel.longitude,
            vm.title.value
        )
    }

    override fun onClickDirections() {
        // Both values are the LiveData's current contents and may be null, for example when the
        // address has not been fetched yet.
        val destinationAddress = vm.addressModel.getAddress().value
        val destinationName = vm.title.value
        router.goToDirections(
            requireView(),
            vm.addressModel.latitude,
            vm.addressModel.longitude,
            destinationName,
            destinationAddress
        )
    }
}
