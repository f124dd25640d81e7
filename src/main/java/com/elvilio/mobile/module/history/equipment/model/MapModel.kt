/*
 * Turns lists of ApiPoint into map polylines, bounds and event markers, and publishes them through
 * LiveData on the main thread. Assigning points builds a gray path of the whole track on the io
 * scheduler and records allPathBounds. selectPoints, select and clear build a blue path for a
 * subset on the computation scheduler, record selectedPathBounds and also publish that subset's
 * visible event points. Both paths are built by createPathFromAllPoints. select reads from
 * pointsCollection, which receives each new list assigned to points.
 */
package com.elvilio.mobile.module.history.equipment.model

import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.PolylineOptions
import com.elvilio.mobile.module.core.AppScheduler
import com.elvilio.mobile.module.core.logger.CrashlyticsLogger
import com.elvilio.mobile.module.data.api.ApiPoint
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.util.Date

class MapModel(val filterModel: FilterModel) {

    companion object {
        const val TAG = "MapModel"
        val COLOR_GRAY_PATH = Color.parseColor("#A9646464")
        val COLOR_BLUE_PATH = Color.parseColor("#699FF3")
    }

    /**
     * Stays null until the first whole-track path is built, and stays null after that if the list
     * was empty.
     */
    var allPathBounds: LatLngBounds? = null
    var selectedPathBounds: LatLngBounds? = null

    var pointsCollection = PointsCollection()
    var points: List<ApiPoint> = mutableListOf()
        set(value) {
            // Same list instance: the path is already built
            if (field === value) {
                return
            }

            field = value
            pointsCollection.points = value

            val single = Single.just(value)
                .map { points -> createPathFromAllPoints(points) }
                .subscribeOn(AppScheduler.io())
                .observeOn(AppScheduler.mainThead())

            single.subscribe {
                // A result built for an older list is dropped so it can't replace the newer path.
                if (points !== value) return@subscribe
                // The path is recolored here rather than in createPathFromAllPoints, because that
                // builder is shared with the selected path.
                it.polylineOptions.color(COLOR_GRAY_PATH)

                allPathBounds = it.bounds

                allPath.value = it.polylineOptions
            }
        }

    /**
     * Walks the points once, adding each GPS position to both the polyline and the bounds. It
     * keeps a point as an event only if it has an event and FilterModel shows it. For example,
     * three points where only the second has a visible event give a three-vertex line and an event
     * list holding just that point. The base zIndex of 1 places this line under a selected path,
     * which callers raise to 10.
     */
    fun createPathFromAllPoints(points: List<ApiPoint>): DataPath {
        val polylineOptions = PolylineOptions()
        polylineOptions.zIndex(1f)
        val boundsBuiler = LatLngBounds.builder()
        val eventsIndexes: MutableList<ApiPoint> = mutableListOf()
        for (point in points) {
            val latLng = LatLng(point.gps.latitude, point.gps.longitude)
            polylineOptions.add(latLng)

            boundsBuiler.include(latLng)

            if (point.hasEvent()) {
                if (isVisibleEvent(point)) {
                    eventsIndexes.add(point)
                }
            }
        }


        // LatLngBounds.Builder.build throws when nothing was included, so an empty list yields
        // null bounds instead.
        val bounds = when (points.isNotEmpty()) {
            true -> boundsBuiler.build()
            else -> null
        }

        return DataPath(polylineOptions, eventsIndexes, bounds, points)
    }

    var allPath: MutableLiveData<PolylineOptions> = MutableLiveData()
    val allPathLiveData: LiveData<PolylineOptions> get() = allPath

    var selectedPath: MutableLiveData<PolylineOptions> = MutableLiveData()

    var liveDataEventPoints: MutableLiveData<List<ApiPoint>> = MutableLiveData()
    val eventPoints: LiveData<List<ApiPoint>> get() = liveDataEventPoints

    var liveDataPolyline: MutableLiveData<PolylineOptions> = MutableLiveData()
    val polylineLiveData: LiveData<PolylineOptions> get() = liveDataPolyline

    var liveDataPlayerPoint: MutableLiveData<ApiPoint?> = MutableLiveData()

    fun hidePlayerPoint() {
        setPlayerPoint(null)
    }

    fun setPlayerPoint(p: ApiPoint?) {
        liveDataPlayerPoint.value = p
    }

    fun clear() {
        selectPoints(listOf())
    }

    fun isVisibleEvent(e: ApiPoint?): Boolean {
        return filterModel.isVisibleEvent(e!!)
    }

    var disposable: Disposable? = null
    fun selectPoint(p: ApiPoint) {
        selectPoints(listOf(p))
    }

    fun selectPoints(points: List<ApiPoint>) {
        // Cancelling the pending build means only the most recent selection can reach the
        // LiveData, even if an earlier one would finish later.
        disposable?.dispose()

        val single = Single.fromCallable { createPathFromAllPoints(points) }
            .subscribeOn(AppScheduler.computation())
            .observeOn(AppScheduler.mainThead())

        disposable = single.subscribe({
            // The raised zIndex and blue color draw the selection above the gray whole-track line.
            it.polylineOptions.zIndex(10f)
            it.polylineOptions.color(COLOR_BLUE_PATH)

            selectedPathBounds = it.bounds

            liveDataPolyline.value = it.polylineOptions

            liveDataEventPoints.value = it.pointsWithEvents
        }, {
            CrashlyticsLogger.logger(TAG, "selectPoints").printError(it)
        })
    }

    fun select(range: TimeRangeModel) {
        // Both select overloads only choose the slice from pointsCollection, so they depend on
        // points having been assigned first.
        selectPoints(pointsCollection.subList(range.timeFrom, range.timeTo))
    }

    fun select(from: Date, to: Date) {
        selectPoints(pointsCollection.subList(from, to))
    }

    /**
     * Carries one built path with its visible event points, its bounds (null when points is empty)
     * and the source points.
     */
    data class DataPath(
        var polylineOptions: PolylineOptions,
        var pointsWithEvents: List<ApiPoint> = ArrayList(),
        var bounds: LatLngBounds?,
        var points: List<ApiPoint> = ArrayList()
    )
}
