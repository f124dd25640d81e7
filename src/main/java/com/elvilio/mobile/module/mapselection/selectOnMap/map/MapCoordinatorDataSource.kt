/*
 * Declares the read-only LiveData streams a map coordinator observes: equipment, geofence and
 * landmark lists, map settings and the selected point.
 */
package com.elvilio.mobile.module.mapselection.selectOnMap.map

import androidx.lifecycle.LiveData

import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.data.entity.GeofenceEntity
import com.elvilio.mobile.module.data.entity.LandmarkEntity
import com.elvilio.mobile.module.data.entity.MapSettingsEntity
import com.elvilio.mobile.module.mapselection.selectOnMap.search.model.PointItem

interface MapCoordinatorDataSource {
    val liveEquipment: LiveData<List<EquipmentEntity>>
    val liveGeofences: LiveData<List<GeofenceEntity>>
    val liveLandmarks: LiveData<List<LandmarkEntity>>
    val liveMapSettings: LiveData<MapSettingsEntity>
    /**
     * Typed as PointItem, so observers get the selected coordinate together with its index and
     * name.
     */
    val liveSelectedItem: LiveData<PointItem>
}
