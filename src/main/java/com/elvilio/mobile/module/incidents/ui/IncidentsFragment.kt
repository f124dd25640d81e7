/*
 * Shows a paged list of incidents with a filter action, in a fragment whose collaborators are
 * injected through Dagger in onCreate. The view model comes from the injected factory, which is
 * handed the activity-scoped shared model first. In onViewCreated the binding gets the adapter,
 * the view model and the scroll listener, and observers for routes, errors and the filter result.
 * Route events become router calls, and a filter returned from navigation goes back into the view
 * model. onDestroyView detaches view-bound pieces, and onDestroy releases the adapter.
 */
package com.elvilio.mobile.module.incidents.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.elvilio.mobile.locate.extensions.getNavigationResultLiveData
import com.elvilio.mobile.module.core.etc.BaseFragment
import com.elvilio.mobile.module.incidents.IncidentsRouter
import com.elvilio.mobile.module.incidents.R
import com.elvilio.mobile.module.incidents.addapters.IncidentsAdapter
import com.elvilio.mobile.module.incidents.addapters.LoadingAdapter
import com.elvilio.mobile.module.incidents.databinding.IncidentsBinding
import com.elvilio.mobile.module.incidents.di.DaggerIncidentsComponent
import com.elvilio.mobile.module.incidents.di.IncidentsComponentDependencies
import com.elvilio.mobile.module.incidents.etc.PagingRecyclerViewScrollListener
import com.elvilio.mobile.module.incidents.factory.IncidentsViewModelFactory
import com.elvilio.mobile.module.incidents.model.FilterModel
import com.elvilio.mobile.module.incidents.model.IncidentsSharedModel
import com.elvilio.mobile.module.incidents.model.IncidentsViewModel
import com.elvilio.mobile.module.incidents.model.Route
import com.elvilio.mobile.module.ui.DividerItemDecorator
import com.elvilio.mobile.module.ui.recycler.ComposedRecyclerViewAdapter
import com.dravilin.signin.findComponentDependenciesProvider
import javax.inject.Inject

class IncidentsFragment : BaseFragment() {
  companion object {
    fun createArgs() = Bundle()
  }

  @Inject lateinit var router: IncidentsRouter
  @Inject lateinit var viewModelFactory: IncidentsViewModelFactory

  private var binding: IncidentsBinding? = null

  private val sharedModel: IncidentsSharedModel by activityViewModels()

  /**
   * The factory is handed the shared model before the view model is built, because the lazy
   * delegate only runs the factory on first access of vm.
   */
  private val vm: IncidentsViewModel by viewModels {
    viewModelFactory.also { it.sharedModel = sharedModel }
  }

  /**
   * Lives as long as the fragment rather than its view, so it is detached in onDestroyView and
   * released only in onDestroy.
   */
  private val adapter: ComposedRecyclerViewAdapter by lazy {
    ComposedRecyclerViewAdapter(
        listOf(
            IncidentsAdapter { vm.onClickIncident(it) },
            LoadingAdapter()
        )
    )
  }

  /**
   * Each paging trigger from scrolling calls fetchNextPage on the view model.
   */
  private val recyclerScrollListener: PagingRecyclerViewScrollListener by lazy {
    PagingRecyclerViewScrollListener(vm::fetchNextPage)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection runs before super.onCreate, so router and viewModelFactory are set before any
    // later code reads them.
    DaggerIncidentsComponent
        .builder()
        .incidentsComponentDependencies(
            findComponentDependenciesProvider()[IncidentsComponentDependencies::class.java]
                as IncidentsComponentDependencies
        )
        .build()
        .inject(this)
    super.onCreate(savedInstanceState)
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View = DataBindingUtil.inflate<IncidentsBinding>(inflater, R.layout.incidents, container, false)
      .also { binding = it }
      .root

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // binding is assigned in onCreateView, which runs before this.
    checkNotNull(binding).run {
      lifecycleOwner = viewLifecycleOwner
      recyclerView.adapter = adapter
      // Inside run, a bare vm means the binding's own variable, so the fragment's view model needs
      // the qualified this.
      vm = this@IncidentsFragment.vm

      this@IncidentsFragment.vm.routeEvent.observe(viewLifecycleOwner, ::onRouteEvent)
      recyclerView.addOnScrollListener(recyclerScrollListener)
      recyclerView.addItemDecoration(DividerItemDecorator.create(requireContext()))

      toolbar.setNavigationOnClickListener { router.goBack(requireView()) }
      toolbar.setOnMenuItemClickListener { onOptionsItemSelected(it) }

      this@IncidentsFragment.vm.error.observe(viewLifecycleOwner) { showError(it) }

      // Picks up the FilterModel stored under the "filter" key when the filter screen returns, if
      // that result holder exists.
      getNavigationResultLiveData<FilterModel>("filter")
          ?.observe(viewLifecycleOwner) { this@IncidentsFragment.vm.setFilter(it!!) }
    }
  }

  private fun onRouteEvent(route: Route) {
    when (route) {
      is Route.Incident -> router.goToIncident(requireView(), route.id)
      is Route.IncidentsFilter -> router.goToIncidentsFilter(requireView(), route.filter)
    }
  }

  /**
   * Only the filter item is handled here, and other items fall through to the base behaviour.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean =
    if (item.itemId == R.id.filter) {
      vm.onClickFilter()
      true
    } else
      super.onOptionsItemSelected(item)

  override fun onDestroyView() {
    super.onDestroyView()
    // Removes the listener and adapter from the recycler view, since both outlive the view.
    binding?.recyclerView?.removeOnScrollListener(recyclerScrollListener)
    binding?.recyclerView?.adapter = null
    binding = null
  }

  override fun onDestroy() {
    adapter.release()
    super.onDestroy()
  }
}
