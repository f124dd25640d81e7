/*
 * Shows the incident timeline screen. In onCreate a Dagger component is built from the
 * dependencies that findComponentDependenciesProvider returns, and it injects the router and the
 * view model factory. The view is inflated with data binding. In onViewCreated the binding gets
 * the view lifecycle owner, the view model and a composed recycler adapter built from a state
 * adapter and a headers adapter. The view model comes from the injected factory, which is first
 * given the activity-scoped shared model. The binding is dropped in onDestroyView, while the
 * adapter lives on until onDestroy releases it.
 */
package com.elvilio.mobile.module.incidents.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.elvilio.mobile.module.core.etc.BaseFragment
import com.elvilio.mobile.module.incidents.IncidentsRouter
import com.elvilio.mobile.module.incidents.R
import com.elvilio.mobile.module.incidents.addapters.TimeLineHeadersAdapter
import com.elvilio.mobile.module.incidents.addapters.TimeLineStateAdapter
import com.elvilio.mobile.module.incidents.databinding.IncidentTimelineBinding
import com.elvilio.mobile.module.incidents.di.DaggerIncidentsComponent
import com.elvilio.mobile.module.incidents.di.IncidentsComponentDependencies
import com.elvilio.mobile.module.incidents.factory.IncidentTimelineViewModelFactory
import com.elvilio.mobile.module.incidents.model.IncidentTimelineViewModel
import com.elvilio.mobile.module.incidents.model.IncidentsSharedModel
import com.elvilio.mobile.module.ui.recycler.ComposedRecyclerViewAdapter
import com.dravilin.signin.findComponentDependenciesProvider
import javax.inject.Inject

/**
 * User interface of the incident timeline screen
 */
class IncidentTimelineFragment : BaseFragment() {

    /**
     * Lazy and held by the fragment, so the same adapter is reused each time the view is
     * recreated; it is detached in onDestroyView and released only in onDestroy.
     */
    private val listAdapter by lazy {
        ComposedRecyclerViewAdapter(
            listOf(
                TimeLineStateAdapter(),
                TimeLineHeadersAdapter()
            )
        )
    }
    private val sharedModel: IncidentsSharedModel by activityViewModels()

    /**
     * The factory lambda runs when viewModel is first read, which needs viewModelFactory to be
     * injected already; reading it before onCreate throws an uninitialized lateinit error.
     */
    val viewModel: IncidentTimelineViewModel by viewModels {
        viewModelFactory.sharedModel = sharedModel
        viewModelFactory
    }

    private var binding: IncidentTimelineBinding? = null

    @Inject
    lateinit var router: IncidentsRouter

    @Inject
    lateinit var viewModelFactory: IncidentTimelineViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {

        // The cast throws ClassCastException if the provider returns something other than
        // IncidentsComponentDependencies.
        DaggerIncidentsComponent.builder()
            .incidentsComponentDependencies(
                findComponentDependenciesProvider().get(
                    IncidentsComponentDependencies::class.java
                ) as IncidentsComponentDependencies
            )
            .build()
            .inject(this)

        // Injection is done before super.onCreate, so both injected fields are set before any
        // later lifecycle step reads them.
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = DataBindingUtil.inflate<IncidentTimelineBinding>(
            inflater,
            R.layout.incident_timeline,
            container,
            false
        ).also { binding = it }

        return view.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding is set in onCreateView, so it is null here only if that method did not run.
        checkNotNull(binding).run {
            // The view lifecycle is used, so bound observers stop when the view is destroyed even
            // if the fragment lives on.
            lifecycleOwner = viewLifecycleOwner
            vm = viewModel
            recyclerView.adapter = listAdapter

            toolbar.setNavigationOnClickListener {
                // If navController is null, the click does nothing.
                navController?.popBackStack()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so it is detached here so that it stops referring to the
        // destroyed RecyclerView.
        binding?.recyclerView?.adapter = null
        binding = null
    }

    override fun onDestroy() {
        listAdapter.release()
        super.onDestroy()
    }

    companion object {

        /**
         * Builds the arguments bundle for this fragment.
         */
        fun createArgs() = bundleOf()
    }
}
