/*
 * Shows the support tickets screen. Dagger injects the router and view model factory before the
 * base onCreate runs, then a data-bound layout is inflated with a toolbar. A view pager holds two
 * ticket list pages, for open and resolved tickets, and is linked to sliding tabs. The view
 * model's properties are observed for the view's lifetime and copied into the binding's acl
 * variable, and the fab routes to ticket creation.
 */
package com.elvilio.mobile.module.support.ticketsPage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.elvilio.mobile.module.core.etc.BaseFragment
import com.elvilio.mobile.module.data.entity.supportTicket.SupportTicketEntity
import com.elvilio.mobile.module.support.R
import com.elvilio.mobile.module.support.SupportRouter
import com.elvilio.mobile.module.support.databinding.FragmentSupportTicketsBinding
import com.elvilio.mobile.module.support.di.DaggerSupportComponent
import com.elvilio.mobile.module.support.di.SupportComponentDependencies
import com.elvilio.mobile.module.support.etc.PagerAdapter
import com.elvilio.mobile.module.support.ticketsPage.ticketsListPage.SupportTicketsListFragment
import com.dravilin.signin.findComponentDependenciesProvider
import javax.inject.Inject

class SupportTicketsFragment : BaseFragment() {

    companion object {
        fun newInstance(): SupportTicketsFragment {
            return SupportTicketsFragment()
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView, so the fragment does not hold the
     * destroyed view hierarchy.
     */
    private var binding: FragmentSupportTicketsBinding? = null

    @Inject
    lateinit var router: SupportRouter

    @Inject
    lateinit var viewModelFactory: SupportTicketsViewModel.Factory

    /**
     * Created lazily on first access through the injected factory, so it must not be read before
     * onCreate has run injection.
     */
    val mViewModel: SupportTicketsViewModel by viewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_support_tickets,
            container,
            false
        )
        setupToolbar(binding!!.toolbar)

        return binding!!.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so both lateinit fields are set before anything
        // later in the lifecycle reads them.
        DaggerSupportComponent.builder()
            .supportComponentDependencies(
                findComponentDependenciesProvider()[SupportComponentDependencies::class.java] as SupportComponentDependencies
            )
            .build()
            .inject(this)

        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A local non-null copy lets the listener and observer lambdas capture this view's binding
        // instead of the nullable field.
        val binding = checkNotNull(this.binding)

        binding.toolbar.setNavigationOnClickListener {
            goBack()
        }
        binding.fab.setOnClickListener {
            goToCreateTicket()
        }

        // Tied to viewLifecycleOwner so updates stop when the view is destroyed, matching the
        // binding being cleared in onDestroyView.
        mViewModel.liveDataAclTickets.observe(viewLifecycleOwner, Observer {
            binding.acl = it
        })

        binding.viewpager.adapter = getPagerAdapter()
        binding.slidingTabs.setupWithViewPager(binding.viewpager)
    }

    fun goToCreateTicket() {
        // requireView throws if no view exists; this is only reached from the fab click while the
        // view is alive.
        router.createTicket(requireView())
    }

    private var pagerAdapter: PagerAdapter? = null
    /**
     * Built once per fragment instance and reused when the view is recreated, so the pages are
     * added only once. Open is added before Resolved, which sets the tab order. The pages live in
     * childFragmentManager, which makes them children of this fragment.
     */
    private fun getPagerAdapter(): PagerAdapter {
        if (pagerAdapter == null) {
            pagerAdapter = PagerAdapter(childFragmentManager)
            pagerAdapter!!.addFragment(
                SupportTicketsListFragment.newInstance(SupportTicketEntity.TicketState.Open),
                resources.getString(R.string.open_list)
            )
            pagerAdapter!!.addFragment(
                SupportTicketsListFragment.newInstance(SupportTicketEntity.TicketState.Resolved),
                resources.getString(R.string.resolved_list)
            )
        }

        return pagerAdapter!!
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after the base call so code that runs during super.onDestroyView can still reach
        // the binding.
        binding = null
    }
}
