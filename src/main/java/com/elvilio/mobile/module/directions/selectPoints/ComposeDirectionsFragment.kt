/*
 * Hosts the screen where the user builds an ordered list of route points and then asks for
 * directions through them. The list lives in ComposeDirectionsViewModel: its items LiveData feeds
 * DirectionsAdapter, and drag moves, the toolbar swap, remove taps and map-selection results all
 * change it. onCreate must run Dagger injection before the lazy view model is read, because the
 * factory and router are lateinit fields. The view model's starting points come from the fragment
 * arguments, which the companion createArgs builders write and getParams reads. Navigation goes
 * through DirectionsRouter, passing a list index, the point count or the ordered positions.
 */
package com.elvilio.mobile.module.directions.selectPoints

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.elvilio.mobile.module.core.etc.BaseFragment
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.directions.DirectionsRouter
import com.elvilio.mobile.module.directions.R
import com.elvilio.mobile.module.directions.databinding.DirectionsComposeFragmentBinding
import com.elvilio.mobile.module.directions.di.DaggerDirectionsComponent
import com.elvilio.mobile.module.directions.di.DirectionsComponentDependencies
import com.elvilio.mobile.module.directions.selectPoints.model.DirectionViewModel
import com.dravilin.signin.findComponentDependenciesProvider
import javax.inject.Inject

class ComposeDirectionsFragment : BaseFragment(), DirectionItemListener, ComposeDirectionsListener {

    @Inject
    lateinit var viewModelFactory: ComposeDirectionsViewModel.Factory
    /**
     * Destinations are set on the injected factory when this lazy delegate is first read, which
     * has to happen after inject in onCreate.
     */
    private val mViewModel: ComposeDirectionsViewModel by viewModels {
        viewModelFactory.apply {
            destinations = getParams()
        }
    }

    @Inject
    lateinit var router: DirectionsRouter

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var binding: DirectionsComposeFragmentBinding? = null
    private lateinit var adapter: DirectionsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the factory and router are ready before any
        // base-class work that could touch them.
        DaggerDirectionsComponent.builder()
            .directionsComponentDependencies(findComponentDependenciesProvider().get(DirectionsComponentDependencies::class.java) as DirectionsComponentDependencies)
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<DirectionsComposeFragmentBinding>(
            inflater,
            R.layout.directions_compose_fragment,
            container,
            false
        )
        return binding!!.root
    }

    // Builds the initial point from the arguments; a point needs both coordinates non-zero
    private fun getParams(): List<DirectionViewModel> {
        val type = DirectionPointSource.MAP_POINT
        return try {
            // An empty bundle, as from createArgs() or newInstance(), gives no starting point, and
            // requireArguments throws when there is no bundle at all, which the catch turns into
            // an empty list.
            if (requireArguments().isEmpty) return listOf()
            // getDouble returns 0.0 for a missing key, so coordinates that createArgs left out
            // fail the non-zero check below; for example, latitude 48.1 with no longitude gives no
            // point.
            val lat = requireArguments().getDouble("latitude")
            val lon = requireArguments().getDouble("longitude")
            val address = requireArguments().getString("address")
            val name = requireArguments().getString("name")
            val model = if (lat == 0.0 || lon == 0.0) null
            else
                DirectionViewModel(address, name, LatLng(lat, lon), type)
            model?.let { listOf(it) } ?: listOf()
        } catch (e: Throwable) {
            listOf()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        checkNotNull(binding).apply {
            lifecycleOwner = viewLifecycleOwner
            mViewModel.error.observe(viewLifecycleOwner) {
                showError(it)
            }
            setupList()
            // The empty-state button and the list's add button do the same thing.
            empty.addPoint.setOnClickListener { onAddNewItem() }
            addPoint.setOnClickListener { onAddNewItem() }
            makeDirections.setOnClickListener { onCreateDirection() }
            clearAll.setOnClickListener { mViewModel.clearAll() }
            setupAppBar()
            vm = mViewModel
            listener = this@ComposeDirectionsFragment
        }
        // Map selection reports back under this request key, and the bundle is turned into an
        // added or updated point.
        setFragmentResultListener("SelectOnMapFragment") { requestKey, bundle ->
            onMapSelectResult(requestKey, bundle)
        }
    }

    private fun DirectionsComposeFragmentBinding.setupAppBar() {
        (requireActivity() as AppCompatActivity).let {
            // Menu callbacks only fire once the fragment opts in, and the toolbar becomes the
            // action bar that shows directions_compose.
            setHasOptionsMenu(true)
            it.setSupportActionBar(toolbar)
        }
        toolbar.setNavigationOnClickListener {
            goBack()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.directions_compose, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Swap reverses the point order, and the result still comes from super rather than
            // marking the item handled here.
            R.id.swap -> mViewModel.reversItems()
            else -> {
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun DirectionsComposeFragmentBinding.setupList() {
        adapter = DirectionsAdapter(this@ComposeDirectionsFragment)
        with(mViewModel.items) {
            observe(viewLifecycleOwner) {
                // Each emission replaces the adapter's whole element list.
                adapter.setElementsAndUpdate(it)
            }
        }
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context)
        val simpleItemTouchCallback: ItemTouchHelper.SimpleCallback =
            object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
                override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder
                ): Boolean {

                    val from = viewHolder.adapterPosition
                    val to = target.adapterPosition

                    // The list is swapped silently, and the adapter is told about the move by
                    // hand; dragging row 0 onto row 1 swaps 0 and 1, moves 0 to 1 and rebinds both
                    // rows with a Unit payload.
                    mViewModel.silentSwapItems(from, to)

                    recyclerView.adapter!!.notifyItemMoved(from, to)
                    recyclerView.adapter!!.notifyItemChanged(from, Unit)
                    recyclerView.adapter!!.notifyItemChanged(to, Unit)
                    return true
                }

                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                }
            }

        val itemTouchHelper = ItemTouchHelper(simpleItemTouchCallback)
        itemTouchHelper.attachToRecyclerView(recyclerView)
    }

    // RESULTS
    fun onMapSelectResult(resultKey: String, bundle: Bundle) {
        // An index of -1 marks a new point, and any other value names the row to replace.
        val index = bundle.getInt("index")
        val point = LatLng(bundle.getDouble("lat"), bundle.getDouble("lng"))
        val model = DirectionViewModel(
            bundle.getString("subtitle"),
            bundle.getString("title"),
            point,
            DirectionPointSource.MAP_POINT
        )
        with(index) {
            // -1 means a new point is added at the end
            if (this == -1) {
                mViewModel.addItem(model, ComposeDirectionsViewModel.Position.LAST)
            } else {
                mViewModel.updateItem(model, this)
            }
        }
    }

    // LISTENER
    override fun onRemoveItem(model: DirectionViewModel) {
        mViewModel.onRemoveItem(model)
    }

    override fun onClickItem(view: View, model: DirectionViewModel) {
        // The model's current list index goes to the edit screen.
        with(mViewModel.getItemIndex(model)) {
            router.goToEditDestination(requireView(), this, model)
        }
    }

    override fun onAddNewItem() {
        // The current point count goes to the add screen.
        with(mViewModel.count) {
            router.goToAddDestination(requireView(), this)
        }
    }

    override fun onCreateDirection() {
        // Point positions in list order, or an empty list before the first value arrives.
        with(mViewModel.items.value?.map { it.position } ?: listOf()) {
            router.goToDirection(requireView(), this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is released before the binding is dropped, each time the view is destroyed.
        adapter.release()
        binding = null
    }

    companion object {
        fun createArgs() = Bundle()

        /**
         * Latitude and longitude become null when any link in the GPS state chain is null, and the
         * address is always null.
         */
        fun createArgs(equipmentEntity: EquipmentEntity): Bundle {
            val title: String? = equipmentEntity.name
            val latitude: Double? = equipmentEntity.stateCache?.gps?.position?.latitude
            val longitude: Double? = equipmentEntity.stateCache?.gps?.position?.longitude
            val address = null
            return createArgs(title, latitude, longitude, address)
        }

        fun createArgs(name: String?, lat: Double?, lng: Double?, address: String?): Bundle {
            return Bundle().apply {
                putSerializable("type", DirectionPointSource.MAP_POINT)
                // Null coordinates leave their keys out, so getParams reads 0.0 and builds no
                // point.
                lat?.apply { putDouble("latitude", this) }
                lng?.apply { putDouble("longitude", this) }
                address.apply { putString("address", address) }
                putString("name", name)
            }
        }

        /**
         * An empty bundle keeps requireArguments from throwing and starts the list with no points.
         */
        fun newInstance() = ComposeDirectionsFragment().apply { arguments = Bundle() }
    }
}
