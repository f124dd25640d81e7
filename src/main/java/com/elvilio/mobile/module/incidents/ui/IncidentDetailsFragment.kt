/*
 * Shows an incident's details as a paged list of media and map events under a toolbar. onCreate
 * injects the router and view-model factory, the view model is built from the fragment arguments
 * and the activity-scoped shared model, and its navigate LiveData is turned into router calls. The
 * adapter, scroll listener and player mediator are lazy and last as long as the fragment, while
 * the binding exists only from onCreateView to onDestroyView. The mediator wraps the player held
 * by a fragment-scoped keeper, so that player must exist when the mediator is first read.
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
import com.elvilio.mobile.module.core.etc.BaseFragment
import com.elvilio.mobile.module.incidents.IncidentsRouter
import com.elvilio.mobile.module.incidents.R
import com.elvilio.mobile.module.incidents.addapters.LoadingAdapter
import com.elvilio.mobile.module.incidents.addapters.MapEventsAdapter
import com.elvilio.mobile.module.incidents.addapters.MediaTaskEventsAdapter
import com.elvilio.mobile.module.incidents.databinding.IncidentDetailsBinding
import com.elvilio.mobile.module.incidents.di.DaggerIncidentsComponent
import com.elvilio.mobile.module.incidents.di.IncidentsComponentDependencies
import com.elvilio.mobile.module.incidents.etc.PagingRecyclerViewScrollListener
import com.elvilio.mobile.module.incidents.etc.PlayerMediator
import com.elvilio.mobile.module.incidents.factory.IncidentDetailsViewModelFactory
import com.elvilio.mobile.module.incidents.model.IncidentDetailsViewModel
import com.elvilio.mobile.module.incidents.model.IncidentsSharedModel
import com.elvilio.mobile.module.incidents.router.IncidentDetailsRoute
import com.elvilio.mobile.module.mediaplayer.etc.PlayerInstanceKeeper
import com.elvilio.mobile.module.ui.DividerItemDecorator
import com.elvilio.mobile.module.ui.recycler.ComposedRecyclerViewAdapter
import com.dravilin.signin.findComponentDependenciesProvider
import javax.inject.Inject

class IncidentDetailsFragment : BaseFragment() {

    @Inject
    lateinit var router: IncidentsRouter

    @Inject
    lateinit var viewModelFactory: IncidentDetailsViewModelFactory

    private var binding: IncidentDetailsBinding? = null
    private val sharedModel: IncidentsSharedModel by activityViewModels()

    /**
     * This lambda runs when vm is first read, which here is in onViewCreated, so the injected
     * factory and the arguments are both available by then.
     */
    val vm: IncidentDetailsViewModel by viewModels {
        viewModelFactory.args = requireArguments()
        viewModelFactory.sharedModel = sharedModel
        viewModelFactory
    }

    private val playerKeeper: PlayerInstanceKeeper by viewModels()

    private val playerMediator: PlayerMediator by lazy {
        // checkNotNull throws IllegalStateException if the keeper has no player when the mediator
        // is first read, whether by building the adapter, by onPause or by onDestroy.
        PlayerMediator(checkNotNull(playerKeeper.player) { "The player is not init" })
    }

    /**
     * Both event adapters send row clicks to the same view-model actions, so details and map
     * navigation behave the same for media and map events.
     */
    private val adapter: ComposedRecyclerViewAdapter by lazy {
        val mediaEventsAdapter = MediaTaskEventsAdapter(
            playerMediator,
            { model -> vm.showDetails(model) },
            { model -> vm.showOnMap(model) }
        )
        val mapEventsAdapter = MapEventsAdapter({ model -> vm.showDetails(model) },
            { model -> vm.showOnMap(model) }
        )
        ComposedRecyclerViewAdapter(
            listOf(LoadingAdapter(), mediaEventsAdapter, mapEventsAdapter)
        )
    }

    private val scrollListener by lazy {
        // A single instance is kept so that onDestroyView removes exactly the listener that
        // onViewCreated added.
        PagingRecyclerViewScrollListener({ vm.fetchNextPage() })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so router and viewModelFactory are set before the
        // vm and adapter lambdas can need them.
        DaggerIncidentsComponent
            .builder()
            .incidentsComponentDependencies(
                this.findComponentDependenciesProvider().get(IncidentsComponentDependencies::class.java)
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
    ): View {
        val binding = DataBindingUtil.inflate<IncidentDetailsBinding>(
            inflater,
            R.layout.incident_details,
            container,
            false
        )

        // Stored in a nullable field so onViewCreated and onDestroyView reach the same binding and
        // it can be dropped when the view is destroyed.
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = checkNotNull(binding)
        // Data-bound LiveData expressions then follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        vm.navigate.observe(viewLifecycleOwner, this::onNavigate)
        binding.recyclerView.adapter = adapter
        // The listener outlives the view, so each new view adds it once and onDestroyView removes
        // it again.
        binding.recyclerView.addOnScrollListener(scrollListener)
        binding.recyclerView.addItemDecoration(
            DividerItemDecorator.create(requireContext(), resources.getDimension(R.dimen.details_panel_divider_height))
        )
        binding.vm = vm
        binding.toolbar.setNavigationOnClickListener { vm.clickBack() }

        // Toolbar menu clicks go through onOptionsItemSelected, so the timeline item is handled in
        // one place.
        binding.toolbar.setOnMenuItemClickListener { onOptionsItemSelected(it) }

        vm.error.observe(viewLifecycleOwner) { showError(it) }
    }

    /**
     * Each route maps to one router call made against the current view.
     */
    private fun onNavigate(route: IncidentDetailsRoute) {
        when (route) {
            is IncidentDetailsRoute.Back -> router.goBack(requireView())
            is IncidentDetailsRoute.EnterNotes -> router.showDialogToEnterNotes(
                requireView(), route.title, route.callback
            )
            is IncidentDetailsRoute.IncidentDetails -> router.showDetails(
                requireView(), route.equipmentId, route.time
            )
            is IncidentDetailsRoute.ShowOnMap -> router.showOnMap(
                requireView(), route.equipmentId, route.time, route.eventTypeId
            )
            is IncidentDetailsRoute.TimeLine -> router.showTimeLine(
                requireView(), route.incident, sharedModel
            )
        }
    }

    override fun onPause() {
        // Playback is paused whenever the fragment leaves the foreground.
        playerMediator.pause()
        super.onPause()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.incidentDetails) {
            vm.onClickShowTimeline()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroyView() {
        binding?.recyclerView?.removeOnScrollListener(scrollListener)
        // The adapter outlives the view, so detaching it keeps it from holding on to the destroyed
        // RecyclerView.
        binding?.recyclerView?.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Released here, not in onDestroyView, because the adapter and mediator are reused across
        // view recreations.
        adapter.release()
        playerMediator.onDestroy()
        super.onDestroy()
    }

    companion object {

        /**
         * Delegates to the factory so the argument bundle matches what the factory reads back
         * through requireArguments.
         */
        fun createArgs(incidentDorId: Int) =
            IncidentDetailsViewModelFactory.createArgs(incidentDorId)

    }

}
