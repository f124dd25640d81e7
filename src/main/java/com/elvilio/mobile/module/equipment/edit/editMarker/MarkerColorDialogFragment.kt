/*
 * Shows a screen where the user picks a marker color and an equipment type for one equipment item,
 * with a live preview. Dagger injects the ViewModel factory in onCreate. The factory builds the
 * ViewModel for the equipmentId passed in the arguments. The ViewModel's LiveData fills both
 * adapters, and taps in the adapters go back to the ViewModel as selections. The selected values
 * then come back to highlight the adapters and redraw the preview. The toolbar's save item calls
 * save, and a FetchComplete action scrolls both lists to the current selections.
 */
package com.elvilio.mobile.module.equipment.edit.editMarker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvilio.mobile.module.core.etc.BaseFragment
import com.elvilio.mobile.module.equipment.R
import com.elvilio.mobile.module.equipment.databinding.FragmentMarkerColorDialogBinding
import com.elvilio.mobile.module.equipment.di.DaggerEquipmentComponent
import com.elvilio.mobile.module.equipment.di.EquipmentComponentDependencies
import com.elvilio.mobile.module.equipment.edit.base.Action
import com.elvilio.mobile.module.equipment.ui.EquipmentMarkerView
import com.dravilin.signin.findComponentDependenciesProvider
import javax.inject.Inject

class MarkerColorDialogFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: MarkerColorDialogViewModel.Factory
    /**
     * The factory is injected in onCreate, and equipmentId is set on it just before the ViewModel
     * is first created, so the arguments must come from createArgs.
     */
    val viewModel: MarkerColorDialogViewModel by viewModels {
        viewModelFactory.also { it.equipmentId = equipmentId }
    }

    private var binding: FragmentMarkerColorDialogBinding? = null
    /**
     * Throws IllegalStateException outside the span from onCreateView to onDestroyView, because
     * binding is null there.
     */
    fun requireBinding(): FragmentMarkerColorDialogBinding = checkNotNull(binding)

    /**
     * Lazy, so viewModel is not resolved until bindModel runs, which is after injection.
     */
    private val colorsAdapter: ColorsAdapter by lazy {
        ColorsAdapter(onSelect = viewModel::selectColor)
    }

    private val typesAdapter: EquipmentTypesAdapter by lazy {
        EquipmentTypesAdapter(onSelect = viewModel::selectType)
    }

    /**
     * requireArguments throws if no arguments were set, and getInt returns 0 when the key is
     * absent.
     */
    val equipmentId: Int get() = requireArguments().getInt("equipmentId")

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so viewModelFactory is ready before anything can
        // resolve viewModel.
        DaggerEquipmentComponent.builder().equipmentComponentDependencies(
            findComponentDependenciesProvider().get(EquipmentComponentDependencies::class.java) as EquipmentComponentDependencies
        ).build().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMarkerColorDialogBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets data-binding expressions in the layout observe LiveData on the view's lifecycle.
        binding?.lifecycleOwner = viewLifecycleOwner
        setupToolbar()
        bindModel()
    }

    private fun bindModel() {
        requireBinding().image.setState(EquipmentMarkerView.STATE_NONE)
        requireBinding().viewModel = viewModel
        requireBinding().colors.adapter = colorsAdapter
        requireBinding().types.adapter = typesAdapter

        requireBinding().toolbar.setNavigationOnClickListener { goBack() }

        // Observers are tied to viewLifecycleOwner so they stop before onDestroyView clears
        // binding.
        viewModel.action.observe(
            viewLifecycleOwner, Observer(this::onAction)
        )
        viewModel.types.observe(
            viewLifecycleOwner, Observer(typesAdapter::setItems)
        )
        viewModel.colors.observe(
            viewLifecycleOwner, Observer(colorsAdapter::setItems)
        )
        viewModel.selectedColorPosition.observe(
            viewLifecycleOwner, Observer(this::updateColor)
        )
        viewModel.selectedType.observe(
            viewLifecycleOwner, Observer(this::updateType)
        )
    }

    private fun onAction(action: Action) {
        when (action) {
            is Action.FetchComplete -> onFetchComplete()
            is Action.GoBack -> goBack()
        }
    }

    private fun setupToolbar() {
        (activity as? AppCompatActivity)?.setSupportActionBar(binding?.toolbar)
        // Without this, onCreateOptionsMenu is not called and the save item never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.equipment_save, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.save) {
            viewModel.save()
            true
        } else
            super.onOptionsItemSelected(item)
    }

    /**
     * Puts each selected item at the top of its list with offset 0, falling back to position 0
     * when nothing is selected yet.
     */
    private fun onFetchComplete() {
        (requireBinding().colors.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
            viewModel.selectedColorPosition.value ?: 0, 0
        )

        (requireBinding().types.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
            viewModel.typeSelectedPosition ?: 0, 0
        )
    }

    /**
     * Both selection paths end in updateImage, which reads color and type from the ViewModel, so
     * the preview always shows the pair.
     */
    private fun updateType(type: String) {
        typesAdapter.select(type)
        updateImage()
    }

    private fun updateColor(position: Int) {
        colorsAdapter.select(position)
        updateImage()
    }

    private fun updateImage() {
        requireBinding().image.apply {
            setColor(viewModel.selectedColor)
            setType(viewModel.selectedTypeValue)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, requireBinding fails and the fragment holds no references to the destroyed
        // views.
        binding = null
    }

    companion object {

        @JvmStatic
        fun createArgs(equipmentId: Int) = bundleOf(
            "equipmentId" to equipmentId
        )
    }
}
