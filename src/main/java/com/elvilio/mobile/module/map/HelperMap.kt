/*
 * Turns equipment, landmarks, geofences, polygons and marker clusters into map positions, bounds
 * and circle options, and applies the user's map settings to a GoogleMap. The landmark helpers
 * chain together: a landmark's position feeds both its bounds, through the radius-based square,
 * and its circle. Geofence bounds come from decoding the stored polygon and folding the points
 * into a bounds builder.
 */
package com.elvilio.mobile.module.map

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.toBitmap
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.data.entity.GeofenceEntity
import com.elvilio.mobile.module.data.entity.LandmarkEntity
import com.elvilio.mobile.module.data.entity.MapSettingsEntity
import com.elvilio.mobile.module.data.google.PointDecoder
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Polygon
import com.google.maps.android.SphericalUtil
import com.google.maps.android.clustering.Cluster

/**
 * Positions, bounds, shapes and map set-up shared by the map screens.
 */
object HelperMap {

    /**
     * Null while the equipment has no reported position.
     */
    fun getEquipmentLatLng(equipment: EquipmentEntity): LatLng? {
        // A missing stateCache, gps or position gives null rather than a LatLng at 0,0.
        val position = equipment.stateCache?.gps?.position ?: return null
        return LatLng(position.latitude, position.longitude)
    }

    fun getLandmarkLatLng(landmark: LandmarkEntity): LatLng = LatLng(landmark.latitude, landmark.longitude)

    fun getLandmarkBounds(landmark: LandmarkEntity): LatLngBounds =
        toBounds(getLandmarkLatLng(landmark), landmark.radius)

    /**
     * The square around center whose sides lie radius metres from it.
     */
    fun toBounds(center: LatLng, radius: Double): LatLngBounds {
        // This is the half-diagonal of a square whose half-side is radius. With radius 100 it is
        // about 141.4 m, so the corners at headings 225 (south-west) and 45 (north-east) lie about
        // 100 m south and west, and 100 m north and east, of the center.
        val distanceToCorner = radius * Math.sqrt(2.0)
        return LatLngBounds(
            SphericalUtil.computeOffset(center, distanceToCorner, 225.0),
            SphericalUtil.computeOffset(center, distanceToCorner, 45.0)
        )
    }

    fun toBounds(geofence: GeofenceEntity): LatLngBounds = createBounds(decodeGeofencePoints(geofence))

    /**
     * The geofence polygon is an encoded polyline.
     */
    fun decodeGeofencePoints(geofence: GeofenceEntity): List<LatLng> = PointDecoder.decode(geofence.polygon)

    /**
     * LatLngBounds.Builder.build throws IllegalStateException when no point was included. An empty
     * list, a polygon without points or a cluster whose items all lack a position therefore fails
     * here.
     */
    fun createBounds(points: List<LatLng>): LatLngBounds {
        val builder = LatLngBounds.Builder()
        points.forEach { builder.include(it) }
        return builder.build()
    }

    fun createBounds(polygon: Polygon): LatLngBounds = createBounds(polygon.points)

    /**
     * Items with a null position are dropped before the bounds are built.
     */
    fun createBounds(cluster: Cluster<AbstractMarker>): LatLngBounds =
        createBounds(cluster.items.mapNotNull { it.position })

    /**
     * Color.parseColor throws IllegalArgumentException for a hexColor it cannot parse. The fill
     * reuses the stroke colour at alpha 60 of 255, about 24 percent opaque.
     */
    fun buildLandmarkCircle(landmark: LandmarkEntity): CircleOptions =
        buildLandmarkCircle(getLandmarkLatLng(landmark), landmark.radius)
            .strokeColor(Color.parseColor(landmark.hexColor))
            .fillColor(ColorUtils.setAlphaComponent(Color.parseColor(landmark.hexColor), 60))

    fun buildLandmarkCircle(latitude: Double, longitude: Double, radius: Double): CircleOptions =
        buildLandmarkCircle(LatLng(latitude, longitude), radius)

    /**
     * strokeWidth is given in screen pixels.
     */
    fun buildLandmarkCircle(center: LatLng, radius: Double): CircleOptions =
        CircleOptions().center(center).radius(radius).strokeWidth(2f)

    /**
     * Both !! throw NullPointerException, one when context is null and the other when the drawable
     * cannot be loaded.
     */
    fun icon(context: Context?, resId: Int): BitmapDescriptor =
        BitmapDescriptorFactory.fromBitmap(ContextCompat.getDrawable(context!!, resId)!!.toBitmap())

    fun setupMapUI(map: GoogleMap, settings: MapSettingsEntity) {
        // Any other mapType value, including an unknown one, falls back to the normal map.
        map.mapType = when (settings.mapType) {
            MapSettingsEntity.TYPE_SATELLITE -> GoogleMap.MAP_TYPE_SATELLITE
            MapSettingsEntity.TYPE_HYBRID -> GoogleMap.MAP_TYPE_HYBRID
            MapSettingsEntity.TYPE_TERRAIN -> GoogleMap.MAP_TYPE_TERRAIN
            else -> GoogleMap.MAP_TYPE_NORMAL
        }
        map.isTrafficEnabled = settings.showTraffic
        // Turns off the map toolbar that appears when a marker is tapped.
        map.uiSettings.isMapToolbarEnabled = false
    }
}
