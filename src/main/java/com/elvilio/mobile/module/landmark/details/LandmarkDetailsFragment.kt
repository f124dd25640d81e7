/*
 * Shows one landmark's details. Dagger injects the fields in onCreate, and the view model is then
 * built for the landmark id taken from the arguments. LiveData updates for the landmark, errors
 * and loading are drawn into the header, description and warning views. Address actions from the
 * EquipmentAddress view come back through the listener callbacks and go to the router, with the
 * current landmark's name and coordinates. A popup behind the more button offers edit and delete,
 * each shown only when the view model allows it.
 */
package com.elvilio.mobile.module.landmark.details

import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.annotation.MenuRes
import androidx.appcompat.widget.PopupMenu
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.elvilio.mobile.locate.extensions.requireData
import com.elvilio.mobile.module.core.etc.BaseFragment
import com.elvilio.mobile.module.core.helper.ResourceProvider
import com.elvilio.mobile.module.core.logger.AnalyticsLogger
import com.elvilio.mobile.module.data.entity.LandmarkEntity
import com.elvilio.mobile.module.landmark.LandmarkDetailsRouter
import com.elvilio.mobile.module.landmark.R
import com.elvilio.mobile.module.landmark.di.DaggerLandmarksComponent
import com.elvilio.mobile.module.landmark.di.LandmarksComponentDependencies
import com.elvilio.mobile.module.landmark.ui.LandmarkHeader
import com.elvilio.mobile.module.ui.view.EquipmentAddress
import com.dravilin.signin.findComponentDependenciesProvider
import javax.inject.Inject

open class LandmarkDetailsFragment : BaseFragment(), EquipmentAddress.OnActionsListener {
    companion object {
        const val PARAM_ID = "id"
        /**
         * Callers must pass this bundle as the arguments, because the viewModel delegate reads
         * PARAM_ID through requireArguments().getInt.
         */
        fun createArgs(id: Int): Bundle = bundleOf(PARAM_ID to id)
    }

    lateinit var header: LandmarkHeader
    private lateinit var description: TextView
    private lateinit var addressView: EquipmentAddress
    @Inject
    lateinit var viewModelFactory: LandmarkDetailsViewModel.Factory
    @Inject
    lateinit var router: LandmarkDetailsRouter

    var moreButton: ImageButton? = null

    var warningText: TextView? = null

    /**
     * The delegate runs on first access, in onViewCreated, after onCreate has injected
     * viewModelFactory. It sets landmarkId on the injected factory before the factory creates the
     * view model.
     */
    private val viewModel: LandmarkDetailsViewModel by viewModels {
        viewModelFactory.apply {
            landmarkId = requireArguments().getInt(PARAM_ID)
        }
    }
    var accentColor = ResourceProvider.getColor(R.color.colorAccent)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields are already set when the
        // rest of the lifecycle code runs.
        DaggerLandmarksComponent.builder()
            .landmarksComponentDependencies(
                findComponentDependenciesProvider().get(LandmarksComponentDependencies::class.java)
                    as LandmarksComponentDependencies
            )
            .build().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The screen is logged only on first creation and not when the fragment is rebuilt from
        // saved state.
        if (savedInstanceState == null) {
            AnalyticsLogger.setScreen(this, "Landmark details")
        }
        return inflater.inflate(
            R.layout.fragment_landmark_details_all,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        header = view.findViewById(R.id.header)
        description = view.findViewById(R.id.description)
        addressView = view.findViewById(R.id.address)
        warningText = view.findViewById(R.id.warningText)

        viewModel.error.observe(viewLifecycleOwner, ::showError)
        viewModel.landmark.observe(viewLifecycleOwner, ::setLandmark)
        viewModel.loading.observe(viewLifecycleOwner, ::setLoading)

        addressView.bindModel(viewLifecycleOwner, viewModel.addressViewModel, this)

        // The more button is nullable here, so a layout without R.id.more leaves moreButton null.
        // It is hidden when canEditEquipment is false.
        moreButton = view.findViewById<ImageButton?>(R.id.more)?.apply {
            isGone = !viewModel.canEditEquipment

            setOnClickListener { showMenu(this, R.menu.landmark_more) }
        }
    }

    fun setLoading(isLoading: Boolean) {
    }

    fun goToEdit() {
        // Without a loaded landmark nothing happens. Delete, by contrast, goes through
        // requireData.
        router.goToEdit(requireView(), viewModel.landmark.value ?: return)
    }

    fun showDeleteMessage() {
        router.goToDelete(requireView(), viewModel.landmark.requireData())
    }

    fun setLandmark(model: LandmarkEntity) {
        header.setLandmark(model)
        // The warning is visible only for landmarks with showOnMap false.
        warningText?.isVisible = !model.showOnMap
        // A null, empty or whitespace-only description shows the no_description string instead.
        description.text = if (model.description.isNullOrBlank()) {
            getString(R.string.no_description)
        } else {
            model.description
        }
    }


    override fun onClickShareAddress() {
        // Sharing needs both a loaded landmark and a share string from the address view model,
        // otherwise it returns silently.
        val device = viewModel.landmark.value ?: return
        val address = viewModel.addressViewModel.getShareSting() ?: return
        router.shareAddress(requireView(), device.name, address)
    }

    override fun onClickReloadAddress() {
        viewModel.addressViewModel.fetchAddress()
    }

    /**
     * Coordinates come from the address view model, not from the landmark itself, while the name
     * comes from the landmark.
     */
    override fun onClickOpenOnMap() {
        val device = viewModel.landmark.value ?: return
        router.openExternalMap(
            requireView(),
            viewModel.addressViewModel.latitude,
            viewModel.addressViewModel.longitude,
            device.name
        )
    }

    override fun onClickDirections() {
        val landmark = viewModel.landmark.value ?: return

        // The resolved address from the address view model is used when it holds a value,
        // otherwise the landmark's stored address.
        router.goToDirection(
            requireView(),
            landmark.latitude,
            landmark.longitude,
            landmark.name,
            viewModel.addressViewModel.getAddress().value ?: landmark.address
        )
    }

    private fun markMenuItemAsRed(menuItem: MenuItem) {
        val color = ForegroundColorSpan(accentColor)
        val spannable = SpannableString(menuItem.title)
        // The span covers the whole title, from 0 to its length, in accentColor. It replaces the
        // item's plain title.
        spannable.setSpan(color, 0, spannable.length, 0)
        menuItem.title = spannable
    }

    private fun showMenu(v: View, @MenuRes menuRes: Int) {
        val popup = PopupMenu(v.context, v)
        popup.getMenuInflater().inflate(menuRes, popup.menu)
        // findItem returns null when the inflated menu lacks the item, so the apply block is
        // skipped for it.
        popup.menu.findItem(R.id.delete)?.apply {
            isVisible = viewModel.canDelete
            markMenuItemAsRed(this)
        }
        popup.menu.findItem(R.id.edit)?.apply {
            // Edit uses the same permission as the more button's visibility.
            isVisible = viewModel.canEditEquipment
        }
        popup.setOnMenuItemClickListener(this::onMenuItemClick)
        popup.setOnDismissListener {
        }
        popup.show()
    }

    /**
     * Every click counts as handled, since true is returned even for ids other than edit and
     * delete.
     */
    private fun onMenuItemClick(item: MenuItem): Boolean = when (item.itemId) {
        R.id.edit -> {
            goToEdit()
            true
        }
        R.id.delete -> {
            showDeleteMessage()
            true
        }
        else -> {
            true
        }
    }
}
