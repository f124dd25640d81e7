/*
 * Hosts a map picker where the user chooses a landmark's position and radius, then hands them back
 * to the caller as a fragment result. A child MapSelectFragment provides map readiness, selection
 * and search-focus events; each selection sets the view model's position. The panelModel LiveData
 * then drives both the bottom panel and the map layer. The bottom panel exists from onViewCreated,
 * while the map layer exists only after onMapReady, and both are cleared in onDestroyView. The OK
 * button packs the current model into a bundle under REQUEST_KEY and navigates back.
 */
package com.elvilio.mobile.module.landmark.edit.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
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
import com.elvilio.mobile.module.landmark.R
import com.elvilio.mobile.module.landmark.databinding.SelectOnMapLandmarkFragmentBinding
import com.elvilio.mobile.module.landmark.di.DaggerLandmarksComponent
import com.elvilio.mobile.module.landmark.di.LandmarksComponentDependencies
import com.elvilio.mobile.module.landmark.edit.map.model.LandmarkViewModel
import com.elvilio.mobile.module.mapselection.selectOnMap.fragment.MapSelectFragment
import com.elvilio.mobile.module.mapselection.selectOnMap.fragment.MapSelectFragmentFocusListener
import com.elvilio.mobile.module.mapselection.selectOnMap.map.MapCoordinatorSelectListener
import com.elvilio.mobile.module.mapselection.selectOnMap.search.model.SearchViewModelItem
import com.elvilio.mobile.module.mapselection.selectOnMap.useCase.FilterDoNotShowLandmark
import com.dravilin.signin.findComponentDependenciesProvider
import java.io.Serializable
import javax.inject.Inject

/**
 * Same key as the "options" literal used by createArgs and the viewModel delegate.
 */
const val ARG_OPTION = "options"

class SelectOnMapLandmarkFragment : BaseFragment(),
    OnMapReadyCallback,
    MapCoordinatorSelectListener,
    MapSelectFragmentFocusListener {

    /**
     * Created with the fragment and placed into mapFrame each time the view is created.
     */
    var mapFragment: MapSelectFragment = MapSelectFragment()

    /**
     * Assigned in onCreateView; requireBinding throws while it is null.
     */
    var binding: SelectOnMapLandmarkFragmentBinding? = null
    var bottomPanel: LandmarkEditBottomPanel? = null
    var mapLayer: LandmarkMapLayerRenderer? = null

    @Inject
    lateinit var viewModelFactory: SelectOnMapLandmarkViewModel.Factory

    /**
     * Injection runs before super.onCreate so viewModelFactory is set before any code can reach
     * the viewModel delegate, which reads it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        DaggerLandmarksComponent.builder()
            .landmarksComponentDependencies(
                findComponentDependenciesProvider()
                    .get(LandmarksComponentDependencies::class.java) as LandmarksComponentDependencies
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
        val _binding = SelectOnMapLandmarkFragmentBinding.inflate(inflater, container, false)
        binding = _binding
        return _binding.root
    }

    /**
     * checkNotNull throws IllegalStateException when called before onCreateView.
     */
    fun requireBinding(): SelectOnMapLandmarkFragmentBinding = checkNotNull(binding)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = requireBinding()

        // This fragment receives the child's map, selection and search-focus events.
        mapFragment.setMapListener(this)
        mapFragment.setMapSelectListener(this)
        mapFragment.setMapSelectFragmentFocusListener(this)
        // Hide the landmark being edited from the selectable map items
        viewModel.landmarkId?.also {
            mapFragment.setFilter(FilterDoNotShowLandmark(it))
        }

        // Not added to the back stack, so pressing back does not pop the map child on its own.
        childFragmentManager
            .beginTransaction()
            .replace(R.id.mapFrame, mapFragment)
            .disallowAddToBackStack()
            .commit()

        // togglePanelCallback is wired to shiftFab, so every hide or show also moves the
        // my-location button.
        bottomPanel = LandmarkEditBottomPanel(
            binding,
            togglePanelCallback = this::shiftFab
        )

        // Tied to the view lifecycle; the observer also gets the current value once the view is
        // started, so the panel reflects the initial arguments.
        viewModel.panelModel.observe(viewLifecycleOwner, this::updateBottomPanel)

        binding.bottomPanel.buttonOk.setOnClickListener { onOk() }
    }

    override fun onMapReady(map: GoogleMap) {
        // The context may be null here; the renderer then throws when it first needs an icon.
        mapLayer = LandmarkMapLayerRenderer(
            this::onRadiusChangedByUser,
            context,
            map,
        )
        // A second observer on the same LiveData, added only once the map exists; it immediately
        // receives the current model, so the marker appears without a fresh selection.
        viewModel.panelModel.observe(viewLifecycleOwner, this::updateMapMarker)
    }

    fun onRadiusChangedByUser(value: Double) {
        viewModel.setRadius(value)
    }

    private fun updateMapMarker(item: LandmarkViewModel?) {
        // A model without a position leaves any existing marker where it is.
        val latLng = item?.toLatLng() ?: return
        mapLayer?.updateMarker(latLng, item.radius)
    }

    private fun updateBottomPanel(item: LandmarkViewModel?) {
        bottomPanel?.update(item)
    }

    // Moves the my-location button above the bottom panel while it is shown
    fun shiftFab(isShow: Boolean, height: Float, animated: Boolean) {
        val fab = mapFragment.getMyLocationFabButton() ?: return

        // Example: a shown panel 150 px tall moves the fab to translationY -150, above the panel;
        // hiding returns it to 0.
        val yPos = if (isShow) -height else 0f

        if (animated) {
            fab.animate()
                .translationY(yPos)
                .start()
        } else {
            // The instant case still goes through animate(), with zero duration, so it also
            // supersedes an in-flight translation animation on the fab.
            fab.animate()
                .translationY(yPos)
                .setDuration(0)
                .start()
        }
    }

    /**
     * Every selection callback reduces to setPosition, which also clears the address and starts
     * reverse geocoding.
     */
    override fun selectPoint(point: LatLng) {
        viewModel.setPosition(point)
    }

    override fun selectMyLocation(point: LatLng) {
        viewModel.setPosition(point)
    }

    override fun selectEquipment(equipment: EquipmentEntity, position: LatLng) {
        viewModel.setPosition(position)
    }

    override fun selectLandmark(landmark: LandmarkEntity, position: LatLng) {
        viewModel.setPosition(position)
    }

    override fun selectGeofence(geofence: GeofenceEntity, bounds: LatLngBounds) {
        // A geofence contributes the centre of its bounding box.
        viewModel.setPosition(bounds.center)
    }

    override fun selectSearchItem(item: SearchViewModelItem) {
        viewModel.setPosition(item.location)
    }

    override fun onSearchFocusChange(fragment: MapSelectFragment, isFocused: Boolean) {
        // This uses visibility instead of translation, so the panel's isHidden and the fab offset
        // stay as they were while search has focus.
        binding?.bottomPanel?.root?.visibility =
            if (isFocused) View.GONE else View.VISIBLE
    }

    override fun onBackPressed(navController: NavController): Boolean =
        mapFragment.onBackPressed(navController)

    private fun onOk() {
        // Without a model nothing is sent, and the screen stays open.
        val item = viewModel.panelModel.value ?: return

        // lat, lng and address may be null in the result; radius is the latest value from a drag
        // end or the initial argument.
        val bundle = bundleOf(
            "landmarkId" to viewModel.landmarkId,
            "radius" to item.radius,
            "lat" to item.lat,
            "lng" to item.lng,
            "title" to item.title,
            "address" to item.address
        )

        setFragmentResult(REQUEST_KEY, bundle)

        goBack()
    }

    /**
     * The factory lambda runs only when the view model is first created, so the arguments are
     * copied into the shared factory's fields just before create() reads them.
     */
    val viewModel: SelectOnMapLandmarkViewModel by viewModels {
        // Missing or unexpected arguments become null, giving null fields and a default radius of
        // 100.0.
        val options = arguments?.getSerializable("options") as? Options

        viewModelFactory.also {
            it.landmarkId = options?.landmarkId
            it.radius = options?.radius ?: 100.0
            it.lat = options?.lat
            it.lng = options?.lng
            it.title = options?.title
            it.address = options?.address
        }
    }

    override fun onDestroyView() {
        // The map objects and the panel binding are released before the view goes away.
        mapLayer?.clear()
        bottomPanel?.clear()

        mapLayer = null
        bottomPanel = null

        super.onDestroyView()
    }

    companion object {
        const val REQUEST_KEY = "SelectOnMapLandmarkFragment"

        /**
         * Wraps every argument in an Options object under the "options" key that the viewModel
         * delegate reads.
         */
        fun createArgs(
            landmarkId: Int?,
            lat: Double?,
            lng: Double?,
            title: String,
            radius: Double,
            address: String?
        ): Bundle {
            return bundleOf(
                "options" to Options(
                    landmarkId = landmarkId,
                    lat = lat,
                    lng = lng,
                    title = title,
                    radius = radius,
                    address = address
                )
            )
        }
    }

    /**
     * Being private, Options can only be built inside this class, so createArgs is how callers
     * produce arguments the delegate can read.
     */
    private data class Options(
        val landmarkId: Int?,
        val lat: Double?,
        val lng: Double?,
        val title: String,
        val radius: Double,
        val address: String?
    ) : Serializable
}
