/*
 * Edits an existing landmark or creates a new one, showing a form bound to a view model and a
 * static map preview. The landmark id comes in through the arguments and is handed to the injected
 * view model factory. The color dialog and the map picker are opened by navigation and send their
 * choices back as fragment results, which are written into the view model's form. The view model's
 * marker data redraws the preview through a MapCoordinator, and the save item goes through the
 * view model. Its error and save-complete streams drive the screen. Map and binding references
 * live only between onViewCreated and onDestroyView.
 */
package com.elvilio.mobile.module.landmark.edit

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.elvilio.mobile.module.core.etc.BaseFragment
import com.elvilio.mobile.module.landmark.R
import com.elvilio.mobile.module.landmark.databinding.LandmarkEditFragmentBinding
import com.elvilio.mobile.module.landmark.di.DaggerLandmarksComponent
import com.elvilio.mobile.module.landmark.di.LandmarksComponentDependencies
import com.elvilio.mobile.module.landmark.edit.map.SelectOnMapLandmarkFragment
import com.elvilio.mobile.module.landmark.edit.marker.MarkerColorDialogFragment
import com.elvilio.mobile.module.landmark.edit.model.MarkerModel
import com.elvilio.mobile.module.map.CustomSupportMapFragment
import com.dravilin.signin.findComponentDependenciesProvider
import javax.inject.Inject

/**
 * Argument key. The id is stored as a string and parsed back to an Int when the view model is
 * built.
 */
private const val PARAM_ID = "ID"

class LandmarkEditFragment : BaseFragment(), OnMapReadyCallback {
    companion object {
        /**
         * Carries no id, so PARAM_ID is absent and the factory receives a null landmarkId.
         */
        fun createDeepLinkNewLandmark(): NavDeepLinkRequest {
            val uri = Uri.parse("app://elvilio.com/landmark/create")
            return NavDeepLinkRequest.Builder.fromUri(uri).build()
        }

        fun createDeepLink(landmarkId: Int): NavDeepLinkRequest {
            val uri = Uri.parse("app://elvilio.com/landmark/edit/$landmarkId")
            return NavDeepLinkRequest.Builder.fromUri(uri).build()
        }

        /**
         * For example, id 42 is stored as "42", which the viewModels block turns back into 42.
         */
        fun createArgs(
            id: Int
        ): Bundle {
            return bundleOf(
                PARAM_ID to id.toString()
            )
        }
    }

    @Inject
    lateinit var viewModelFactory: LandmarkEditViewModel.Factory

    private var binding: LandmarkEditFragmentBinding? = null
    private fun requireBinding() = checkNotNull(binding)

    /**
     * Runs lazily on first access and sets landmarkId on the shared factory before it is returned.
     * A missing argument gives null, and a non-numeric string throws NumberFormatException.
     */
    private val viewModel: LandmarkEditViewModel by viewModels {
        val id = requireArguments().getString(PARAM_ID)?.toInt()
        viewModelFactory.landmarkId = id
        viewModelFactory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate, so the lateinit factory is set before the
        // lifecycle continues. Touching viewModel before this point would throw
        // UninitializedPropertyAccessException.
        DaggerLandmarksComponent.builder()
            .landmarksComponentDependencies(
                findComponentDependenciesProvider().get(LandmarksComponentDependencies::class.java)
                    as LandmarksComponentDependencies
            )
            .build().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is held until onDestroyView; requireBinding throws IllegalStateException
        // outside that window.
        return LandmarkEditFragmentBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding().run {
            lifecycleOwner = viewLifecycleOwner
            vm = viewModel
            // Lite mode, together with the gestures disabled in onMapReady, keeps the preview
            // static.
            val options = GoogleMapOptions().liteMode(true)
            val mapFragment = CustomSupportMapFragment.newInstance(options)
            this@LandmarkEditFragment.mapFragment = mapFragment
            // Replacing, rather than adding, leaves a single map fragment in the R.id.map
            // container.
            childFragmentManager.beginTransaction()
                .replace(R.id.map, mapFragment, "map")
                .disallowAddToBackStack().commit()
            mapFragment.getMapAsync(this@LandmarkEditFragment)
            setupToolbar()
            viewModel.error.observe(viewLifecycleOwner, ::showError)
            viewModel.saveComplete.observe(viewLifecycleOwner) {
                goBack()
            }
            content.color.setOnClickListener {
                showSelectColorDialog()
            }
            // These keys must match the request keys the dialogs use when they set their results.
            setFragmentResultListener("MarkerColorDialogFragment", ::onSelectColorResult)
            setFragmentResultListener("SelectOnMapLandmarkFragment", ::onSelectOnMapResult)
        }

    }

    private fun onSelectColorResult(requestKey: String, result: Bundle) {
        // A result without a color leaves the form unchanged.
        val color = result.getString("color") ?: return
        viewModel.form.color.value.value = color
    }

    private fun onSelectOnMapResult(requestKey: String, result: Bundle) {
        // getDouble returns 0.0 for a missing key, so a result without coordinates sets the form
        // to 0,0.
        val lat = result.getDouble("lat")
        val lng = result.getDouble("lng")
        val radius = result.getDouble("radius")
        val address = result.getString("address")
        viewModel.form.lat.setFormValue(lat)
        viewModel.form.lng.setFormValue(lng)
        viewModel.form.address.setFormValue(address)
        // The radius is a plain property, not a form field, so it is assigned directly.
        viewModel.form.radiusInMeters = radius
    }

    private fun showSelectColorDialog() {
        // If navController is null, nothing is opened.
        navController?.navigate(
            R.id.action_landmarkEditFragment_to_markerColorDialogFragment,
            MarkerColorDialogFragment.createArgs(viewModel.form.color.getFormValue())
        )
    }

    private fun setupToolbar() {
        val activity = activity as AppCompatActivity?
        val toolbar = requireBinding().toolbar
        activity?.setSupportActionBar(toolbar)
        // Without this call, onCreateOptionsMenu is not invoked and the save item never appears.
        setHasOptionsMenu(true)
        toolbar.setNavigationOnClickListener {
            goBack()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.landmark_save, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.save) {
            onSave()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun onSave() {
        // The outcome arrives asynchronously, through the saveComplete and error observers set up
        // in onViewCreated.
        viewModel.save()
    }

    override fun onDestroyView() {
        // All map references are dropped here, so callbacks that arrive after the view is gone
        // find nulls.
        binding = null
        mapCoordinator?.clear()
        mapCoordinator = null
        mapFragment = null
        map = null
        super.onDestroyView()
    }

    private var mapFragment: CustomSupportMapFragment? = null

    private var map: GoogleMap? = null
    private var mapCoordinator: MapCoordinator? = null

    override fun onMapReady(ggoogleMap: GoogleMap) {
        map = ggoogleMap
        // Starts the preview on a whole-world view at LatLng(0, 0) with zoom 1.
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(LatLng(0.0, 0.0), 1f)
        ggoogleMap.moveCamera(cameraUpdate)
        ggoogleMap.uiSettings.setAllGesturesEnabled(false)
        // The preview map is static; a tap opens the full map picker
        ggoogleMap.setOnMapClickListener {
            showSelectMapDialog()
        }
        // The coordinator is created before the marker observer is registered, so the first
        // emission can be drawn.
        mapCoordinator = MapCoordinator(ggoogleMap, context)
        viewModel.liveMarker.observe(viewLifecycleOwner) {
            updateMarker(it)
        }
    }

    private fun updateMarker(marker: MarkerModel) {
        // After onDestroyView the coordinator is null, and marker updates are ignored.
        val mapCoordinator = mapCoordinator ?: return
        mapCoordinator.setMarker(
            marker.lat, marker.lng, marker.labelText, marker.color, marker.radius
        )
    }

    private fun showSelectMapDialog() {
        // The picker receives the current form state, including landmarkId (null for a new
        // landmark) and an empty name when none is set.
        val lat = viewModel.form.lat.getFormValue()
        val lng =  viewModel.form.lng.getFormValue()
        navController?.navigate(
            R.id.selectOnMapFragment,
            SelectOnMapLandmarkFragment.createArgs(
                viewModel.landmarkId,
                lat,
                lng,
                viewModel.form.name.getFormValue().orEmpty(),
                viewModel.form.radiusInMeters,
                viewModel.form.address.getFormValue()
            )
        )
    }

    private fun showAsk() {
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.unsaved_changes))
            .setMessage(getString(R.string.are_you_sure_you_want_to_discard))
            .setNegativeButton(R.string.cancel_button_text, null)
            .setPositiveButton(R.string.btn_discard) { _, _ ->
                viewModel.setDirty(false)
                goBack()
            }.show()
    }

    override fun onBackPressed(navController: NavController): Boolean {
        hideKeyBoard()
        // Returning true consumes the back press while the dialog is shown.
        if (viewModel.isDirty()) {
            showAsk()
            return true
        }
        return super.onBackPressed(navController)
    }
}
