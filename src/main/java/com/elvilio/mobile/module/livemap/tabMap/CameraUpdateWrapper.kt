/*
 * Holds back camera updates until the GoogleMap reports that it has loaded. Only the most recent
 * update and its animate flag are kept. onMapLoaded applies that update, and after loading,
 * updateCamera applies updates at once. Failures there go to the error listener.
 */
package com.elvilio.mobile.module.livemap.tabMap

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.GoogleMap

class CameraUpdateWrapper(var errorListener: CameraUpdateWrapperErrorListener?): GoogleMap.OnMapLoadedCallback {

    private var googleMap: GoogleMap? = null
    private var isMapReady = false
    /**
     * Updates are never queued: a newer call replaces the older one.
     */
    private var pendingCameraUpdate: CameraUpdate? = null
    private var isAnimate = false

    fun  setMap(googleMap: GoogleMap?) {
        // Unregisters from the previous map so its loaded event no longer reaches this wrapper.
        this.googleMap?.setOnMapLoadedCallback(null)
        this.googleMap = googleMap
        googleMap?.setOnMapLoadedCallback(this)
    }

    private fun immediatelyUpdateCamera(map: GoogleMap, camera: CameraUpdate, isAnimation: Boolean) {
        if (isAnimation) {
            map.animateCamera(camera)
        } else {
            map.moveCamera(camera)
        }
    }

    override fun onMapLoaded() {
        isMapReady = true
        val map = googleMap ?: return
        pendingCameraUpdate?.let {
            immediatelyUpdateCamera(map, it, isAnimate)
        }
    }

    private fun onError(e: Throwable) {
        errorListener?.onCameraUpdateError(e)
    }

    fun updateCamera(cameraUpdate: CameraUpdate, isAnimate: Boolean) {
        // With no map set, the update is thrown away and not stored.
        val map = googleMap ?: return

        // The update is stored even when it is applied at once, so a later loaded event replays
        // the last one.
        pendingCameraUpdate = cameraUpdate
        this.isAnimate = isAnimate
        if (isMapReady) {
            try {
                immediatelyUpdateCamera(map, cameraUpdate, isAnimate)
            } catch (e: Throwable) {
                onError(e)
            }
        }
    }
}
