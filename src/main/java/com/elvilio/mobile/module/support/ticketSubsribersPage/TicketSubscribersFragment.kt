/*
 * Shows a ticket's subscribers and lets the user add or remove them, keeping the list in a view
 * model shared through the parent navigation graph. onCreate injects the router and view model
 * factory. onCreateView inflates the data-bound layout. onViewCreated sends the adapter's remove
 * callback to the view model and observes the list. The observer refreshes the adapter and the
 * empty-state flag, and copies each list into the shared result event. Subscribers picked on the
 * add screen come back as results and are passed to the view model.
 */
package com.elvilio.mobile.module.support.ticketSubsribersPage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStoreOwner
import com.elvilio.mobile.module.core.etc.BaseFragment
import com.elvilio.mobile.module.support.R
import com.elvilio.mobile.module.support.SupportRouter
import com.elvilio.mobile.module.support.addSubscriberPage.AddSubscriberFragment
import com.elvilio.mobile.module.support.databinding.FragmentTicketSubscribersBinding
import com.elvilio.mobile.module.support.di.DaggerSupportComponent
import com.elvilio.mobile.module.support.di.SupportComponentDependencies
import com.dravilin.signin.findComponentDependenciesProvider
import javax.inject.Inject

class TicketSubscribersFragment : BaseFragment() {

    @Inject
    lateinit var router: SupportRouter

    @Inject
    lateinit var viewModelFactory: TicketSubscribersViewModel.Factory

    /**
     * Resolved lazily on first use in onViewCreated. By then the factory has been injected and the
     * navigation controller must have a current destination with a parent.
     */
    private val mViewModel by viewModels<TicketSubscribersViewModel>({ getParentViewModelStoreOwner() }) {
        viewModelFactory
    }
    private lateinit var adapter: TicketSubscribersAdapter

    private var binding: FragmentTicketSubscribersBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so router and viewModelFactory are set before the
        // base class and later callbacks run.
        DaggerSupportComponent.builder()
            .supportComponentDependencies(findComponentDependenciesProvider().get(
                SupportComponentDependencies::class.java) as SupportComponentDependencies)
            .build()
            .inject(this)

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_ticket_subscribers, container, false
        )
        setupToolbar(binding!!.toolbar)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Non-null local copy for the observer lambda; observers tied to viewLifecycleOwner stop
        // when the view is destroyed, which is when the field is cleared.
        val binding = checkNotNull(this.binding)

        binding.toolbar.setNavigationOnClickListener { goBack() }
        adapter = TicketSubscribersAdapter {
            mViewModel.removeWatcher(it)
        }
        binding.lvSubscribers.adapter = adapter

        // Each emission refreshes the rows and sets dataIsEmpty, for example true for an empty
        // list. It also republishes the list through sharedLiveDataResult for any observer of that
        // event.
        mViewModel.liveDataItems.observe(viewLifecycleOwner) {
            adapter.update(it)
            binding.dataIsEmpty = it.isEmpty()
            mViewModel.sharedLiveDataResult.value = it
        }

        observeNewSubscribers()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.add_subscriber, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            // The router gets this fragment's root view for its navigation.
            R.id.add_subscriber -> router.addSubscriber(requireView())
        }
        // Reports every item as handled, including ids not matched above.
        return true
    }

    // The view model is scoped to the parent navigation graph so it outlives this destination
    fun getParentViewModelStoreOwner(): ViewModelStoreOwner {

        // Throws if there is no navigation controller or current destination, or if that
        // destination has no parent graph.
        val destinationId = navController?.currentDestination?.parent?.id ?: throw Exception("Parent destination id isn't founded")

        val viewModelStoreOwner = navController?.getViewModelStoreOwner(destinationId) ?: throw Exception("View model store owner isn't founded")

        return viewModelStoreOwner
    }

    private fun observeNewSubscribers(){
        // Each subscriber delivered back from the add screen goes to addWatcher, which ignores ids
        // already in the list.
        val event = AddSubscriberFragment.fragmentResult(this)
        event.observe(viewLifecycleOwner, mViewModel::addWatcher)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy while the fragment instance may live on, for example on the
        // back stack.
        binding = null
    }
}
