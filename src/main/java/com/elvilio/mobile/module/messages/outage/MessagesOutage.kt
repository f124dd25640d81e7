/*
 * Shows the outage messages in a fragment, with an empty-state view that appears only when the
 * list has no items. onCreate injects the view model factory and the router through a Dagger
 * component. onViewCreated then binds the views, attaches the adapter and observes the view
 * model's list, pushing each update to the adapter. The toolbar's navigation button asks the
 * router to go back from this view.
 */
package com.elvilio.mobile.module.messages.outage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.elvilio.mobile.module.core.etc.BaseFragment
import com.elvilio.mobile.module.data.entity.OutageMessageEntity
import com.elvilio.mobile.module.messages.MessagesRouter
import com.elvilio.mobile.module.messages.R
import com.elvilio.mobile.module.messages.di.DaggerMessagesComponent
import com.elvilio.mobile.module.messages.di.MessagesComponentDependencies
import com.elvilio.mobile.module.messages.outage.list.ListAdapter
import com.elvilio.mobile.module.ui.view.EmptyList
import com.dravilin.signin.findComponentDependenciesProvider
import javax.inject.Inject

class MessagesOutage : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: MessagesOutageViewModel.Factory
    /**
     * The viewModels delegate is lazy, so the factory is first read in onViewCreated, after
     * injection in onCreate has set it.
     */
    private val viewModel: MessagesOutageViewModel by viewModels{viewModelFactory}

    @Inject
    lateinit var router: MessagesRouter

    lateinit var emptyList: EmptyList
    lateinit var recyclerView: RecyclerView
    lateinit var toolbar: Toolbar
    lateinit var listAdapter: ListAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit factory and router are set before
        // any later lifecycle step reads them.
        DaggerMessagesComponent.builder()
            .messagesComponentDependencies(
                findComponentDependenciesProvider()[MessagesComponentDependencies::class.java] as MessagesComponentDependencies
            )
            .build().inject(this)

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_messages_outage, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        emptyList = view.findViewById(R.id.empty_list)
        recyclerView = view.findViewById(R.id.recycler_view)
        toolbar = view.findViewById(R.id.toolbar)

        // Each row click is passed back as its OutageMessageEntity to onListItemClick.
        listAdapter = ListAdapter(ListAdapter.OnClickListener { model -> onListItemClick(model) })
        recyclerView.adapter = listAdapter

        toolbar.setNavigationOnClickListener { router.goBack(requireView()) }

        // Observing with viewLifecycleOwner ties updates to the view's lifetime, so a recreated
        // view registers again and receives the latest list.
        viewModel.listItems.observe(viewLifecycleOwner) { selListItems(it) }
    }

    private fun onListItemClick(model: OutageMessageEntity) {

    }

    private fun selListItems(items: List<OutageMessageEntity>) {
        // For example, an empty result shows the empty view, and a list of three items hides it.
        emptyList.visibility = if(items.isEmpty()) View.VISIBLE else View.GONE
        listAdapter.setItems(items)
    }
}
