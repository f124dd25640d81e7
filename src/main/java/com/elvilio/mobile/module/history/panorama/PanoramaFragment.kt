/*
 * Shows a Street View panorama for the coordinates passed in the fragment arguments, and shows a
 * not-found view instead when no panorama exists there. onViewCreated reads the coordinates and
 * creates the panorama view. It then asks for the panorama asynchronously, and
 * onStreetViewPanoramaReady moves it to the coordinates and registers this fragment as the change
 * listener. Each change then toggles which of the two views is visible. The lifecycle overrides
 * forward every fragment callback to the embedded StreetViewPanoramaView, which the view needs in
 * order to run.
 */
package com.elvilio.mobile.module.history.panorama

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback
import com.google.android.gms.maps.StreetViewPanorama
import com.google.android.gms.maps.StreetViewPanoramaView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.StreetViewPanoramaLocation
import com.google.android.gms.maps.model.StreetViewSource
import com.elvilio.mobile.module.core.etc.BaseFragment
import com.elvilio.mobile.module.history.R
import com.elvilio.mobile.module.history.di.DaggerEquipmentHistoryComponent
import com.elvilio.mobile.module.history.di.EquipmentHistoryComponentDependencies
import com.dravilin.signin.findComponentDependenciesProvider

class PanoramaFragment : BaseFragment(),
    OnStreetViewPanoramaReadyCallback,
    StreetViewPanorama.OnStreetViewPanoramaChangeListener {

    companion object {

        const val PARAM_LAT = "lat"
        const val PARAM_LNG = "lng"

        /**
         * Builds the arguments bundle read in onViewCreated, so the keys used here must stay the
         * same as PARAM_LAT and PARAM_LNG.
         */
        fun createArgs(lat: Double, lng: Double): Bundle {
            return bundleOf(
                PARAM_LAT to lat,
                PARAM_LNG to lng
            )
        }

    }

    /**
     * Holds 0.0 until onViewCreated fills it, which happens before getStreetViewPanoramaAsync, so
     * the ready callback always sees the real coordinates.
     */
    var lat: Double = 0.0
    var lng: Double = 0.0

    lateinit var panoramaView: StreetViewPanoramaView
    lateinit var toolbar: Toolbar
    lateinit var notFoundView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        // Builds the component and injects this fragment before super.onCreate runs.
        DaggerEquipmentHistoryComponent.builder()
            .equipmentHistoryComponentDependencies(
                findComponentDependenciesProvider()
                    .get(EquipmentHistoryComponentDependencies::class.java) as EquipmentHistoryComponentDependencies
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
        return inflater.inflate(R.layout.fragment_panorama, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        notFoundView = view.findViewById(R.id.not_found)

        // requireArguments throws if no bundle was set, and a missing key gives 0.0, so lat and
        // lng of 0.0 are asked for instead of failing.
        lat = requireArguments().getDouble(PARAM_LAT)
        lng = requireArguments().getDouble(PARAM_LNG)

        panoramaView = view.findViewById(R.id.steet_view_panorama)

        // The saved state is passed on to the view so it can restore itself before the panorama is
        // requested.
        panoramaView.onCreate(savedInstanceState)
        // The panorama arrives later through onStreetViewPanoramaReady, so nothing here can use it
        // yet.
        panoramaView.getStreetViewPanoramaAsync(this)

        view.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            goBack()
        }

    }

    override fun onStreetViewPanoramaReady(streetViewPanorama: StreetViewPanorama) {
        // StreetViewSource.OUTDOOR limits the search to outdoor imagery; if none is found near the
        // point, the change listener gets a null location.
        streetViewPanorama.setPosition(LatLng(lat, lng), StreetViewSource.OUTDOOR)
        // Registered after setPosition; the visibility toggle only happens once a change is
        // reported.
        streetViewPanorama.setOnStreetViewPanoramaChangeListener(this)
    }

    override fun onStart() {
        super.onStart()
        // Forwarded after super here, but before super in onResume, onPause and onStop.
        panoramaView.onStart()
    }

    override fun onResume() {
        panoramaView.onResume()
        super.onResume()
    }

    override fun onPause() {
        panoramaView.onPause()
        super.onPause()
    }

    override fun onStop() {
        panoramaView.onStop()
        super.onStop()
    }

    override fun onLowMemory() {
        panoramaView.onLowMemory()
        super.onLowMemory()
    }

    override fun onDestroyView() {
        // The view is destroyed with the fragment's view rather than in onDestroy, because a new
        // one is made in each onViewCreated.
        panoramaView.onDestroy()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Writes the view's state into outState, which comes back as savedInstanceState in
        // onViewCreated.
        panoramaView.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    /**
     * Street View reports a missing panorama with a null location: only then the panorama is
     * hidden and the not-found view shown.
     */
    override fun onStreetViewPanoramaChange(streetViewPanoramaLocation: StreetViewPanoramaLocation?) {
        val found = streetViewPanoramaLocation != null
        notFoundView.visibility = if (found) View.GONE else View.VISIBLE
        panoramaView.visibility = if (found) View.VISIBLE else View.GONE
    }

}
