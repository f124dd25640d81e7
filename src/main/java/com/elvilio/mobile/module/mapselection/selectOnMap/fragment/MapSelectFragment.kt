/*
 * Hosts a map-selection screen that pairs a search coordinator and a map coordinator over one
 * shared view model, and forwards their events to listeners set by the host. Dagger injection in
 * onCreate supplies the view model factory, after which the location coordinator is built and map
 * items are fetched. Each new view creates fresh coordinators that are tied to one disposable bag
 * and released in onDestroyView. Picked search items and location fixes go to the select listener
 * and zoom the map.
 */
package com.elvilio.mobile.module.mapselection.selectOnMap.fragment

import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.elvilio.mobile.locate.extensions.disposeBy
import com.elvilio.mobile.module.core.etc.BaseFragment
import com.elvilio.mobile.module.mapselection.databinding.MapSelectFragmentBinding
import com.elvilio.mobile.module.mapselection.di.DaggerMapSelectionComponent
import com.elvilio.mobile.module.mapselection.di.MapSelectionComponentDependencies
import com.elvilio.mobile.module.mapselection.selectOnMap.SearchCoordinator
import com.elvilio.mobile.module.mapselection.selectOnMap.SearchCoordinatorFragment
import com.elvilio.mobile.module.mapselection.selectOnMap.map.MapCoordinator
import com.elvilio.mobile.module.mapselection.selectOnMap.map.MapCoordinatorFragment
import com.elvilio.mobile.module.mapselection.selectOnMap.map.MapCoordinatorSelectListener
import com.elvilio.mobile.module.mapselection.selectOnMap.search.model.SearchViewModelItem
import com.elvilio.mobile.module.mapselection.selectOnMap.useCase.FetchIteratorFilter
import com.elvilio.mobile.module.mapselection.selectOnMap.useCase.WrappedFilter
import com.dravilin.signin.findComponentDependenciesProvider
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import androidx.navigation.NavController

open class MapSelectFragment
    : BaseFragment(), SearchCoordinatorFragment, MapCoordinatorFragment, OnMapReadyCallback {

    // region Dependencies
    @Inject
    lateinit var viewModelFactory: MapSelectViewModel.SelectOnMapViewModelFactory
    // endregion

    override var binding: MapSelectFragmentBinding? = null

    // setFilter only swaps the filter inside this one wrapper, and onCreate passes the wrapper
    // itself to the view model.
    private val wrappedFilter = WrappedFilter()

    // region ViewModel
    val viewModel: MapSelectViewModel by viewModels { viewModelFactory }
    // endregion

    // region Coordinators
    var searchCoordinator: SearchCoordinator? = null
    // Search and map coordinators follow the view lifecycle and are nulled in onDestroyView, so
    // calls made without a view, such as zoomTo, do nothing.
    var mapCoordinator: MapCoordinator? = null
    // Unlike the other coordinators, this one lives from onCreate to onDestroy, so it survives
    // view recreation.
    var locationCoordinator: MapSelectLocationCoordinator? = null
    // endregion

    // region Listeners
    private var _mapSelectListener: MapCoordinatorSelectListener? = null
    // Receives the onMapReady calls this fragment gets from the map coordinator.
    private var _mapListener: OnMapReadyCallback? = null
    private var _mapSelectFragmentFocusListener: MapSelectFragmentFocusListener? = null
    // endregion

    // region Disposables
    private var disposeBag = CompositeDisposable()
    // endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to come before anything reads viewModel, because the viewModels delegate
        // reads the lateinit viewModelFactory and would throw if it were still unset.
        DaggerMapSelectionComponent.builder()
            .mapSelectionComponentDependencies(
                findComponentDependenciesProvider().get(
                    MapSelectionComponentDependencies::class.java
                ) as MapSelectionComponentDependencies
            )
            .build()
            .inject(this)

        super.onCreate(savedInstanceState)

        // Each location fix from this coordinator goes to onLocationChanged, which zooms the map
        // and reports the point.
        locationCoordinator = MapSelectLocationCoordinator(this).apply {
            setLocationChangeListener { _, location -> onLocationChanged(location) }
        }

        // The wrapper is set before fetching, so the first fetch already goes through it.
        viewModel.setFilter(wrappedFilter)
        viewModel.fetchMapItems()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MapSelectFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding comes from onCreateView, which runs just before this.
        val binding = checkNotNull(this.binding)
        // With a lifecycle owner set, LiveData bound in the layout updates the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = viewModel

        // Coordinators are rebuilt on every view creation because onDestroyView drops them.
        initCoordinators()

        with(viewModel) {
            error.observe(viewLifecycleOwner) { showError(it) }
            okMessage.observe(viewLifecycleOwner) { showAlert(it) }
            isSearchFocused.observe(viewLifecycleOwner) { onSearchFocusChange(it) }
        }
    }

    fun setFilter(filter: FetchIteratorFilter) {
        wrappedFilter.filter = filter
    }

    fun setMapSelectFragmentFocusListener(listener: MapSelectFragmentFocusListener?) {
        _mapSelectFragmentFocusListener = listener
    }

    fun getMyLocationFabButton(): FloatingActionButton? {
        return binding?.fabMyLocation
    }

    private fun onSearchFocusChange(focused: Boolean) {
        _mapSelectFragmentFocusListener?.onSearchFocusChange(this, focused)
    }

    open fun createSearchCoordinator(): SearchCoordinator {
        return SearchCoordinator(
            fragment = this,
            viewModel = viewModel,
            onSearchItemSelect = ::onSearchItemSelect,
            onGoBack = ::goBack
        )
    }

    // The listener is kept for coordinators created later, since createMapCoordinator reads it,
    // and is also pushed to the current map coordinator if one exists.
    fun setMapSelectListener(listener: MapCoordinatorSelectListener?) {
        _mapSelectListener = listener
        mapCoordinator?.selectListener = listener
    }

    fun setMapListener(listener: OnMapReadyCallback?) {
        _mapListener = listener
    }

    fun zoomTo(point: LatLng) {
        mapCoordinator?.zoomTo(point)
    }

    fun zoomTo(bounds: LatLngBounds) {
        mapCoordinator?.zoomTo(bounds)
    }

    open fun createMapCoordinator(): MapCoordinator {
        return MapCoordinator(
            fragment = this,
            onTapFabMyLocation = ::onTapFabMyLocation,
            selectListener = _mapSelectListener,
            dataSource = viewModel,
            onMapReady = this
        )
    }

    // Both coordinators go into disposeBag so that onDestroyView releases them together.
    open fun initCoordinators() {
        createSearchCoordinator().apply {
            disposeBy(disposeBag)
            searchCoordinator = this
        }

        createMapCoordinator().apply {
            disposeBy(disposeBag)
            mapCoordinator = this
        }
    }

    private fun onTapFabMyLocation() {
        locationCoordinator?.requestSingleLocation()
    }

    // The listener hears of the item before the map zooms to it.
    open fun onSearchItemSelect(item: SearchViewModelItem) {
        _mapSelectListener?.selectSearchItem(item)
        mapCoordinator?.zoomTo(item)
    }

    // Only latitude and longitude are kept; a fix at 52.1, 21.0 becomes LatLng(52.1, 21.0) for
    // both the zoom and the listener.
    private fun onLocationChanged(location: Location) {
        val lng = LatLng(location.latitude, location.longitude)
        mapCoordinator?.zoomToMyLocation(lng)
        _mapSelectListener?.selectMyLocation(lng)
    }

    // The result is passed on so the location coordinator can act on a permission it asked for.
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        locationCoordinator?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onBackPressed(navController: NavController): Boolean {
        // With no view, and so no search coordinator, this reports the back press as not handled.
        return searchCoordinator?.onBackPressed(navController) ?: false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear, unlike dispose, leaves the bag usable for the coordinators of the next view.
        disposeBag.clear()
        searchCoordinator = null
        mapCoordinator = null
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // These references are dropped only here because they outlive individual views.
        _mapSelectListener = null
        locationCoordinator = null
    }

    // Does nothing unless setMapListener has supplied a listener.
    override fun onMapReady(map: GoogleMap) {
        _mapListener?.onMapReady(map)
    }

}
