/*
 * Tracks whether the device has usable internet and publishes each change as a Boolean on
 * connectionState. Listening starts in init, so building the object is enough. On API 23 and above
 * the network callbacks re-check capabilities, while older systems only map available and lost to
 * true and false. Every path goes through setState, which drops repeats so subscribers see only
 * changes.
 */
package com.elvilio.mobile.locate.services

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import android.net.NetworkRequest
import android.os.Build

import com.elvilio.mobile.module.core.etc.ConnectivityService

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import timber.log.Timber

class ConnectivityServiceImp(val context: Context) : ConnectivityService {

    /**
     * A BehaviorSubject replays its latest value to new subscribers. It stays empty until the
     * first callback reports.
     */
    override val connectionState = BehaviorSubject.create<Boolean>()
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private fun checkInternet(network: Network): Boolean {
        val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
        // getNetworkCapabilities can return null, for example for a network that is gone, and then
        // the result is false.
        return networkCapabilities != null && checkInternet(network, networkCapabilities)
    }

    /**
     * From API 23 the network must also be validated. A network that has INTERNET but lacks
     * VALIDATED counts as offline.
     */
    private fun checkInternet(network: Network, networkCapabilities: NetworkCapabilities): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            networkCapabilities.hasCapability(NET_CAPABILITY_VALIDATED) &&
                    networkCapabilities.hasCapability(NET_CAPABILITY_INTERNET)
        } else {
            networkCapabilities.hasCapability(NET_CAPABILITY_INTERNET)
        }
    }

    private fun setState(state: Boolean) {
        // The first call always emits because there is no value yet. After that, true followed by
        // true emits nothing.
        if (connectionState.value == null || connectionState.value != state) {
            Timber.d("Internet: $state")
            connectionState.onNext(state)
        }
    }

    private fun startListen() {

        val networkRequest: NetworkRequest = NetworkRequest.Builder()
            .addCapability(NET_CAPABILITY_INTERNET)
            .addTransportType(TRANSPORT_WIFI)
            .addTransportType(TRANSPORT_CELLULAR)
            .build()

        val networkCallback = object : ConnectivityManager.NetworkCallback() {

            // network is available for use
            override fun onAvailable(network: Network) {
                setState(checkInternet(network))
            }

            // Lost network connection
            override fun onLost(network: Network) {
                // Re-checks rather than hardcoding false, so the lost network's capabilities
                // decide the state.
                setState(checkInternet(network))
            }

            override fun onCapabilitiesChanged(
                network: Network,
                networkCapabilities: NetworkCapabilities
            ) {
                setState(checkInternet(network, networkCapabilities))
            }
        }

        // From API 24 the callback follows the system default network. Below that, requestNetwork
        // uses the request built above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
        } else {
            connectivityManager.requestNetwork(networkRequest, networkCallback)
        }
    }

    /**
     * Used below API 23: state follows only onAvailable and onLost, with no validation check.
     */
    private fun oldStartListen() {
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NET_CAPABILITY_INTERNET)
            .addTransportType(TRANSPORT_WIFI)
            .addTransportType(TRANSPORT_CELLULAR)
            .build()

        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        connectivityManager.requestNetwork(networkRequest, object : ConnectivityManager.NetworkCallback() {
            // network is available for use
            override fun onAvailable(network: Network) {
                setState(true)
            }

            // Lost network connection
            override fun onLost(network: Network) {
                setState(false)
            }
        })
    }

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) startListen() else oldStartListen()
    }

    companion object {
        const val TAG = "ConnectivityService"
    }
}
