/*
 * Shows a list of equipment in a tab, fed by EquipmentListViewModel and handed to an
 * EquipmentListAdapter, and passes item clicks and the add button on to an
 * OnSearchItemClickListener. Dagger fills the view-model factory in onCreate, and the lazy
 * viewModel delegate reads that factory on first access. onViewCreated builds the adapter and
 * subscribes to the view model's LiveData. onDestroyView clears the binding, so each UI update
 * reaches the views through binding?.run.
 */
package com.elvilio.mobile.module.livemap.tabSearch.equipment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.elvilio.mobile.module.core.etc.BaseFragment
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.livemap.databinding.FragmentSearchEquipmentListBinding
import com.elvilio.mobile.module.livemap.di.DaggerLivemapComponent
import com.elvilio.mobile.module.livemap.di.LivemapComponentComponentDependencies
import com.elvilio.mobile.module.livemap.tabSearch.OnSearchItemClickListener
import com.elvilio.mobile.module.livemap.tabSearch.TabFragment
import com.elvilio.mobile.module.ui.HelperUI
import com.dravilin.signin.findComponentDependenciesProvider
import javax.inject.Inject

class EquipmentListFragment : BaseFragment(), EquipmentListAdapter.OnItemClickListener, TabFragment {

    companion object {
        /**
         * The listener is kept in a field, not in the empty arguments bundle, and each use goes
         * through a safe call, so a null listener makes clicks and the add button do nothing.
         */
        fun newInstance(searchItemClickListener: OnSearchItemClickListener?): EquipmentListFragment {
            val fragment = EquipmentListFragment()
            fragment.setSearchItemClickListener(searchItemClickListener)
            fragment.arguments = bundleOf()
            return fragment
        }
    }

    var searchItemClickListener: OnSearchItemClickListener? = null
        private set

    override fun setSearchItemClickListener(searchItemClickListener: OnSearchItemClickListener?) {
        this.searchItemClickListener = searchItemClickListener
    }

    @Inject lateinit var viewModelFactory: EquipmentListViewModel.Factory
    lateinit var adapter: EquipmentListAdapter

    /**
     * Lazy, so the first read must come after inject() has set viewModelFactory, or the lateinit
     * throws.
     */
    val viewModel: EquipmentListViewModel by viewModels { viewModelFactory }
    var binding: FragmentSearchEquipmentListBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the factory is ready if anything during creation
        // touches viewModel.
        DaggerLivemapComponent.builder()
            .livemapComponentComponentDependencies(
                findComponentDependenciesProvider()[LivemapComponentComponentDependencies::class.java]
                        as LivemapComponentComponentDependencies
            )
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSearchEquipmentListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A local non-null copy, so the setup below needs no safe calls.
        val binding = binding ?: return

        HelperUI.addDecorator(binding.recyclerView)
        // The adapter starts empty and calls back into the view model to get the badges for each
        // item.
        adapter = EquipmentListAdapter(ArrayList(), this) { viewModel.getBadges(it) }
        binding.recyclerView.adapter = adapter

        // Observing with viewLifecycleOwner stops delivery at onDestroyView, so these callbacks
        // never reach a released binding.
        viewModel.equipmentList.observe(viewLifecycleOwner, ::setEquipmentList)
        viewModel.updateStream.observe(viewLifecycleOwner, ::updateEquipmentItem)
        viewModel.loading.observe(viewLifecycleOwner, ::setLoading)
        viewModel.connectionMessage.observe(viewLifecycleOwner, ::setConnectionMessage)
        viewModel.error.observe(viewLifecycleOwner, ::showToast)

        binding.swipeToRefresh.setOnRefreshListener {
            viewModel.refresh()
        }

        getLiveDataKeyboardVisibility().observe(viewLifecycleOwner) {
            onKeyboardVisibilityChange(it)
        }

        // canAddNewEquipment is read once here. If it is false, the button stays GONE for this
        // view.
        binding.fabAddEquipment.visibility = if (viewModel.canAddNewEquipment) View.VISIBLE else View.GONE
        binding.fabAddEquipment.setOnClickListener {
            searchItemClickListener?.onCreateNewEquipment()
        }
    }

    private fun onKeyboardVisibilityChange(isVisible: Boolean) {
        // Without this guard, show() would reveal a button that was hidden because adding is not
        // allowed.
        if (!viewModel.canAddNewEquipment) return
        binding?.run {
            if (isVisible) fabAddEquipment.hide() else fabAddEquipment.show()
        }
    }

    private fun setConnectionMessage(message: String?) {
        binding?.run {
            this.message.text = message
            this.message.visibility = if (message.isNullOrBlank()) View.GONE else View.VISIBLE
        }
    }

    private fun setLoading(isShow: Boolean) {
        binding?.run {
            swipeToRefresh.isRefreshing = isShow
            // The loading state drives only the swipe indicator, and the separate loading view is
            // always set to GONE.
            loadingWrapper.loading.visibility = View.GONE
        }
    }

    private fun updateEquipmentItem(item: EquipmentEntity) {
        adapter.updateItem(item)
    }

    private fun setEquipmentList(items: List<EquipmentEntity>) {
        binding?.run {
            // An empty list such as [] makes the placeholder VISIBLE, and a list with any items
            // hides it.
            emptyList.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        }
        adapter.updateData(items)
    }

    override fun onItemClick(item: EquipmentEntity) {
        searchItemClickListener?.onClickEquipment(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone, while the fragment itself may live on.
        binding = null
    }
}
