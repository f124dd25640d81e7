/*
 * Shows grouped messages in a list and routes to the outage screen when a group is picked. Dagger
 * injects the router and the view model factory in onCreate, before the lazily created view model
 * is first read. Once the view exists, the toolbar back button and the list clicks are wired to
 * the router, and the view model's list items are observed to refill the adapter. A click first
 * records the selection in the view model, then navigates.
 */
package com.elvilio.mobile.module.messages.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import com.elvilio.mobile.module.core.etc.BaseFragment
import com.elvilio.mobile.module.messages.MessagesRouter
import com.elvilio.mobile.module.messages.R
import com.elvilio.mobile.module.messages.di.DaggerMessagesComponent
import com.elvilio.mobile.module.messages.di.MessagesComponentDependencies
import com.elvilio.mobile.module.messages.main.list.ListAdapter
import com.elvilio.mobile.module.messages.main.model.MessagesGroupModel
import com.dravilin.signin.findComponentDependenciesProvider

import javax.inject.Inject

class MessagesFragment : BaseFragment() {

    @Inject
    lateinit var router: MessagesRouter

    @Inject
    lateinit var viewModelFactory: MessagesViewModel.Factory

    /**
     * Lazy delegate: the factory is only read on first access, which must come after injection in
     * onCreate or the lateinit throws.
     */
    val viewModel by viewModels<MessagesViewModel> { viewModelFactory }

    lateinit var recyclerView: RecyclerView
    lateinit var toolbar: Toolbar
    internal lateinit var listAdapter: ListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so router and the factory are already set when
        // later lifecycle callbacks read them.
        DaggerMessagesComponent.builder()
            .messagesComponentDependencies(
                findComponentDependenciesProvider()
                    .get(MessagesComponentDependencies::class.java) as MessagesComponentDependencies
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
        return inflater.inflate(R.layout.fragment_messages, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar = view.findViewById(R.id.toolbar)
        recyclerView = view.findViewById(R.id.recycler_view)

        listAdapter = ListAdapter(ListAdapter.OnClickListener {
            onListItemClick(it)
        })
        recyclerView.adapter = listAdapter

        toolbar.setNavigationOnClickListener {
            // requireView throws if the view is gone, but this listener belongs to that same view.
            router.goBack(requireView())
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // adapter is never fed after its view goes away.
        viewModel.listItems.observe(viewLifecycleOwner) { listAdapter.items = it }
    }

    private fun onListItemClick(model: MessagesGroupModel) {
        viewModel.selectListItem(model)
        router.goToOutage(requireView())
    }
}
