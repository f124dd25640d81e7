/*
 * Shows a paged list of support tickets for one ticket state, with pull-to-refresh and navigation
 * to a ticket's detail screen. The state travels as an enum name in the fragment arguments, is
 * parsed when the view model is first accessed, and is set on the injected factory before that
 * factory builds the view model. onCreate must inject dependencies before onViewCreated first
 * touches the view model. Data flows from the view model's LiveData into the adapter and binding
 * flags. Taps and refreshes flow back into the view model.
 */
package com.elvilio.mobile.module.support.ticketsPage.ticketsListPage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elvilio.mobile.module.core.etc.BaseFragment
import com.elvilio.mobile.module.data.entity.supportTicket.SupportTicketEntity
import com.elvilio.mobile.module.data.entity.supportTicket.SupportTicketEntity.TicketState
import com.elvilio.mobile.module.support.R
import com.elvilio.mobile.module.support.SupportRouter
import com.elvilio.mobile.module.support.databinding.FragmentTicketListBinding
import com.elvilio.mobile.module.support.di.DaggerSupportComponent
import com.elvilio.mobile.module.support.di.SupportComponentDependencies
import com.elvilio.mobile.module.support.ticketsPage.adapter.TicketsAdapter
import com.elvilio.mobile.module.support.ticketsPage.adapter.TicketsDiffUtil
import com.elvilio.mobile.module.ui.HelperUI
import com.dravilin.signin.findComponentDependenciesProvider
import javax.inject.Inject
import timber.log.Timber

class SupportTicketsListFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener, TicketsAdapter.AdapterContract {

    /**
     * The binding exists only between onCreateView and onDestroyView, so it is nulled on view
     * teardown.
     */
    private var binding: FragmentTicketListBinding ?= null

    private lateinit var ticketsAdapter: TicketsAdapter

    @Inject
    lateinit var router: SupportRouter

    @Inject
    lateinit var viewModelFactory: SupportTicketsListViewModel.Factory

    /**
     * Filled in as a side effect of the first mViewModel access.
     */
    private var ticketState: TicketState? = null

    // The ticket state is read from the arguments and handed to the factory before the view model is created
    private val mViewModel: SupportTicketsListViewModel by viewModels {
        val ticketTypeName = requireArguments().getString(KEY_TICKET_STATE, null)
        ticketState = TicketState.valueOf(ticketTypeName)
        ticketState?.let {
            viewModelFactory.state = it
            viewModelFactory
        } ?: throw IllegalStateException("Tickets type is unidentified")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        DaggerSupportComponent
            .builder()
            .supportComponentDependencies(
                findComponentDependenciesProvider()[SupportComponentDependencies::class.java] as SupportComponentDependencies
            )
            .build()
            .inject(this)
        // Injection runs before super.onCreate, so router and viewModelFactory are ready before
        // any later callback uses them.
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ticket_list, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Non-null here because onCreateView has just assigned the binding.
        val binding = checkNotNull(this.binding)

        ticketsAdapter = TicketsAdapter(TicketsDiffUtil(), this)
        binding.vgRefresh.setOnRefreshListener(this)
        binding.lvTickets.layoutManager = LinearLayoutManager(context)
        binding.lvTickets.adapter = ticketsAdapter
        // Reading mViewModel here is its first access, which runs the factory lambda and parses
        // the state argument.
        binding.ticketState = mViewModel.ticketState

        HelperUI.addDecorator(binding.lvTickets)

        observeViewModels()
    }

    override fun onTicketSelected(supportTicketEntity: SupportTicketEntity) {
        // The ticket is marked read before navigating away, using its id for the detail route.
        mViewModel.markTicketAsRead(supportTicketEntity)
        router.showTicket(requireView(), supportTicketEntity.id)
    }

    override fun onRefresh() {
        mViewModel.update()
    }

    private fun observeViewModels() {
        val binding = checkNotNull(this.binding)
        // Observers use viewLifecycleOwner, so they stop when the view is destroyed.
        mViewModel.itemsLiveData.observe(viewLifecycleOwner, ::setTickets)
        mViewModel.error.observe(viewLifecycleOwner, ::showError)
        mViewModel.liveDataLoading.observe(viewLifecycleOwner) { binding.loadingState = it }
        // Redraws every bound row without submitting a new list, so changed fields on existing
        // items become visible.
        mViewModel.liveEventTicketUpdated.observe(viewLifecycleOwner) {
            ticketsAdapter.notifyDataSetChanged()
        }
    }

    internal fun setTickets(supportTicketEntities: PagedList<SupportTicketEntity>) {
        Timber.d("update %d", supportTicketEntities.size)
        val binding = checkNotNull(this.binding)
        ticketsAdapter.submitList(supportTicketEntities)
        // The empty flag follows each submitted list, so the empty state updates on every refresh.
        binding.dataIsEmpty = supportTicketEntities.isEmpty()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        private const val KEY_TICKET_STATE = "key_status"
        /**
         * Stores the enum by name; the lazy view-model delegate turns it back into a TicketState
         * with valueOf.
         */
        fun newInstance(ticketState : TicketState) = SupportTicketsListFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_TICKET_STATE, ticketState.name)
            }
        }

    }
}
