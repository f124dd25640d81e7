/*
 * Wraps the fused location client to send a live stream of updates or one current fix to a
 * callback. Disabled location, missing fine-location permission and no fix are reported as
 * LocationError values. Both request paths check, in that order, that location is on and that
 * permission is granted. The host calls onPause, onResume and onDestroy to pause and restart a
 * running stream and to cancel a pending single request. The callback is held weakly, so results
 * are dropped once the listener is collected.
 */
package com.elvilio.mobile.module.data.repository

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Looper
import android.provider.Settings

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.CancellationTokenSource

import java.lang.ref.WeakReference

class MyLocationProvider(ctx: Context, callback: LocationProviderCallback) :
    DefaultLifecycleObserver {

    interface LocationProviderCallback {
        fun onLocationChanged(location: Location)
        fun onLocationRequestError(error: LocationError)
    }

    enum class LocationError {
        NOT_FOUND,
        NO_PERMISSIONS,
        LOCATION_DISABLED
    }

    private val context: Context = ctx.applicationContext
    private val weakCallback: WeakReference<LocationProviderCallback> = WeakReference(callback)
    /**
     * Non-null only while a live stream is registered; onPause reads it to decide whether to
     * restart the stream on resume.
     */
    var liveLocationRequestCallback: LocationCallback? = null
    private var isLiveLocationPaused: Boolean = false
    private val client: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
    /**
     * Replaced on each single request, so cancel affects only the most recent one.
     */
    private var singleLocationRequest: CancellationTokenSource = CancellationTokenSource()

    fun onPause() {
        // Must be read before stopLiveUpdateLocation clears the callback, or the flag would always
        // be false.
        isLiveLocationPaused = liveLocationRequestCallback != null
        stopLiveUpdateLocation()
    }

    fun onResume() {
        if (isLiveLocationPaused) {
            listenLiveLocation()
        }
        // Cleared so that only the first resume after a pause restarts the stream.
        isLiveLocationPaused = false
    }

    fun onDestroy() {
        stopSingleLocationRequest()
    }

    fun locationManagerEnabled(): Boolean {
        // Android P and later ask LocationManager directly. Older versions read the secure
        // LOCATION_MODE setting and treat a missing value as off.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            lm.isLocationEnabled
        } else {
            val mode = Settings.Secure.getInt(
                context.contentResolver,
                Settings.Secure.LOCATION_MODE,
                Settings.Secure.LOCATION_MODE_OFF
            )
            mode != Settings.Secure.LOCATION_MODE_OFF
        }
    }

    fun isPermissionsGranted(): Boolean {
        val isPermissionsGranted = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        return isPermissionsGranted
    }

    /**
     * The result arrives in the fragment's permission result handler under
     * LOCATION_GRANT_REQUEST_CODE; this class does not watch for it.
     */
    fun requestLocationPermission(fragment: Fragment) {
        fragment.requestPermissions(
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            LOCATION_GRANT_REQUEST_CODE
        )
    }

    fun stopLiveUpdateLocation() {
        liveLocationRequestCallback?.also {
            client.removeLocationUpdates(it)
        }
        liveLocationRequestCallback = null
    }

    fun stopSingleLocationRequest() {
        singleLocationRequest.cancel()
    }

    /**
     * Should be triggered only when isLocationAvailable true;
     */
    @SuppressLint("MissingPermission")
    fun listenLiveLocation() {
        // Removes any earlier stream first, so repeated calls never leave two callbacks
        // registered.
        stopLiveUpdateLocation()

        val error = getLocationAvailabilityErrors()
        if (error != null) {
            onLocationRequestError(error)
            return
        }

        // Asks for an update about every 3 seconds, never more often than every 1 second, at
        // balanced power accuracy.
        val locationRequest = LocationRequest.create().apply {
            fastestInterval = 1000L
            interval = 3000L
            priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
        }

        val callback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                val location = locationResult.lastLocation ?: return
                onLocationChanged(location)
            }

            override fun onLocationAvailability(locationAvailability: LocationAvailability) {
                // Loss of availability is reported as NOT_FOUND, but the stream stays registered,
                // so later fixes still arrive.
                if (!locationAvailability.isLocationAvailable) {
                    onLocationRequestError(LocationError.NOT_FOUND)
                }
            }
        }

        // Results are delivered on the main looper. The callback is stored so that
        // stopLiveUpdateLocation can unregister it.
        client.requestLocationUpdates(locationRequest, callback, Looper.getMainLooper())
        liveLocationRequestCallback = callback
    }

    @SuppressLint("MissingPermission")
    fun requestSingleLocation() {
        val error = getLocationAvailabilityErrors()
        if (error != null) {
            onLocationRequestError(error)
            return
        }

        // Cancels the previous single request before making a new token. A cancelled task ends
        // through its canceled listener, which reports NOT_FOUND.
        stopSingleLocationRequest()
        this.singleLocationRequest = CancellationTokenSource()

        // This request is triggered only when isLocationAvailable true;
        val task = client.getCurrentLocation(
            LocationRequest.PRIORITY_HIGH_ACCURACY,
            singleLocationRequest.token
        )

        // A successful task can still carry a null location when no fix was found; this is
        // reported as NOT_FOUND, the same as failure and cancellation.
        task.addOnSuccessListener { location ->
            if (location == null) {
                onLocationRequestError(LocationError.NOT_FOUND)
            } else {
                onLocationChanged(location)
            }
        }
        task.addOnFailureListener {
            onLocationRequestError(LocationError.NOT_FOUND)
        }
        task.addOnCanceledListener {
            onLocationRequestError(LocationError.NOT_FOUND)
        }
    }

    /**
     * Disabled location comes first: with location off and no permission, the result is
     * LOCATION_DISABLED.
     */
    private fun getLocationAvailabilityErrors(): LocationError? {
        if (!locationManagerEnabled()) {
            return LocationError.LOCATION_DISABLED
        } else if (!isPermissionsGranted()) {
            return LocationError.NO_PERMISSIONS
        } else {
            return null
        }
    }

    private fun onLocationChanged(location: Location) {
        weakCallback.get()?.onLocationChanged(location)
    }

    private fun onLocationRequestError(error: LocationError) {
        weakCallback.get()?.onLocationRequestError(error)
    }

    companion object {
        const val LOCATION_GRANT_REQUEST_CODE: Int = 100
    }
}
