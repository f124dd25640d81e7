/*
 * Shows a panel for one custom map location: a title, the formatted coordinates and a
 * reverse-geocoded address, with actions to share, reload, open on a map and get directions.
 * onCreate injects the view model factory and router before anything uses them. The view model is
 * created lazily from the CustomLocationModel in the arguments, so the fragment must be built with
 * newInstance. The binding lives only from onCreateView to onDestroyView, and each address action
 * is passed to LiveMapRouter along with the fragment's view.
 */
package com.elvilio.mobile.module.livemap.tabMap.customlocation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.createViewModelLazy

import com.elvilio.mobile.module.core.etc.BaseFragment
import com.elvilio.mobile.module.livemap.LiveMapRouter
import com.elvilio.mobile.module.livemap.R
import com.elvilio.mobile.module.livemap.databinding.LivemapCustomlocationPanelBinding
import com.elvilio.mobile.module.livemap.di.DaggerLivemapComponent
import com.elvilio.mobile.module.livemap.di.LivemapComponentComponentDependencies
import com.elvilio.mobile.module.livemap.tabMap.model.CustomLocationModel
import com.elvilio.mobile.module.ui.view.EquipmentAddress
import com.dravilin.signin.findComponentDependenciesProvider

import javax.inject.Inject

class CustomLocationPanelFragment : BaseFragment(),
    EquipmentAddress.OnActionsListener {

    @Inject
    lateinit var viewModelFactory: CustomLocationPanelViewModel.Factory

    /**
     * The factory's param is filled in just before the first creation. A missing location argument
     * throws a RuntimeException the first time vm is read. Because the store is this fragment's
     * viewModelStore, a view model kept in that store is reused without reading the argument
     * again.
     */
    val vm: CustomLocationPanelViewModel by createViewModelLazy(
        CustomLocationPanelViewModel::class,
        { viewModelStore },
        {
            viewModelFactory.apply {
                param = (requireArguments().getSerializable(ARG_LOCATION) as CustomLocationModel?)
                    ?: throw RuntimeException("Calling fragment without a location model")
            }
        }
    )

    @Inject
    lateinit var router: LiveMapRouter

    private var binding: LivemapCustomlocationPanelBinding? = null


    /**
     * Injection runs before super.onCreate, so both lateinit fields are set before any later
     * lifecycle step reads them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val dependencies =
            findComponentDependenciesProvider().get(LivemapComponentComponentDependencies::class.java) as LivemapComponentComponentDependencies
        val componentComponent =
            DaggerLivemapComponent.builder().livemapComponentComponentDependencies(dependencies)
                .build()
        componentComponent.inject(this)

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.livemap_customlocation_panel,
            container, false
        )
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This non-null local is captured by the observers below, so they do not depend on the
        // nullable field.
        val binding = checkNotNull(binding)

        binding.lifecycleOwner = viewLifecycleOwner

        // The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and the binding is cleared.
        vm.title.observe(viewLifecycleOwner) { binding.header.title.text = it }
        vm.subTitle.observe(viewLifecycleOwner) { binding.header.subTitle.text = it }

        binding.address.bindModel(viewLifecycleOwner, vm.addressModel, this)
    }

    companion object {
        const val ARG_LOCATION = "location"
        fun newInstance(model: CustomLocationModel): CustomLocationPanelFragment {
            val args = Bundle()
            args.putSerializable(ARG_LOCATION, model)
            val fragment =
                CustomLocationPanelFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onClickShareAddress() {
        // Sharing is skipped when the address model has no share string yet, for example before
        // geocoding has finished.
        val address = vm.addressModel.getShareSting() ?: return
        val title = getString(R.string.custom_location_panel_title)

        router.shareAddress(
            view = requireView(),
            subject = title,
            body = address
        )
    }

    override fun onClickReloadAddress() {
        vm.addressModel.fetchAddress()
    }

    override fun onClickOpenOnMap() {
        val lat: Double = vm.addressModel.latitude
        val lng: Double = vm.addressModel.longitude
        // The title may be null if the LiveData holds no value. The view model sets it in its init
        // block.
        val title: String? = vm.title.value
        router.openExternalMap(
            view = requireView(),
            latitude = lat,
            longitude = lng,
            name = title
        )
    }


    override fun onClickDirections() {
        // The address may still be null while geocoding is in progress or after it fails. It is
        // passed through as it is.
        val address = vm.addressModel.getAddress().value
        val title: String? = vm.title.value
        router.goToDirections(
            view = requireView(),
            latitude = vm.addressModel.latitude,
            longitude = vm.addressModel.longitude,
            name = title,
            address = address
        )
    }

    override fun onDestroyView() {
        // The binding is cleared so the fragment does not hold on to a destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }
}
