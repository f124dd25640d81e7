/*
 * Shows one support ticket. onCreate injects the factories and the router before super.onCreate,
 * onCreateView inflates the binding, and onViewCreated wires the adapter, the send button and
 * error snack bars. The ticket view model emits a state whose ticket LiveData feeds the adapter. A
 * second view model, stored in the parent navigation graph, carries the watchers out to the
 * watchers screen and brings the result back into the ticket view model.
 */
package com.elvilio.mobile.module.support.ticketPage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStoreOwner
import com.elvilio.mobile.module.core.etc.BaseFragment
import com.elvilio.mobile.module.data.entity.supportTicket.SubscriptionEmail
import com.elvilio.mobile.module.support.R
import com.elvilio.mobile.module.support.SupportRouter
import com.elvilio.mobile.module.support.databinding.FragmentSupportTicketBinding
import com.elvilio.mobile.module.support.di.DaggerSupportComponent
import com.elvilio.mobile.module.support.di.SupportComponentDependencies
import com.elvilio.mobile.module.support.ticketPage.adapter.TicketAdapter
import com.elvilio.mobile.module.support.ticketSubsribersPage.TicketSubscribersViewModel
import com.dravilin.signin.findComponentDependenciesProvider
import javax.inject.Inject

/**
 * One support ticket: its info and comments, a reply box, and the watchers, managed on the
 * watchers screen through a view model shared in the ticket graph.
 */
class SupportTicketFragment : BaseFragment(), TicketAdapter.Contract {

    @Inject
    lateinit var subscribersVMFactory: TicketSubscribersViewModel.Factory

    @Inject
    lateinit var viewModelFactory: SupportTicketViewModel.Factory

    @Inject
    lateinit var router: SupportRouter

    private val viewModel by viewModels<SupportTicketViewModel> {
        // Runs on the first read of viewModel: the argument ticket id is put on the shared factory
        // before it is returned, and the factory is only asked when no view model is stored yet.
        viewModelFactory.ticketId = SupportTicketFragmentArgs.fromBundle(requireArguments()).ticketId
        viewModelFactory
    }

    /**
     * Scoped to the parent navigation graph, the same store TicketSubscribersFragment uses.
     */
    private val subscribersViewModel by viewModels<TicketSubscribersViewModel>({ getParentViewModelStoreOwner() }) {
        subscribersVMFactory
    }

    private var binding: FragmentSupportTicketBinding? = null
    private var adapter: TicketAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the factories are set before the view models
        // are first read.
        DaggerSupportComponent.builder()
            .supportComponentDependencies(findComponentDependenciesProvider().get(
                SupportComponentDependencies::class.java) as SupportComponentDependencies)
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentSupportTicketBinding>(
            inflater, R.layout.fragment_support_ticket, container, false)
        this.binding = binding
        setupToolbar(binding.toolbar)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is set in onCreateView, which runs just before this, so checkNotNull fails only
        // if that order is broken.
        val binding = checkNotNull(this.binding)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.toolbar.setNavigationOnClickListener { router.goBack(requireView()) }

        val adapter = TicketAdapter(this, requireContext())
        this.adapter = adapter
        binding.lvTicket.adapter = adapter

        viewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            binding.state = state
            state.liveSupportTicket.observe(viewLifecycleOwner) { adapter.update(it) }
        }

        binding.btnSend.setOnClickListener {
            // Sends the reply field's current text; with no state yet or no text entered, an empty
            // string is sent.
            viewModel.sendComment(binding.state?.inputCommentField?.get() ?: "")
        }

        viewModel.error.observe(viewLifecycleOwner) {
            // A null error is skipped, so clearing the error shows nothing.
            if (it != null) showSnackBarNotification(it)
        }

        // The watchers screen reports its list here when it changes.
        subscribersViewModel.sharedLiveDataResult.observe(viewLifecycleOwner) {
            viewModel.updateWatchers(it)
        }
    }

    override fun onClickManageWatchers(watchers: List<SubscriptionEmail>) {
        // Loads a copy of the watchers into the shared view model before navigating, so the
        // watchers screen starts from this ticket's list.
        subscribersViewModel.liveDataItems.value = watchers.toMutableList()
        router.showWatchers(requireView())
    }

    private fun getParentViewModelStoreOwner(): ViewModelStoreOwner {
        // Throws when there is no current destination or it has no parent graph.
        val destinationId = navController?.currentDestination?.parent?.id
            ?: throw Exception("Parent destination id isn't founded")
        // The owner is the parent graph's back stack entry, so both fragments get the same
        // TicketSubscribersViewModel for as long as that graph stays on the back stack.
        return navController?.getViewModelStoreOwner(destinationId)
            ?: throw Exception("View model store owner isn't founded")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so references to the destroyed views are dropped
        // here; binding is null until the next onCreateView.
        adapter = null
        binding = null
    }

    companion object {
        /**
         * Builds the argument bundle with the ticket id stored as a Long under "ticketId".
         */
        fun createArgs(ticketId: Long): Bundle = bundleOf("ticketId" to ticketId)
    }
}
