/*
 * Holds the state of the route screen: it requests directions for a list of points, turns the
 * chosen route into list items and publishes everything as LiveData. Construction immediately
 * fetches initialPoints and loads map settings; both subscriptions work on the io scheduler,
 * deliver on the main thread and are kept in disposables. Each response is sorted by status in
 * onRequestComplete, and only a successful one fills routes, destinations and the current route
 * through selectRoute.
 */
package com.elvilio.mobile.module.directions.routes

import android.location.Location
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import com.elvilio.mobile.locate.extensions.requireData
import com.elvilio.mobile.module.core.AppScheduler
import com.elvilio.mobile.module.core.BaseViewModel
import com.elvilio.mobile.module.core.helper.ResourceProvider
import com.elvilio.mobile.module.data.entity.MapSettingsEntity
import com.elvilio.mobile.module.data.google.GoogleApiDirectionsResponse
import com.elvilio.mobile.module.data.repository.MapSettingsRepository
import com.elvilio.mobile.module.directions.R
import com.elvilio.mobile.module.directions.routes.data.DirectionModelRequest
import com.elvilio.mobile.module.directions.routes.data.DirectionsRepository
import com.elvilio.mobile.module.directions.routes.model.RouteHeaderModel
import com.elvilio.mobile.module.directions.routes.model.RouteListItem

class DirectionsRouteViewModel constructor(
    val initialPoints: List<LatLng>,
    private val mapSettingsRepository: MapSettingsRepository,
    private val directionsRepository: DirectionsRepository
) : BaseViewModel() {

    var routes = MutableLiveData<List<GoogleApiDirectionsResponse.Route>>()
    var currentRoute = MutableLiveData<GoogleApiDirectionsResponse.Route>()
    var routeItems = MutableLiveData<List<RouteListItem>>(ArrayList())
    var currentRouteItem = MutableLiveData<RouteListItem>()

    var headerViewModel = MutableLiveData<RouteHeaderModel>()
    var loading = MutableLiveData(true)

    var showBottomSheet = MutableLiveData<Boolean>(false)
    var showExportMenuItem = MutableLiveData(false)
    var mapSetting = MutableLiveData<MapSettingsEntity>()
    var destinations = MutableLiveData<List<LatLng>>(ArrayList())
    var followMyPosition = MutableLiveData<Boolean>(false)


    /**
     * Assigned by fetch, which init calls, so it is set once construction finishes and always
     * describes the latest request, even while that request is pending.
     */
    private lateinit var request: DirectionModelRequest
    private var response: GoogleApiDirectionsResponse? = null
    /**
     * Replaced only when a response arrives, so onRouteFound publishes the points that response
     * was computed for rather than those of a newer pending fetch.
     */
    private var routePoints: List<LatLng> = initialPoints

    private var lastMyLocation: Location? = null

    val requestModel: DirectionModelRequest
        get() = request

    fun setFollowMyPosition(followMyPosition: Boolean) {
        // Skips the write when the value is unchanged so observers are not notified again.
        if (followMyPosition == this.followMyPosition.value) {
            return
        }
        this.followMyPosition.value = followMyPosition
    }


    fun hasRoute(): Boolean {
        return currentRoute.value != null
    }

    fun togleFollow() {
        setFollowMyPosition(!isFollowEnabled())
    }

    fun getLastMyLocation(): Location? {
        return lastMyLocation
    }

    fun setLastMyLocation(lastMyLocation: Location?) {
        this.lastMyLocation = lastMyLocation
    }

    fun isFollowEnabled(): Boolean {
        return followMyPosition.requireData()
    }

    fun setLoading(loading: Boolean) {
        this.loading.setValue(loading)
    }

    /**
     * Loading is cleared first in every case; OK shows the route, zero-result and not-found both
     * show the route-not-found message, and any other status goes to onError.
     */
    private fun onRequestComplete(response: GoogleApiDirectionsResponse) {
        loading.setValue(false)
        if (response.isOK()) {
            onRouteFound(response)
        } else if (response.isZeroResult()) {
            onRouteNotFound(response)
        } else if (response.isNotFound()) {
            onRouteNotFound(response)
        } else {
            onRouteError(response)
        }
    }

    fun selectRouteListItem(position: Int) {
        // position indexes the list built by selectRoute; an index outside it throws.
        val listItem = (routeItems.requireData())[position]
        currentRouteItem.value = listItem

    }

    /**
     * For each leg it adds a start item with the leg index, then one item per step, and finally
     * one end item for the last leg with the leg count. Example: two legs of 3 and 2 steps give
     * 1+3+1+2+1 = 8 items.
     */
    fun selectRoute(r: GoogleApiDirectionsResponse.Route) {
        val listItems = ArrayList<RouteListItem>()
        currentRoute.value = r
        headerViewModel.value = RouteHeaderModel(r)
        for (i in r.legs.indices) {
            val leg = r.legs[i]
            listItems.add(RouteListItem.createStart(leg, i))
            for (step in leg.steps) {
                listItems.add(RouteListItem.createStep(step))
            }
        }

        // Expects at least one leg; with none the index is -1 and the lookup throws.
        val endLeg = r.legs[r.legs.size - 1]
        if (endLeg != null) {
            listItems.add(RouteListItem.createEnd(endLeg, r.legs.size))
        }

        routeItems.value = listItems

    }

    /**
     * Only the first route is selected automatically; the rest stay in routes for a later
     * selectRoute call. An empty routes list throws here.
     */
    fun onRouteFound(response: GoogleApiDirectionsResponse) {
        this.response = response
        showExportMenuItem.value = true
        showBottomSheet.value = true
        routes.value = response.routes
        destinations.value = routePoints
        selectRoute(response.routes[0])
    }

    fun onRouteNotFound(response: GoogleApiDirectionsResponse) {
        val message = ResourceProvider.getString(R.string.route_not_found)
        showMessage(message)
    }

    fun onRouteError(response: GoogleApiDirectionsResponse) {
        onError(Exception("Error " + response.status))
    }

    /**
     * Clears loading before the base handling so a failed request or settings load does not leave
     * loading true.
     */
    override fun onError(e: Throwable) {
        loading.setValue(false)
        super.onError(e)
    }

    /**
     * Hides the bottom sheet and export item and sets loading before subscribing, so the pending
     * state shows until onRequestComplete or onError runs.
     */
    fun fetch(destinations: List<LatLng>) {
        showBottomSheet.value = false
        request = DirectionModelRequest(destinations)
        loading.value = true
        showExportMenuItem.value = false
        val disposable = directionsRepository.direction(request)
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .subscribe(
                { response: GoogleApiDirectionsResponse ->
                    routePoints = destinations
                    this.onRequestComplete(
                        response
                    )
                }
            ) { e: Throwable -> onError(e) }
        disposables.add(disposable)
    }

    init {
        fetch(initialPoints)

        disposables.add(mapSettingsRepository.getSettings()
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .subscribe({
                mapSetting.value = it
            }, { onError(it) })
        )
    }
}
