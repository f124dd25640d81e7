/*
 * Receives the user's map selections, with one callback per kind of target: own location, a plain
 * point, a landmark, equipment, a geofence or a search result.
 */
package com.elvilio.mobile.module.mapselection.selectOnMap.map

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.data.entity.GeofenceEntity
import com.elvilio.mobile.module.data.entity.LandmarkEntity
import com.elvilio.mobile.module.mapselection.selectOnMap.search.model.SearchViewModelItem

interface MapCoordinatorSelectListener {
    fun selectMyLocation(point: LatLng)
    fun selectPoint(point: LatLng)
    fun selectLandmark(landmark: LandmarkEntity, point: LatLng)
    fun selectEquipment(equipment: EquipmentEntity, point: LatLng)
    /**
     * Geofences are reported by their LatLngBounds rather than by a single point.
     */
    fun selectGeofence(geofence: GeofenceEntity, bounds: LatLngBounds)
    fun selectSearchItem(searchViewModelItem: SearchViewModelItem)
}
