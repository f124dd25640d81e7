/*
 * Shows alternative routes to the destinations passed in the arguments on a Google map, with a
 * draggable bottom sheet that lists the routes. The destinations go from the arguments through
 * Params into the view model factory, and the fragment then only reacts to the view model's
 * LiveData: the list, the bottom sheet, the app bar and the FAB are wired in onViewCreated. The
 * map child fragment is created in setupMap and reports back asynchronously through onMapReady,
 * which builds the MapController, subscribes the map-related LiveData and then checks the location
 * permission. Bottom sheet state changes recompute the map padding and zoom. Follow mode is
 * toggled by the FAB and turns live location updates from MyLocationProvider on or off.
 */
package com.elvilio.mobile.module.directions.routes

import android.Manifest
import android.graphics.drawable.Drawable
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.elvilio.mobile.module.core.etc.BaseFragment
import com.elvilio.mobile.module.core.extentions.dp
import com.elvilio.mobile.module.data.entity.MapSettingsEntity
import com.elvilio.mobile.module.data.google.GoogleApiDirectionsResponse
import com.elvilio.mobile.module.data.repository.MyLocationProvider
import com.elvilio.mobile.module.directions.DirectionsRouter
import com.elvilio.mobile.module.directions.R
import com.elvilio.mobile.module.directions.databinding.DirectionsRouteFragmentBinding
import com.elvilio.mobile.module.directions.di.DaggerDirectionsComponent
import com.elvilio.mobile.module.directions.di.DirectionsComponentDependencies
import com.elvilio.mobile.module.directions.etc.Padding
import com.elvilio.mobile.module.directions.routes.map.MapController
import com.elvilio.mobile.module.directions.routes.map.MapControllerImpl
import com.elvilio.mobile.module.map.CustomSupportMapFragment
import com.elvilio.mobile.module.map.PermissionUtils
import com.elvilio.mobile.module.ui.BottomSheetCornersAnimator
import com.elvilio.mobile.module.ui.recycler.AbstractRecyclerAdapter
import com.elvilio.mobile.module.ui.recycler.AbstractRecyclerAdapter.BindingHolder
import com.elvilio.mobile.module.ui.recycler.AbstractRecyclerAdapter.OnClickItemListener
import com.dravilin.signin.findComponentDependenciesProvider

import java.io.Serializable

import javax.inject.Inject

/**
 * Acts as the map-ready callback, the listener for route taps on the map and the receiver of
 * location updates, so the map and the location provider call back into this same instance.
 */
class DirectionsRouteFragment : BaseFragment(),
    OnMapReadyCallback,
    MapController.OnMapControllerListener,
    MyLocationProvider.LocationProviderCallback {


    companion object {
        /**
         * Bundle key that createArgs writes and initialPoints reads; the two must agree.
         */
        const val ARG_PARAM: String = "params"
        /**
         * The same value is passed when asking for the permission and compared in
         * onRequestPermissionsResult, so the answer is matched to this request.
         */
        var REQUEST_LOCATION_GRANT_CODE: Int = 100

        fun createArgs(destinations: List<LatLng>) = Bundle().apply {
            // Destinations are stored as a Params object so the Bundle can hold them through
            // putSerializable.
            putSerializable(ARG_PARAM, Params(destinations))
        }
    }

    @Inject lateinit var viewModelFactory: DirectionsRouteViewModelFactory
    @Inject lateinit var router: DirectionsRouter

    // The factory gets the initial points from the arguments before the view model is created
    private val vm: DirectionsRouteViewModel by viewModels {
        // The lambda runs lazily on the first access to vm, which happens in onViewCreated, so
        // requireArguments throws if the fragment was created without arguments.
        viewModelFactory.points = initialPoints()
        viewModelFactory
    }

    private var binding: DirectionsRouteFragmentBinding? = null
    /**
     * Throws IllegalStateException outside the window between onCreateView and onDestroyView,
     * since binding is null there.
     */
    fun requireBinding(): DirectionsRouteFragmentBinding = checkNotNull(binding)

    private lateinit var mapFragment: CustomSupportMapFragment
    private var googleMap: GoogleMap? = null
    private var mapController: MapController? = null
    private lateinit var adapter: RoutesAdapter
    private var bottomSheetCallback: BottomSheetCallback? = null
    private lateinit var locationProvider: MyLocationProvider
    private lateinit var sheetBehavior: BottomSheetBehavior<View>

    lateinit var cornerRadiusAnimator: BottomSheetCornersAnimator

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModelFactory and router are set before
        // anything else in the fragment can use them; the cast fails if the provider returns
        // another type.
        DaggerDirectionsComponent.builder()
            .directionsComponentDependencies(findComponentDependenciesProvider().get(
                    DirectionsComponentDependencies::class.java
                ) as DirectionsComponentDependencies
            )
            .build()
            .inject(this)

        super.onCreate(savedInstanceState)
        locationProvider = MyLocationProvider(requireContext(), this)
        // The provider is registered on the fragment lifecycle, not the view lifecycle, so it
        // lives across view re-creation.
        lifecycle.addObserver(locationProvider)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Throws IllegalStateException if the fragment is not attached before inflation.
        requireContext()

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.directions_route_fragment,
            container,
            false
        )

        return binding!!.root
    }

    private fun initialPoints(): List<LatLng> {
        // The cast fails if the arguments were not built with createArgs.
        val params = requireArguments().getSerializable(ARG_PARAM) as Params
        return params.getPoints()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.lifecycleOwner = viewLifecycleOwner
        // setupBottomSheet must run before setupMap: onMapReady later reaches
        // onChangeFollowMyPosition and calcMapPadding, which read sheetBehavior.
        setupRoutsList()
        setupBottomSheet()
        setupMap()
        setupAppBar()
        // The FAB starts hidden and is shown only once onRequestLocationGranted runs.
        setupFab()

        binding?.vm = vm

        vm.loading.observe(viewLifecycleOwner) { onLoading(it) }
        vm.error.observe(viewLifecycleOwner) { showError(it) }
        vm.okMessage.observe(viewLifecycleOwner) { showAlert(it) }
    }

    //region Map

    //region Map On Ready

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        mapController = MapControllerImpl(
            googleMap,
            mapFragment,
            this
        )

        // These observers are bound to the map child fragment's view lifecycle, so they stop when
        // the map view goes away; the safe calls cover the window after onDestroyView clears
        // mapController.
        vm.routes.observe(mapFragment.viewLifecycleOwner) { routes ->
            mapController?.setRoutes(routes)
        }
        vm.currentRoute.observe(mapFragment.viewLifecycleOwner) { currentRoutes ->
            mapController?.setCurrentRoute(currentRoutes)
        }
        vm.destinations.observe(mapFragment.viewLifecycleOwner) { destinations ->
            mapController?.setDestinations(destinations)
        }
        vm.mapSetting.observe(mapFragment.viewLifecycleOwner) { settings ->
            onChangeMapSettings(settings)
        }

        // Registered only once the map is ready; LiveData then delivers the current follow value
        // at once, so a value set earlier is applied here.
        vm.followMyPosition.observe(viewLifecycleOwner) { follow ->
            onChangeFollowMyPosition(follow)
        }

        val isPermissionGranted =
            PermissionUtils.isPermissionLocationGranted(requireContext())
        // When the permission is missing, the answer arrives later in onRequestPermissionsResult;
        // otherwise the granted path runs right away.
        if (isPermissionGranted == false) {
            PermissionUtils.requestPermission(
                this,
                REQUEST_LOCATION_GRANT_CODE,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        } else {
            onRequestLocationGranted()
        }
    }

    override fun onLocationChanged(location: Location) {
        // Each fix is stored in the view model so updateMapPaddingAndZoomToRoute can zoom to it
        // later, and the camera moves to it.
        vm.setLastMyLocation(location)
        mapController?.zoomToMyLocation(location)
    }

    override fun onLocationRequestError(error: MyLocationProvider.LocationError) {
        // The two lookup failures only show a snackbar, a missing permission asks for it again,
        // and any other value is ignored.
        when (error) {
            MyLocationProvider.LocationError.NOT_FOUND -> {
                val errorMessage = getString(R.string.your_location_is_not_found)
                showSnackBarNotification(errorMessage)
            }

            MyLocationProvider.LocationError.LOCATION_DISABLED -> {
                val errorMessage = getString(R.string.map_message_location_disabled)
                showSnackBarNotification(errorMessage)
            }

            MyLocationProvider.LocationError.NO_PERMISSIONS -> {
                locationProvider.requestLocationPermission(this)
            }
            else -> {
            }
        }
    }

    //endregion
    //region Tools Map

    private fun setupFab() {
        requireBinding().fabMyLocation.visibility = View.GONE
        // The toggle only changes view model state; the effect comes back through followMyPosition
        // into onChangeFollowMyPosition.
        requireBinding().fabMyLocation.setOnClickListener { vm.togleFollow() }
    }

    private fun setupRoutsList() {
        adapter = RoutesAdapter().apply {
            setOnClickItemListener(object : OnClickItemListener {
                override fun onClickItem(
                    adapter: AbstractRecyclerAdapter<*>,
                    holder: BindingHolder,
                    index: Int
                ) {
                    // The list position is passed as is; the view model maps it to a route.
                    vm.selectRouteListItem(index)
                }
            })
        }

        requireBinding().bottomSheet.content.list.adapter = adapter
        requireBinding().bottomSheet.content.list.layoutManager = LinearLayoutManager(context)
        vm.routeItems.observe(viewLifecycleOwner) {
            // The whole list is replaced on each routeItems emission.
            adapter.setElementsAndUpdate(it)
        }
    }

    private fun setupBottomSheet() {
        val binding = requireBinding()
        sheetBehavior = BottomSheetBehavior.from(binding.nestedScroll)

        // With isFitToContents off, the sheet can rest at halfExpandedRatio, here half the
        // parent's height, between collapsed and expanded.
        sheetBehavior.isFitToContents = false
        sheetBehavior.halfExpandedRatio = 0.5f
        // Hideable at first; showBottomSheet switches this as the view model shows or hides the
        // sheet.
        sheetBehavior.isHideable = true
        sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        cornerRadiusAnimator =
            BottomSheetCornersAnimator(
                binding.nestedScroll,
                binding.bottomSheet.root
            )
        // Two callbacks are added: this one animates the sheet corners, and the one below drives
        // the app bar and the map.
        sheetBehavior.addBottomSheetCallback(cornerRadiusAnimator)

        bottomSheetCallback = object : BottomSheetCallback() {

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // DRAGGING and SETTLING return early, so padding and zoom are computed only when
                // the sheet comes to rest; HIDDEN matches no branch and goes straight to the
                // padding update without moving the app bar.
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        showAppBar()
                    }

                    BottomSheetBehavior.STATE_DRAGGING -> {
                        return
                    }

                    BottomSheetBehavior.STATE_EXPANDED -> {
                        hideAppBar()
                    }

                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                        showAppBar()
                    }
                    BottomSheetBehavior.STATE_SETTLING -> {
                        return
                    }
                }
                updateMapPaddingAndZoomToRoute()
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        }
        sheetBehavior.addBottomSheetCallback(bottomSheetCallback!!)
        vm.showBottomSheet.observe(viewLifecycleOwner) {
            showBottomSheet(it)
        }
        vm.headerViewModel.observe(viewLifecycleOwner) {
          // The header binding is given each new header view model as it is emitted.
          binding.bottomSheet.header.vm = it
        }

    }

    private fun setupAppBar() {
        val appCompatActivity = requireActivity() as AppCompatActivity
        // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called for this fragment.
        setHasOptionsMenu(true)
        requireBinding().appBar.title = getString(R.string.direction)
        appCompatActivity.setSupportActionBar(requireBinding().appBar.toolbar)
        requireBinding().appBar.toolbar.setNavigationOnClickListener {
            goBack()
        }
    }

    private fun setupMap() {
        mapFragment = CustomSupportMapFragment()

        // getMapAsync is called from runOnCommit, so it runs only once the map fragment is
        // actually in R.id.map; onMapReady then comes back to this fragment.
        childFragmentManager
            .beginTransaction()
            .replace(R.id.map, mapFragment, "map")
            .disallowAddToBackStack()
            .runOnCommit { mapFragment.getMapAsync(this) }
            .commit()
    }

    private fun hideAppBar() {
        // Slides the app bar 200 pixels up out of view while the sheet is expanded; showAppBar
        // moves it back to 0.
        requireBinding().appBar.appBarLayout.animate().translationY(-200f).start()
    }

    private fun showAppBar() {
        requireBinding().appBar.appBarLayout.animate().translationY(0f).start()
    }

    fun showBottomSheet(isShow: Boolean) {
        // isHideable is set before the state in both branches: hiding requires a hideable sheet,
        // and a shown sheet is made non-hideable so a swipe cannot dismiss it.
        if (isShow == false) {
            sheetBehavior.isHideable = true
            sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        } else {
            sheetBehavior.isHideable = false
            sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    private fun onLoading(loading: Boolean) {
        // Loading updates can arrive when the fragment has no context; the early return skips the
        // animation then.
        if (context == null) return
        val binding = requireBinding()
        val progress = 150.dp
        // The indicator sits at 0 while loading and slides 150dp down when not; dp converts this
        // to pixels, so at a density of 2 it moves 300 pixels.
        val translationY = if (loading) 0f else progress.toFloat()
        binding.loading.animate().translationY(translationY).start()
    }

    //endregion
    //region Menu appBar

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.directions_route, menu)
        val item = menu.findItem(R.id.exportRoute)

        if (item != null) {
            // The export item's visibility follows showExportMenuItem for as long as the view
            // lives.
            vm.showExportMenuItem.observe(viewLifecycleOwner) {
                item.isVisible = it
            }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.map_settings -> goToMapSettings()
            R.id.exportRoute -> launchExternalNavigator()
        }
        // The super result is returned even after handling one of the two items.
        return super.onOptionsItemSelected(item)
    }

    //endregion
    //region Actions

    fun goToMapSettings() {
        router.goToMapSettings(requireView())
    }

    fun launchExternalNavigator(): Boolean {
        val model = vm.requestModel
        // The intent is built from the view model's current request model; the method always
        // reports true.
        val builder = ExternalNavigatorLinkBuilder(model)
        val mapIntent = builder.buildIntend()
        startActivity(mapIntent)
        return true
    }

    /**
     * Top padding is the app bar height, and bottom padding follows the sheet. With a view 1800 px
     * high, a 160 px app bar and a 200 px peek height, top is 160 and bottom is 200 when
     * collapsed, 900 when half expanded and 0 when hidden. Other states keep the peek height.
     */
    private fun calcMapPadding(): Padding {
        val binding = requireBinding()

        val padding: Padding = Padding()


        val state: Int = sheetBehavior.state
        val app_bar: Int = binding.appBar.appBarLayout.height

        val left: Int = 0

        val top: Int = 0
        padding.left = left
        padding.top = app_bar + top

        padding.right = 0
        padding.bottom = sheetBehavior.peekHeight + top


        when (state) {
            BottomSheetBehavior.STATE_HIDDEN -> {
                padding.bottom = 0
            }

            BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                padding.bottom = requireView().height / 2 - top
            }

            BottomSheetBehavior.STATE_SETTLING -> {}
            BottomSheetBehavior.STATE_EXPANDED -> {}
            BottomSheetBehavior.STATE_COLLAPSED -> {}
            BottomSheetBehavior.STATE_DRAGGING -> {}
        }

        return padding
    }

    private fun updateMapPadding() {
        val padding = calcMapPadding()
        mapController?.setPadding(padding)
    }

    private fun updateMapPaddingAndZoomToRoute() {
        updateMapPadding()
        // Without follow mode the camera frames the current route; with it, it zooms to the last
        // known fix, and if none is stored yet the camera is left as it is.
        if (vm.isFollowEnabled() == false) {
            mapController?.zoomToCurrentRoute()
        } else {
            vm.getLastMyLocation()?.let {
                mapController?.zoomToMyLocation(it)
            }
        }
    }

    //endregion
    //region on update View

    private fun onChangeMapSettings(settings: MapSettingsEntity) {
        mapController?.setMapSettings(settings)
    }

    fun onChangeFollowMyPosition(isFollow: Boolean) {
        val binding = requireBinding()

        if (isFollow) {
            mapController?.setFollowMode(true)
            locationProvider.listenLiveLocation()
            val drawableStop: Drawable? = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_navigation_stop
            )
            binding.fabMyLocation.setImageDrawable(drawableStop)
            // With follow on and a route present, the sheet is collapsed so most of the map stays
            // visible.
            if (vm.hasRoute()) {
                sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        } else {
            mapController?.setFollowMode(false)
            locationProvider.stopLiveUpdateLocation()
            val startNavigating =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_navigation_start)
            binding.fabMyLocation.setImageDrawable(startNavigating)
            // Leaving follow mode frames the route again with padding for the current sheet state.
            updateMapPaddingAndZoomToRoute()
        }
    }

    //endregion
    //region location permission is granted or declined

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Other request codes go straight to super. The actual permission state is read again
        // instead of reading grantResults.
        if (requestCode == REQUEST_LOCATION_GRANT_CODE) {
            val isPermissionLocationGranted =
                PermissionUtils.isPermissionLocationGranted(requireContext())
            if (isPermissionLocationGranted) {
                onRequestLocationGranted()
            } else{
                onRequestLocationDeclined()
            }
        }
        return super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onSelectRouteOnMap(route: GoogleApiDirectionsResponse.Route) {
        vm.selectRoute(route)
    }

    fun onRequestLocationDeclined() {
        // A declined permission removes the location layer and the FAB and forces follow mode off.
        mapController?.setMyLocationEnabled(false)
        requireBinding().fabMyLocation.visibility = View.GONE
        vm.setFollowMyPosition(false)

    }

    fun onRequestLocationGranted() {
        mapController?.setMyLocationEnabled(true)
        requireBinding().fabMyLocation.visibility = View.VISIBLE
        // Live updates restart only if the view model already had follow mode on; setting it again
        // re-runs onChangeFollowMyPosition through the observer.
        if (vm.isFollowEnabled()) {
            locationProvider.listenLiveLocation()
            vm.setFollowMyPosition(true)
        }
    }

    //endregion
    //region on Destroy

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases view-bound objects; after binding is set to null, requireBinding throws until
        // the next onCreateView.
        adapter.release()
        mapController?.clear()
        mapController = null
        googleMap?.clear()
        googleMap = null
        binding = null
    }

    override fun onBackPressed(navController: NavController): Boolean {
        // With follow mode on, back only turns it off and consumes the event; the next back is
        // handled by super.
        if (vm.isFollowEnabled()) {
            vm.setFollowMyPosition(false)
            return true
        }
        return super.onBackPressed(navController)
    }

    //endregion

    class Params(params: List<LatLng>) : Serializable {
        /**
         * Points are kept as Point pairs of plain Doubles so the object can be written through
         * Serializable.
         */
        private val points: List<Point>

        init {
            points = params.map { Point(it.latitude, it.longitude) }
        }

        fun getPoints(): List<LatLng> {
            // Builds a new LatLng list on each call, in the same order as the input.
            return points.map { LatLng(it.latitude, it.longitude) }.toList()
        }

        /**
         * Both fields are Doubles, matching LatLng's latitude and longitude, so the round trip
         * keeps the full values.
         */
        data class Point(var latitude: Double,
                         var longitude: Double) : Serializable
    }
}
