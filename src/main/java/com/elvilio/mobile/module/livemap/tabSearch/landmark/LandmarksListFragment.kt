/*
 * Hosts the landmark search tab. onCreate injects the view model factory through a Dagger
 * component, and onViewCreated connects the view model's list, loading and error LiveData to the
 * adapter, the swipe-refresh spinner and toasts. Row taps and the add button go to the
 * OnSearchItemClickListener given to newInstance or setSearchItemClickListener. The binding exists
 * only between onCreateView and onDestroyView, so the helpers reach it through null-safe calls.
 */
package com.elvilio.mobile.module.livemap.tabSearch.landmark

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.elvilio.mobile.module.core.etc.BaseFragment
import com.elvilio.mobile.module.data.entity.LandmarkEntity
import com.elvilio.mobile.module.livemap.databinding.FragmentSearchEquipmentListBinding
import com.elvilio.mobile.module.livemap.di.DaggerLivemapComponent
import com.elvilio.mobile.module.livemap.di.LivemapComponentComponentDependencies
import com.elvilio.mobile.module.livemap.tabSearch.OnSearchItemClickListener
import com.elvilio.mobile.module.livemap.tabSearch.TabFragment
import com.elvilio.mobile.module.ui.HelperUI
import com.dravilin.signin.findComponentDependenciesProvider
import javax.inject.Inject

class LandmarksListFragment  :
    BaseFragment(), LandmarksListAdapter.OnListItemListener, TabFragment {

    private lateinit var adapter: LandmarksListAdapter

    @Inject
    lateinit var viewModelFactory: LandmarksListViewModel.Factory
    val viewModel: LandmarksListViewModel by viewModels { viewModelFactory }
    var binding: FragmentSearchEquipmentListBinding? = null
    private var searchItemClickListener: OnSearchItemClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModelFactory is assigned before the lazy
        // viewModel delegate can first be read.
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
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSearchEquipmentListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return
        b.apply {
            HelperUI.addDecorator(recyclerView)

            // The adapter is created before the observers below are registered, so the first
            // delivery of listItems finds it ready; updateItems relies on this lateinit field.
            adapter = LandmarksListAdapter(ArrayList(), this@LandmarksListFragment)
            recyclerView.adapter = adapter

            // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
            // and are registered again with the next view.
            viewModel.listItems.observe(viewLifecycleOwner) {
                updateItems(it)
            }
            viewModel.loadingState.observe(viewLifecycleOwner) {
                setLoading(it)
            }
            viewModel.error.observe(viewLifecycleOwner) {
                showToast(it)
            }
            getLiveDataKeyboardVisibility().observe(viewLifecycleOwner) {
                onKeyboardVisibilityChange(it)
            }

            // The add button is visible only when the view model allows creating landmarks.
            // onKeyboardVisibilityChange checks the same flag, so it never reveals a button that
            // is hidden here.
            fabAddEquipment.visibility = if(viewModel.canCreateNewLandmark) View.VISIBLE else View.GONE
            fabAddEquipment.setOnClickListener {
                searchItemClickListener?.onCreateLandmark()
            }
            swipeToRefresh.setOnRefreshListener {
                viewModel.refresh()
            }
        }
    }

    private fun onKeyboardVisibilityChange(it: Boolean) {
        if(viewModel.canCreateNewLandmark) {
            binding?.let { b ->
                if (it) {
                    b.fabAddEquipment.hide()
                } else {
                    b.fabAddEquipment.show()
                }
            }
        }
    }

    override fun setSearchItemClickListener(listener: OnSearchItemClickListener?) {
        searchItemClickListener = listener
    }

    private fun setLoading(isShow: Boolean) {
        // The swipe spinner is the only loading indicator, and the separate loading view stays
        // gone in both states.
        binding?.swipeToRefresh?.isRefreshing = isShow
        binding?.loadingWrapper?.loading?.visibility = View.GONE
    }

    private fun setEmptyList(isShow: Boolean) {
        binding?.emptyList?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    private fun updateItems(items: List<LandmarkEntity>) {
        // The placeholder is toggled from the new list, so an empty list shows emptyList while the
        // adapter removes all rows.
        setEmptyList(items.isEmpty())
        adapter.setItems(items)
    }

    override fun onListItemClick(item: LandmarkEntity) {
        searchItemClickListener?.onClickLandmark(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the destroyed view hierarchy, and the null-safe helpers
        // then do nothing.
        binding = null
    }

    companion object {
        /**
         * The listener is kept in a field rather than in the arguments bundle, which stays empty.
         */
        fun newInstance(searchItemClickListener: OnSearchItemClickListener?): LandmarksListFragment {
            val fragment = LandmarksListFragment()
            fragment.setSearchItemClickListener(searchItemClickListener)
            fragment.arguments = bundleOf()
            return fragment
        }
    }
}
