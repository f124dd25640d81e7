/*
 * Hosts a map screen where the user picks a location for one indexed entry of a directions route
 * and returns it to the caller as a fragment result. Arguments seed the view model factory with
 * that index and an optional starting location and title. A child MapSelectFragment reports taps,
 * my-location, equipment, landmark, geofence and search picks through three listener interfaces,
 * each forwarded to the view model. The view model's selected item drives the bottom panel and,
 * once the map is ready, a marker on MapLayer. Listeners, layers and the binding are released in
 * onDestroyView.
 */
package com.elvilio.mobile.module.directions.selectOnMap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.elvilio.mobile.module.core.etc.BaseFragment
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.data.entity.GeofenceEntity
import com.elvilio.mobile.module.data.entity.LandmarkEntity
import com.elvilio.mobile.module.directions.R
import com.elvilio.mobile.module.directions.databinding.DirectionsSelectOnMapFragmentBinding
import com.elvilio.mobile.module.directions.di.DaggerDirectionsComponent
import com.elvilio.mobile.module.directions.di.DirectionsComponentDependencies
import com.elvilio.mobile.module.mapselection.selectOnMap.fragment.MapSelectFragment
import com.elvilio.mobile.module.mapselection.selectOnMap.fragment.MapSelectFragmentFocusListener
import com.elvilio.mobile.module.mapselection.selectOnMap.map.MapCoordinatorSelectListener
import com.elvilio.mobile.module.mapselection.selectOnMap.search.model.PointItem
import com.elvilio.mobile.module.mapselection.selectOnMap.search.model.SearchViewModelItem
import com.dravilin.signin.findComponentDependenciesProvider
import javax.inject.Inject

class SelectOnMapFragment: BaseFragment(), OnMapReadyCallback,
    MapCoordinatorSelectListener, MapSelectFragmentFocusListener {
    // args
    val viewModel by viewModels<SelectOnMapViewModel>{
        // The viewModels lambda runs only on first access to viewModel, which comes after onCreate
        // has injected viewModelFactory. apply sets the values on the injected factory object
        // itself before it builds the view model.
        viewModelFactory.apply {
            index = arguments?.getInt(ARG_INDEX) ?: 0
            // createArgs(point) omits lat and lng, so both become null. createArgs(2, 0.0, 0.0,
            // "x") gives 0.0 for both instead.
            lat = argDoubleOrNull(ARG_LAT)
            lng = argDoubleOrNull(ARG_LNG)
            title = arguments?.getString(ARG_TITLE)
        }
    }

    @Inject
    lateinit var viewModelFactory: SelectOnMapViewModel.Factory

    var binding : DirectionsSelectOnMapFragmentBinding? = null

    fun requireBinding(): DirectionsSelectOnMapFragmentBinding = checkNotNull(binding)

    /**
     * A MapSelectFragment instance is created with this fragment and is placed into mapFrame again
     * in every onViewCreated.
     */
    var mapFragment: MapSelectFragment = MapSelectFragment()
    var mapLayer: MapLayer? = null
    var bottomPanel : BottomPanel? = null

    /**
     * Bundle.getDouble returns 0.0 for a missing key, so containsKey is what tells an absent
     * coordinate apart from a real 0.0.
     */
    private fun argDoubleOrNull(key: String): Double? =
        if (arguments?.containsKey(key) == true) arguments?.getDouble(key) else null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModelFactory is set before any later step
        // reads viewModel.
        DaggerDirectionsComponent.builder()
            .directionsComponentDependencies(
                findComponentDependenciesProvider()
                    .get(DirectionsComponentDependencies::class.java) as DirectionsComponentDependencies
            )
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return DirectionsSelectOnMapFragmentBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mapFragment.setMapListener(this)
        mapFragment.setMapSelectListener(this)
        mapFragment.setMapSelectFragmentFocusListener(this)

        requireBinding().run {
            childFragmentManager.commit {
                // Nothing is added to the back stack. Back presses are instead passed to
                // mapFragment through onBackPressed.
                replace(R.id.mapFrame, mapFragment, TAG_MAP)
                disallowAddToBackStack()
                // runOnCommit fires after the transaction executes, so the child map fragment is
                // attached when its FAB is requested.
                runOnCommit { onMapFragmentAttached() }
            }

            this@SelectOnMapFragment.bottomPanel = BottomPanel(
                viewModel.directionIndex,
                bottomPanel,
                viewLifecycleOwner
            )

            // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed
            // and is added again with each new view.
            viewModel.liveSelectedItem.observe(viewLifecycleOwner) {
                updateBottomPanel(it)
            }

            bottomPanel.buttonOk.setOnClickListener { onOk() }
        }
    }

    private fun onMapFragmentAttached() {
        val myLocationFabButton = mapFragment.getMyLocationFabButton() ?: return
        view?.post {
            // post defers the work until after layout, so the panel has a measured height. A 240px
            // panel lifts the FAB by 240px. If the binding is already gone, the offset is 0.
            myLocationFabButton.translationY = -(binding?.bottomPanel?.root?.height ?: 0).toFloat()
        }
    }

    override fun onMapReady(map: GoogleMap) {
        mapLayer = MapLayer(
            viewModel.directionIndex,
            context,
            map
        )
        // This second observer on the same LiveData keeps the marker in step with the panel. It is
        // added only after the map exists, so mapLayer is set whenever updateMapMarker runs.
        viewModel.liveSelectedItem.observe(viewLifecycleOwner) { item ->
            updateMapMarker(item)
        }
        // An initial selection, such as one built from the lat/lng arguments, is centred on
        // immediately.
        viewModel.liveSelectedItem.value?.location?.let { mapFragment.zoomTo(it) }
    }

    private fun updateMapMarker(item: PointItem?) {
        item?.location?.let { mapLayer?.updateMarker(it) }
    }

    private fun updateBottomPanel(item: PointItem?) {
        bottomPanel?.update(item)
    }

    override fun selectPoint(point: LatLng) {
        viewModel.selectPoint(point)
    }

    override fun selectMyLocation(point: LatLng) {
        viewModel.selectMyLocation(point)
    }

    // MapCoordinatorSelectListener
    override fun selectEquipment(equipment: EquipmentEntity, position: LatLng) {
        viewModel.selectEquipment(equipment, position)
    }

    override fun selectLandmark(landmark: LandmarkEntity, position: LatLng) {
        viewModel.selectLandmark(landmark, position)
    }

    override fun selectGeofence(geofence: GeofenceEntity, bounds: LatLngBounds) {
        // Geofences are reduced to the centre point of their bounds.
        viewModel.selectGeofence(geofence, bounds.center)
    }

    //MapSelectFragmentFocusListener
    override fun onSearchFocusChange(fragment: MapSelectFragment, isFocused: Boolean) {
        // The panel is hidden while the search field has focus and shown again once focus leaves
        // it.
        binding?.bottomPanel?.root?.visibility = if(isFocused) View.GONE else View.VISIBLE
    }

    override fun selectSearchItem(item: SearchViewModelItem) {
        viewModel.selectItemFromSearch(item)
    }

    override fun onBackPressed(navController: NavController): Boolean =
        mapFragment.onBackPressed(navController)

    private fun onOk() {
        // Without a selection, OK does nothing and the screen stays open.
        val item = viewModel.liveSelectedItem.value ?: return
        // The result reuses the argument keys plus subtitle. A caller that opened the screen with
        // createArgs can read index, lat, lng and title back with the same names.
        setFragmentResult("SelectOnMapFragment",
            Bundle().apply {
                putInt(ARG_INDEX, viewModel.directionIndex)
                putDouble(ARG_LAT, item.location.latitude)
                putDouble(ARG_LNG, item.location.longitude)
            putString(ARG_TITLE, item.name)
                putString(ARG_SUBTITLE, item.subTitle)
        })

        goBack()
    }

    override fun onDestroyView() {
        // mapFragment is a field that outlives the view, so its listeners are cleared here to drop
        // references to this fragment.
        mapFragment.run {
            setMapListener(null)
            setMapSelectListener(null)
            setMapSelectFragmentFocusListener(null)
        }
        mapLayer?.clear()
        mapLayer = null
        bottomPanel?.clear()
        bottomPanel = null

        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_INDEX = "index"

        private const val ARG_LAT = "lat"

        private const val ARG_LNG = "lng"

        private const val ARG_TITLE = "title"

        private const val ARG_SUBTITLE = "subtitle"

        private const val TAG_MAP = "map"

        /**
         * Opens the picker with only the route index. The view model then receives null lat, lng
         * and title.
         */
        fun createArgs(point: Int) = bundleOf(
            ARG_INDEX to point,
        )

        fun createArgs(point: Int, lat: Double, lng: Double, name: String) = bundleOf(
            ARG_INDEX to point,
            ARG_LAT to lat,
            ARG_LNG to lng,
            ARG_TITLE to name,
        )
    }
}
