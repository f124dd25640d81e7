/*
 * Buffers diagnostic lines about the live-map tab in memory and writes them to Crashlytics only
 * when onCrashMapZoom reports a zoom crash. zoomAllEquipment and onMapReady record the requested
 * bounds and the map view size, and log adds free text. onCrashMapZoom writes the whole buffer
 * first, then the fragment's camera state and the throwable.
 */
package com.elvilio.mobile.module.livemap.tabMap

import com.google.android.gms.maps.model.LatLngBounds
import com.elvilio.mobile.module.core.helper.HelperFormat
import com.elvilio.mobile.module.core.logger.CrashlyticsLogger
import java.lang.ref.WeakReference

/**
 * Gather all error details + print all messages to Crashlytics
 */
class TabMapCrashlyticsHelper(tabFragment: TabLiveMap) {
    /**
     * A weak reference lets the fragment be collected while this helper still exists, so every
     * method reads get() and stops early when it returns null.
     */
    private var ref: WeakReference<TabLiveMap>
    private val messages = mutableListOf<String>()

    init {
        ref = WeakReference(tabFragment)
    }

    fun zoomAllEquipment(bounds: LatLngBounds) {
        val ref = ref.get() ?: return
        val mapFragment = ref.mapFragment ?: return
        // -1 stands for a view that does not exist yet, so the buffered line reads "w: -1, h: -1".
        val w = mapFragment.view?.width ?: -1
        val h = mapFragment.view?.height ?: -1
        val boundsStr = "${HelperFormat.format(bounds.northeast)}, ${HelperFormat.format(bounds.southwest)}"

        messages += "zoomAllEquipment: bounds: $boundsStr"
        messages += "zoomAllEquipment: mapFragment: w: $w, h: $h"
    }

    fun onMapReady() {
        val ref = ref.get() ?: return
        val mapFragment = ref.mapFragment ?: return
        val w = mapFragment.view?.width ?: -1
        val h = mapFragment.view?.height ?: -1
        log("onMapReady: mapFragment: w: $w, h: $h")
    }

    fun log(message: String) {
        messages += message
    }

    fun onCrashMapZoom(e: Throwable) {
        for (message in messages) {
            CrashlyticsLogger.log(TAG, message)
        }

        // The buffered lines were written just above, so a collected fragment still leaves its
        // history and the throwable before the early return.
        if (ref.get() == null) {
            CrashlyticsLogger.log(TAG, "Main fragment is destroyed")
            CrashlyticsLogger.log(TAG, e)
            return
        }

        val ref = ref.get() ?: return
        val mapFragment = ref.mapFragment ?: return

        CrashlyticsLogger.log("isFirstUpdateCamera: ", "${ref.isFirstUpdateCamera}")
        CrashlyticsLogger.log("mapWidth: ", "${mapFragment.view?.width}")
        CrashlyticsLogger.log("mapHeight: ", "${mapFragment.view?.height}")
        CrashlyticsLogger.log(TAG, e)
    }

    companion object {
        const val TAG = "TabMapCrashlyticsHelper"
    }
}
