/*
 * Shows the geofence tab of the live-map search as a swipe-to-refresh list. onCreate injects the
 * view-model factory. onViewCreated builds the adapter and subscribes to the view model's geofence
 * list, loading flag and error stream. Taps are passed to the search click listener handed in
 * through newInstance. The screen reuses the equipment list layout and hides its add button.
 */
package com.elvilio.mobile.module.livemap.tabSearch.geofence

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels

import com.elvilio.mobile.module.core.etc.BaseFragment
import com.elvilio.mobile.module.data.entity.GeofenceEntity
import com.elvilio.mobile.module.livemap.databinding.FragmentSearchEquipmentListBinding
import com.elvilio.mobile.module.livemap.di.DaggerLivemapComponent
import com.elvilio.mobile.module.livemap.di.LivemapComponentComponentDependencies
import com.elvilio.mobile.module.livemap.tabSearch.OnSearchItemClickListener
import com.elvilio.mobile.module.livemap.tabSearch.TabFragment
import com.elvilio.mobile.module.ui.HelperUI
import com.dravilin.signin.findComponentDependenciesProvider

import javax.inject.Inject

class GeofencesListFragment : BaseFragment(), TabFragment {

    /**
     * Can be null; the adapter's lambda reads it at click time, so with no listener a tap does
     * nothing.
     */
    private var searchItemClickListener: OnSearchItemClickListener? = null
    override fun setSearchItemClickListener(searchItemClickListener: OnSearchItemClickListener?) {
        this.searchItemClickListener = searchItemClickListener
    }

    @Inject()
    lateinit var viewModelFactory: GeofencesListViewModel.Factory
    /**
     * Created lazily on first access, which happens in onViewCreated, after injection has set the
     * factory.
     */
    val viewModel: GeofencesListViewModel by viewModels {
        viewModelFactory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to finish before the view model is first read, because the lazy delegate
        // pulls viewModelFactory and an unset lateinit would throw.
        DaggerLivemapComponent.builder()
            .livemapComponentComponentDependencies(findComponentDependenciesProvider().get(
                LivemapComponentComponentDependencies::class.java) as LivemapComponentComponentDependencies)
            .build().inject(this)
        super.onCreate(savedInstanceState)
    }

    var binding: FragmentSearchEquipmentListBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSearchEquipmentListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    lateinit var adapter: GeofencesListAdapter
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (binding == null) {
            return
        }
        val recyclerView = binding!!.recyclerView
        HelperUI.addDecorator(recyclerView)
        // The adapter is assigned before the observers are registered because updateItems calls
        // adapter.setItems and adapter is a lateinit.
        adapter = GeofencesListAdapter(clickListener = { item ->
            searchItemClickListener?.let{
                it.onClickGeofence(item)
            }
        })
        binding!!.recyclerView.adapter = adapter

        // Observers are bound to viewLifecycleOwner, so they stop delivering once the view is
        // destroyed and binding is null.
        viewModel.getGeofencesList().observe(viewLifecycleOwner, ::updateItems)
        viewModel.getLoading().observe(viewLifecycleOwner, ::setLoading)
        viewModel.error.observe(viewLifecycleOwner, ::showToast)

        // hide button
        binding!!.fabAddEquipment.hide()
        binding!!.swipeToRefresh.setOnRefreshListener {
            viewModel.refresh()
        }
    }

    private fun setLoading(isShow: Boolean) {
        // Progress shows only through the swipe indicator; the wrapper's loading view stays gone
        // whatever isShow is.
        binding?.swipeToRefresh?.isRefreshing = isShow
        binding?.loadingWrapper?.loading?.visibility = View.GONE
    }

    private fun setEmptyList(isShow: Boolean) {
        binding?.emptyList?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    private fun updateItems(items: List<GeofenceEntity>) {
        setEmptyList(items.isEmpty())
        adapter.setItems(items)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view tree; the null-safe calls in the helpers then do
        // nothing.
        binding = null
    }

    companion object{
        fun newInstance(searchItemClickListener: OnSearchItemClickListener?
        ): GeofencesListFragment {
            val f = GeofencesListFragment()
            f.setSearchItemClickListener(searchItemClickListener)
            f.arguments = bundleOf()
            return f
        }
    }

}
