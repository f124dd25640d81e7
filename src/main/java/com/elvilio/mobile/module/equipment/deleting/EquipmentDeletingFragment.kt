/*
 * Shows the deletion screen for one equipment item, whose id arrives as a string argument.
 * onCreate injects the view model factory, and the lazy equipmentId and viewModel are built on
 * first use. Once the view exists, the binding is wired to the view model and three LiveData
 * streams drive rendering, navigation and error display.
 */
package com.elvilio.mobile.module.equipment.deleting

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.NavDeepLinkRequest
import com.elvilio.mobile.module.core.etc.BaseFragment
import com.elvilio.mobile.module.equipment.databinding.DeletingEquipmentFragmentBinding
import com.elvilio.mobile.module.equipment.di.DaggerEquipmentComponent
import com.elvilio.mobile.module.equipment.di.EquipmentComponentDependencies
import com.dravilin.signin.findComponentDependenciesProvider
import javax.inject.Inject

private const val ARG_EQUIPMENT_ID = "equipmentId"

class EquipmentDeletingFragment : BaseFragment() {

    companion object {
        /**
         * The id becomes the last path segment of the deletion route's URI.
         */
        fun createDeepLink(equipmentId: Int): NavDeepLinkRequest {
            val path = "app://elvilio.com/equipment/delete/${equipmentId}"
            val destinationUri = Uri.parse(path)

            return NavDeepLinkRequest.Builder
                .fromUri(destinationUri)
                .build()
        }

        /**
         * The id is stored as a string because equipmentId reads it back with getString and parses
         * it.
         */
        fun createArgs(equipmentId: Int) = bundleOf(
            ARG_EQUIPMENT_ID to equipmentId.toString()
        )
    }

    @Inject
    lateinit var viewModelFactory: EquipmentDeletingViewModel.Factory

    var binding: DeletingEquipmentFragmentBinding? = null

    fun requireBinding() = checkNotNull(binding)

    /**
     * Throws if the argument is missing or not a valid integer.
     */
    val equipmentId: Int by lazy {
        checkNotNull(requireArguments().getString(ARG_EQUIPMENT_ID)) { "Equipment id is not set" }.toInt()
    }
    /**
     * The factory receives equipmentId before building the view model, so viewModelFactory must
     * already be injected when viewModel is first read.
     */
    val viewModel by viewModels<EquipmentDeletingViewModel>(factoryProducer = {
        viewModelFactory.apply {
            this.equipmentId = this@EquipmentDeletingFragment.equipmentId
        }
    })
    var renderDelegate: RenderDelegate? = RenderDelegateImpl()

    /**
     * Injection runs before super.onCreate so the lateinit factory is set before any later step
     * uses viewModel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (findComponentDependenciesProvider()[EquipmentComponentDependencies::class.java] as EquipmentComponentDependencies)
            .run {
                DaggerEquipmentComponent.builder()
                    .equipmentComponentDependencies(this)
                    .build()
            }
            .inject(this)

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Not attached to the container; the returned root is added by the fragment machinery.
        binding = DeletingEquipmentFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Giving the binding the view model and view lifecycle owner lets layout bindings follow
        // LiveData while the view lives.
        binding?.run {
            this.viewModel = this@EquipmentDeletingFragment.viewModel
            this.lifecycleOwner = viewLifecycleOwner
            this.toolbar.setNavigationOnClickListener { goBack() }
        }

        // Observers use viewLifecycleOwner so they are removed when the view is destroyed.
        viewModel.loaded.observe(viewLifecycleOwner, ::onLoaded)
        viewModel.action.observe(viewLifecycleOwner, ::doAction)
        viewModel.error.observe(viewLifecycleOwner, ::showError)
    }

    private fun doAction(action: Action) = when (action) {
        Action.GoToMap -> goToMap()
    }

    /**
     * Rendering happens only when loading reports true.
     */
    private fun onLoaded(isLoaded: Boolean) {
        if (isLoaded) {
            render()
        }
    }

    fun goToMap() {
        // Does nothing when appNavigation is null.
        appNavigation?.goToMap()
    }

    private fun render() {
        // requireBinding throws if this runs while no view exists.
        renderDelegate?.render(requireBinding(), viewModel, layoutInflater)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy held by this fragment.
        binding = null
    }
}
