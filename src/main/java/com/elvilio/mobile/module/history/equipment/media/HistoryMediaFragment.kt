/*
 * Shows an equipment-history media screen: a list of media items, a player area and a trip header.
 * Dagger injects a factory in onCreate, and the view model is built lazily from that factory, so
 * injection must come before any read of vm. onViewCreated wires the list, a PlayerController and
 * the toolbar, then bindVM copies the view model's LiveData into toolbar, header, list, loading
 * and error views. A list click passes its index to vm.select, and each new item list scrolls to
 * vm.selectedIndex. The binding lives from onCreateView to onDestroyView, where the adapter and
 * controller are released.
 */
package com.elvilio.mobile.module.history.equipment.media

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvilio.mobile.module.core.etc.BaseFragment
import com.elvilio.mobile.module.history.R
import com.elvilio.mobile.module.history.databinding.HistoryMediaFragmentBinding
import com.elvilio.mobile.module.history.di.DaggerEquipmentHistoryComponent
import com.elvilio.mobile.module.history.di.EquipmentHistoryComponentDependencies
import com.elvilio.mobile.module.history.equipment.media.adapter.MediaPlayListAdapter
import com.elvilio.mobile.module.history.equipment.media.etc.HistoryMediaFragmentArgsBuilder
import com.elvilio.mobile.module.mediaplayer.etc.PlayerInstanceKeeper
import com.elvilio.mobile.module.ui.recycler.AbstractRecyclerAdapter
import com.elvilio.mobile.module.ui.recycler.AbstractRecyclerAdapter.BindingHolder
import com.elvilio.mobile.module.ui.recycler.AbstractRecyclerAdapter.OnClickItemListener
import com.elvilio.mobile.module.ui.recycler.RecyclerViewVerticalSpaceItemDecoration
import com.elvilio.mobile.module.ui.view.BadgeView
import com.dravilin.signin.findComponentDependenciesProvider
import javax.inject.Inject

class HistoryMediaFragment : BaseFragment(), OnClickItemListener {

    @Inject lateinit var viewModelFactory: HistoryMediaViewModelFactory
    /**
     * Lazy: on first access the lambda puts the fragment arguments into the factory, and
     * requireArguments throws if none were set.
     */
    val vm by viewModels<HistoryMediaViewModel> {
        viewModelFactory.args = requireArguments()
        viewModelFactory
    }
    private var binding: HistoryMediaFragmentBinding? = null

    private var listAdapter = MediaPlayListAdapter()
    private var playerController : PlayerController? = null
    /**
     * Fragment-scoped ViewModel, so the player it holds outlives view recreation, while the
     * PlayerController around it is rebuilt per view.
     */
    private val playerKeeper by viewModels<PlayerInstanceKeeper>()

    companion object {
        fun argsBuilder() = HistoryMediaFragmentArgsBuilder()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModelFactory is set before anything can
        // reach vm.
        DaggerEquipmentHistoryComponent.builder()
            .equipmentHistoryComponentDependencies(findComponentDependenciesProvider().get(EquipmentHistoryComponentDependencies::class.java) as EquipmentHistoryComponentDependencies)
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.history_media_fragment, container, false)
        // Assigned on the line above, so it is non-null here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = checkNotNull(this.binding)
        // With the view lifecycle owner, LiveData in layout expressions updates only while the
        // view exists.
        binding.lifecycleOwner = this.getViewLifecycleOwner()

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = listAdapter
        listAdapter.setOnClickItemListener(this)

        // Built once per view, and released in onDestroyView.
        playerController = PlayerController(playerKeeper.player, this, vm.playerVM, viewLifecycleOwner, binding)

        val decorator = RecyclerViewVerticalSpaceItemDecoration(10f)
        // Adds 10f spacing between items of the channel list in the player area.
        binding.playerWrapper.listChannels.addItemDecoration(decorator)

        binding.toolbarWrapper.toolbar.setNavigationOnClickListener {
            navController?.popBackStack()
        }

        bindVM()
    }

    private fun bindVM() {
        val binding = checkNotNull(this.binding)
        // Starts from an empty toolbar menu.
        binding.toolbarWrapper.toolbar.getMenu().clear()

        vm.toolbarVM.title.observe(viewLifecycleOwner) {
            binding.toolbarWrapper.toolbar.title = it
        }

        vm.toolbarVM.subTitle.observe(viewLifecycleOwner) {
            binding.toolbarWrapper.toolbar.subtitle = it
        }

        vm.toolbarVM.badge.observe(viewLifecycleOwner) {
            binding.toolbarWrapper.toolbarBadge.setText(it)
        }

        vm.tripVM.isVisible.observe(viewLifecycleOwner) {
            // Fullscreen overrides the flag: isVisible true with fullscreen true hides the header,
            // and null or false fullscreen shows it. This runs only when isVisible emits, not when
            // fullscreen changes.
            binding.tripInfo.root.isVisible = if (vm.playerVM.fullscreen.value == true) false else it
        }

        vm.tripVM.title.observe(viewLifecycleOwner) { binding.tripInfo.title.text = it }
        vm.tripVM.distance.observe(viewLifecycleOwner) { setHeaderViewValue(binding.tripInfo.distance, it) }
        vm.tripVM.tripTime.observe(viewLifecycleOwner) { setHeaderViewValue(binding.tripInfo.time, it) }
        // A null duration stays null and hides the view; otherwise it is formatted into the
        // stop-duration string.
        vm.tripVM.stopDuration.observe(viewLifecycleOwner) { setHeaderViewValue(binding.tripInfo.stopDuration, it?.let {getString(R.string.history_trip_label_stop_duration, it)} ) }
        vm.tripVM.driver.observe(viewLifecycleOwner) { setHeaderViewValue(binding.tripInfo.driver, it) }


        vm.items.observe(viewLifecycleOwner){
            listAdapter.setElementsAndUpdate(it)
            // Scrolls after the new elements are set, so the selected row is in range.
            binding.recyclerView.layoutManager?.scrollToPosition(vm.selectedIndex)
        }

        vm.isLoading.observe(viewLifecycleOwner) { setLoading(it) }
        vm.isError.observe(viewLifecycleOwner) { setError(it) }
    }

    fun setError(errorMessage: String?) {
        val binding = checkNotNull(this.binding)
        // A null message hides the error panel.
        binding.errorWrapper.root.isVisible = errorMessage != null
        binding.errorWrapper.message = errorMessage
    }

    fun setLoading(isLoading: Boolean) {
        val binding = checkNotNull(this.binding)
        binding.loadingWrapper.root.isVisible = isLoading
    }

    /**
     * Both overloads hide the view for a null value and show it otherwise.
     */
    private fun setHeaderViewValue(view: TextView, value: String?) {
        view.isVisible = value != null
        view.text = value
    }

    private fun setHeaderViewValue(view: BadgeView, value : String?) {
        view.isVisible = value != null
        view.setText(value)
    }

    override fun onClickItem(adapter: AbstractRecyclerAdapter<*>, holder: BindingHolder, index: Int) {
        // The view model changes selection; the list reacts through its items LiveData.
        vm.select(index)
    }

    override fun onDestroyView() {
        // The adapter is released before super.onDestroyView. binding is cleared last, so later
        // checkNotNull(binding) calls throw.
        listAdapter.release()
        super.onDestroyView()
        playerController?.release()
        binding = null
    }
}
