/*
 * Connects a fragment to MyLocationProvider. The provider is built with this object as its
 * callback and observes the fragment's lifecycle. Location fixes go to one optional listener.
 * Errors become snackbar messages or a permission request. The host has to pass permission results
 * into onRequestPermissionsResult, so that a grant retries the single-location request.
 */
package com.elvilio.mobile.module.mapselection.selectOnMap.fragment

import android.content.pm.PackageManager
import android.location.Location

import com.elvilio.mobile.module.core.etc.BaseFragment
import com.elvilio.mobile.module.data.repository.MyLocationProvider
import com.elvilio.mobile.module.mapselection.R

class MapSelectLocationCoordinator(
    private var fragment: BaseFragment
) : MyLocationProvider.LocationProviderCallback {

    private var locationChangeListener: MapSelectLocationCoordinatorChangeListener? = null
    /**
     * The provider is created during construction, so the fragment must already be attached;
     * otherwise requireContext throws.
     */
    var locationProvider: MyLocationProvider =
        MyLocationProvider(fragment.requireContext(), this).also { locationProvider ->
            fragment.lifecycle.addObserver(locationProvider)
        }

    fun setLocationChangeListener(listener: MapSelectLocationCoordinatorChangeListener?) {
        this.locationChangeListener = listener
    }

    fun requestSingleLocation() {
        locationProvider.requestSingleLocation()
    }

    /**
     * The fix is passed on together with this coordinator, and it is dropped silently if no
     * listener is set.
     */
    override fun onLocationChanged(location: Location) {
        locationChangeListener?.onLocationChanged(this, location)
    }

    override fun onLocationRequestError(error: MyLocationProvider.LocationError) {
        // A detached fragment cannot show a snackbar or ask for permissions, so errors arriving
        // after detach are ignored.
        if (fragment.context == null)
            return

        when (error) {

            MyLocationProvider.LocationError.NOT_FOUND -> {
                fragment.showSnackBarNotification(R.string.your_location_is_not_found)
            }

            MyLocationProvider.LocationError.LOCATION_DISABLED -> {
                fragment.showSnackBarNotification(R.string.map_message_location_disabled)
            }

            MyLocationProvider.LocationError.NO_PERMISSIONS -> {
                locationProvider.requestLocationPermission(fragment)
            }

            else -> {}
        }
    }

    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            // Only request code 100 is handled. An empty grantResults array, as for a cancelled
            // dialog, or a denied first result leads to no retry.
            100 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    locationProvider.requestSingleLocation()
                }
            }
        }
    }
}
