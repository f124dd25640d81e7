/*
 * Screen that lists socket logger messages, shows a banner while the live update connection is
 * down, and offers a toolbar action to reconnect. onCreate has Dagger inject the view-model
 * factory before calling super. The view-model is then built lazily from that factory the first
 * time it is read, in onViewCreated. Observers tied to the view lifecycle push message lists into
 * the adapter and connection flags into setConnection.
 */
package com.elvilio.mobile.module.socketlogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elvilio.mobile.module.core.etc.BaseFragment
import com.elvilio.mobile.module.socketlogs.di.DaggerSocketLogsComponent
import com.elvilio.mobile.module.socketlogs.di.SocketLogsComponentDependencies
import com.elvilio.mobile.module.ui.view.InlineMessageView
import com.dravilin.signin.findComponentDependenciesProvider

import javax.inject.Inject

internal class SocketConnectionLogsFragment : BaseFragment() {

	@Inject
	lateinit var viewModelFactory: SocketConnectionLogsViewModel.Factory

	/**
	 * Created once per fragment, so it outlives each view; onViewCreated attaches it to each new
	 * RecyclerView.
	 */
	var adapter = RecyclerViewAdapter()

	lateinit var recyclerView: RecyclerView
	lateinit var inlineMessageView: InlineMessageView
	lateinit var toolbar: Toolbar


	override fun onCreate(savedInstanceState: Bundle?) {
		// Injection has to finish before viewModel is first read, because the viewModels delegate
		// needs viewModelFactory. The cast throws if the returned object is not a
		// SocketLogsComponentDependencies.
		DaggerSocketLogsComponent.builder()
			.socketLogsComponentDependencies(
				findComponentDependenciesProvider().get(SocketLogsComponentDependencies::class.java) as SocketLogsComponentDependencies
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
		return inflater.inflate(R.layout.fragment_socket_connection_logs, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
		inlineMessageView = view.findViewById(R.id.message)
		toolbar = view.findViewById<Toolbar>(R.id.toolbar)

		recyclerView.adapter = adapter
		recyclerView.layoutManager = LinearLayoutManager(context)

		viewModel.liveDataMessages.observe(viewLifecycleOwner) {
			adapter.setItems(it)
		}

		viewModel.liveDataConnection.observe(viewLifecycleOwner) {
			setConnection(it)
		}
		// Starts with the banner hidden. A stored connection value is delivered once the view
		// lifecycle is started, which is after this call, so that value overrides this one.
		setConnection(true)

		setupToolbar(toolbar)
		toolbar.setNavigationOnClickListener {
			goBack()
		}
		// Without this, onCreateOptionsMenu is not called and the reconnect item never appears.
		setHasOptionsMenu(true)
	}

	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		inflater.inflate(R.menu.socket_connection_logs, menu)
		super.onCreateOptionsMenu(menu, inflater)
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		// Returning true marks the reconnect item as handled; any other item goes to the base
		// class.
		if (item.itemId == R.id.reconnect) {
			viewModel.reconnect()
			return true
		}

		return super.onOptionsItemSelected(item)
	}

	private fun setConnection(connected:Boolean) {
		if (connected){
			inlineMessageView.visibility = View.GONE
		}else {
			inlineMessageView.setText("Connection to live update server lost.")
			inlineMessageView.visibility = View.VISIBLE
		}
	}

	/**
	 * Lazy: the first read is in onViewCreated, after onCreate has set viewModelFactory. A read
	 * before injection would hit an uninitialized lateinit.
	 */
	val viewModel by viewModels<SocketConnectionLogsViewModel> { viewModelFactory }

}
