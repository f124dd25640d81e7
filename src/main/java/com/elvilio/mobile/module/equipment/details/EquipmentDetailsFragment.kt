/*
 * Shows one piece of equipment as a scrolling list of cards and turns taps on those cards into
 * navigation, dialogs or snackbars. onCreate injects the router and view model factory before
 * anything else runs. onViewCreated attaches one composed adapter to the recycler view, feeds it
 * the view model's cards and sends errors to showError. The card adapters call back into the
 * fragment through the listener interfaces it implements, and most of those callbacks pass the
 * view plus an equipment id or entity to the router. The equipment id comes from the arguments
 * that createArgs builds.
 */
package com.elvilio.mobile.module.equipment.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.elvilio.mobile.locate.screens.equipment.adapter.AddressCardAdapter
import com.elvilio.mobile.locate.screens.equipment.adapter.AddressCardAdapterListener
import com.elvilio.mobile.locate.screens.equipment.adapter.ElectricLocksAdapter
import com.elvilio.mobile.locate.screens.equipment.adapter.ElectricLocksAdapterDialogDelegate
import com.elvilio.mobile.locate.screens.equipment.adapter.HeaderAdapter
import com.elvilio.mobile.locate.screens.equipment.adapter.HeaderAdapterClickListener
import com.elvilio.mobile.locate.screens.equipment.adapter.TempSensorsCardAdapter
import com.elvilio.mobile.locate.screens.equipment.model.ElectricLocksCardModel
import com.elvilio.mobile.locate.screens.equipment.model.TemperatureSensorsCardModel
import com.elvilio.mobile.module.core.etc.BaseFragment
import com.elvilio.mobile.module.core.logger.AnalyticsLogger
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.equipment.R
import com.elvilio.mobile.module.equipment.databinding.FragmentEquipmentDetails2Binding
import com.elvilio.mobile.module.equipment.details.address.AddressCardModel
import com.elvilio.mobile.module.equipment.details.fuel.FuelChartCardAdapter
import com.elvilio.mobile.module.equipment.details.fuel.FuelChartCardAdapterDelegate
import com.elvilio.mobile.module.equipment.details.props.PropertiesCardAdapter
import com.elvilio.mobile.module.equipment.details.tempSensors.TempSensorsCardAdapterListener
import com.elvilio.mobile.module.equipment.di.DaggerEquipmentComponent
import com.elvilio.mobile.module.equipment.di.EquipmentComponentDependencies
import com.elvilio.mobile.module.ui.DividerItemDecorator
import com.elvilio.mobile.module.ui.recycler.ComposedRecyclerViewAdapter
import com.dravilin.signin.findComponentDependenciesProvider
import javax.inject.Inject

open class EquipmentDetailsFragment : BaseFragment(),
    AddressCardAdapterListener,
    ElectricLocksAdapterDialogDelegate,
    HeaderAdapterClickListener,
    TempSensorsCardAdapterListener,
    FuelChartCardAdapterDelegate {

    @Inject
    lateinit var router: EquipmentDetailsRouter

    @Inject
    lateinit var viewModelFactory: EquipmentDetailsViewModel.Factory

    /**
     * Read lazily from the arguments on first use. requireArguments throws if the fragment has no
     * arguments at all, so build them with createArgs; getInt gives 0 if the bundle exists but
     * lacks the key.
     */
    private val equipmentId: Int by lazy {
        requireArguments().getInt(ARG_EQUIPMENT_ID)
    }

    // The factory needs the equipment id before it creates the view model
    private val viewModel by viewModels<EquipmentDetailsViewModel> {
        viewModelFactory.equipmentId = equipmentId
        viewModelFactory
    }

    private var binding: FragmentEquipmentDetails2Binding? = null
    /**
     * Lazy, so one adapter is made per fragment instance and outlives each view; it is released
     * only in onDestroy. The list order is the order of card types handed to
     * ComposedRecyclerViewAdapter, with the header adapter also taking the edit and delete
     * lambdas.
     */
    private val adapter by lazy {
        ComposedRecyclerViewAdapter(
            listOf(
                HeaderAdapter(
                    this,
                    { onClickEditEquipment() },
                    { onClickDeleteEquipment() }
                ),
                AddressCardAdapter(this),
                PropertiesCardAdapter(),
                TempSensorsCardAdapter(this),
                ElectricLocksAdapter(this),
                FuelChartCardAdapter(this)
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so router and viewModelFactory are set before the
        // superclass lifecycle and before the viewModels delegate reads the factory. The
        // dependencies are looked up by class and cast, and the cast throws if the provider
        // returns another type.
        DaggerEquipmentComponent
            .builder()
            .equipmentComponentDependencies(
                findComponentDependenciesProvider()
                    .get(EquipmentComponentDependencies::class.java) as EquipmentComponentDependencies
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
        // The screen is reported only on a fresh creation, not when the fragment is recreated from
        // saved state.
        if (savedInstanceState == null) {
            AnalyticsLogger.setScreen(this, "Equipment details")
        }
        // attachToParent is false because the fragment manager adds the returned root itself.
        val binding = DataBindingUtil.inflate<FragmentEquipmentDetails2Binding>(
            inflater, R.layout.fragment_equipment_details2,
            container, false
        )
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is set in onCreateView, which runs first, so it is non-null here; the error only
        // fires if that order is broken.
        val binding = binding ?: error("Required value was null.")
        // Lets LiveData bound in the layout follow the view lifecycle, so bindings stop updating
        // once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.recyclerView.adapter = adapter
        val dividerHeight = requireContext().resources.getDimension(R.dimen.details_panel_divider_height)
        binding.recyclerView.addItemDecoration(
            DividerItemDecorator.create(requireContext(), dividerHeight)
        )

        // Observing with viewLifecycleOwner drops the observers when the view is destroyed, so a
        // recreated view does not collect duplicate observers.
        viewModel.cards.observe(viewLifecycleOwner, adapter::setItems)
        viewModel.error.observe(viewLifecycleOwner) { showError(it) }
    }

    /**
     * Header taps with an entity do nothing; edit and delete reach the fragment through the
     * lambdas given to HeaderAdapter instead.
     */
    override fun onHeaderClick(eq: EquipmentEntity) {
    }

    private fun onClickEditEquipment() {
        router.goToEditEquipment(requireView(), equipmentId)
    }

    private fun onClickDeleteEquipment() {
        router.goToDeleteEquipment(requireView(), equipmentId)
    }

    override fun clickImmobilizer() {
        router.goToImmobilizer(requireView(), viewModel.equipmentId)
    }

    override fun clickHistory() {
        router.goToHistory(requireView(), viewModel.equipmentId)
    }

    override fun clickLiveStreaming() {
        // When the view model's equipment is null the tap is ignored, because the router needs the
        // whole entity, not just an id.
        val equipment = viewModel.equipment ?: return
        router.goToLiveStreaming(requireView(), equipment)
    }

    override fun electricLocksNotification(resId: Int) {
        showSnackBarNotification(resId)
    }

    /**
     * onOk runs only from the positive button; the negative button just closes the dialog, so
     * nothing is sent.
     */
    override fun electricLocksAsk(lockModel: ElectricLocksCardModel.ItemModel, onOk: () -> Unit) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.warning)
            .setMessage(getString(R.string.electromechanical_locks_ask_to_send_command, lockModel.name))
            .setPositiveButton(R.string.btn_yes) { _, _ -> onOk() }
            .setNegativeButton(R.string.btn_no) { _, _ -> }
            .create()
            .show()
    }

    override fun electricLocksError(messageId: Int) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.error)
            .setMessage(messageId)
            .setNegativeButton(R.string.ok_button_text) { _, _ -> }
            .create()
            .show()
    }

    /**
     * Falls back to the address not found string when the live address holds no value, so share
     * always gets text.
     */
    override fun addressCardShare(model: AddressCardModel) {
        router.shareAddress(
            requireView(),
            model.equipmentName,
            model.liveAddress.value ?: getString(R.string.address_not_found)
        )
    }

    override fun addressCardDirection(model: AddressCardModel) {
        // Unlike share, direction passes the live address as it is, which may be null, and returns
        // early if the equipment is null.
        val equipment = viewModel.equipment ?: return
        router.goToDirection(
            requireView(),
            equipment,
            model.liveAddress.value
        )
    }

    override fun addressCardOpenMap(model: AddressCardModel) {
        router.openExternalMap(requireView(), model.latitude, model.longitude, model.equipmentName)
    }

    override fun onTempSensorsClickButton(model: TemperatureSensorsCardModel) {
        router.goToTemperatureSensors(requireView(), viewModel.equipmentId)
    }

    override fun onFuelChartDetailsClick() {
        router.goToFuelCharts(requireView(), viewModel.equipmentId)
    }

    /**
     * The adapter belongs to the fragment rather than the view, so it is released here and not in
     * onDestroyView.
     */
    override fun onDestroy() {
        super.onDestroy()
        adapter.release()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the adapter first makes the old recycler view unregister from the adapter,
        // which outlives it; otherwise the adapter could keep the destroyed view alive.
        binding?.recyclerView?.adapter = null
        binding = null
    }

    companion object {
        const val ARG_EQUIPMENT_ID = "equipment_id"

        /**
         * For example createArgs(42) gives a bundle with equipment_id set to 42, which equipmentId
         * later reads back.
         */
        fun createArgs(id: Int) = bundleOf(
            ARG_EQUIPMENT_ID to id
        )
    }
}
