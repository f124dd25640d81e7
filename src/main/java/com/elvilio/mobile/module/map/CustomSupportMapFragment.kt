/*
 * Map fragment that keeps the GoogleMap itself and hands it to one weakly held outside callback,
 * whether that callback registers before or after the map is ready. It registers its own callback
 * at construction and again after each view is destroyed. On each ready map it reapplies the
 * stored settings and camera position, which live in the companion object and are therefore shared
 * by all instances.
 */
package com.elvilio.mobile.module.map

import android.os.Bundle
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.elvilio.mobile.module.data.entity.MapSettingsEntity
import java.lang.ref.WeakReference

class CustomSupportMapFragment : SupportMapFragment() {

    private var googleMap: GoogleMap? = null

    /**
     * Weak, so the fragment does not keep the caller alive; only the latest caller is kept.
     */
    private var mapReadyListenerRef: WeakReference<OnMapReadyCallback> = WeakReference(null)

    init {
        super.getMapAsync { onMapReady(it) }
    }

    override fun getMapAsync(listener: OnMapReadyCallback) {
        mapReadyListenerRef = WeakReference(listener)
        // If the map is already ready, the caller gets it at once; otherwise onMapReady calls it
        // later.
        googleMap?.let { listener.onMapReady(it) }
    }

    private fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        mapSettings?.let { setMapSettings(it) }
        mLastCameraPosition?.let {
            googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition(it.target, it.zoom, it.tilt, it.bearing)))
        }
        mapReadyListenerRef.get()?.onMapReady(googleMap)
    }

    override fun onPause() {
        googleMap?.let { mLastCameraPosition = it.cameraPosition }
        super.onPause()
    }

    override fun onDestroyView() {
        googleMap = null
        super.onDestroyView()
        // Registers the internal callback again for the map of the next view.
        super.getMapAsync { onMapReady(it) }
    }

    fun setMapSettings(settings: MapSettingsEntity) {
        // Before the map is ready, the settings are neither applied nor stored.
        val googleMap = googleMap ?: return
        mapSettings = settings
        HelperMap.setupMapUI(googleMap, settings)
    }

    companion object {

        private var mLastCameraPosition: CameraPosition? = null

        private var mapSettings: MapSettingsEntity? = null

        fun newInstance(mapOptions: GoogleMapOptions? = null): CustomSupportMapFragment {
            return CustomSupportMapFragment().apply {
                mapOptions?.let {
                    val bundle = Bundle()
                    bundle.putParcelable("MapOptions", it)
                    arguments = bundle
                }
            }
        }
    }
}
